/*
 * Turns a RecyclerView into a pager that settles on one item at a time and reports which page is
 * showing. Attaching to the window hooks in a PagerSnapHelper and registers for child attach
 * events. The first attached child is reported as the starting page; afterward, each time
 * scrolling goes idle, the snapped child is reported if its position differs from the last one
 * reported. Both reports go through the listener's onItemClick.
 */
package com.evvalio.beatcloth.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.beatcloth.assets.OnItemClickListener;

public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private int currentPosition;
    private OnItemClickListener listener;
    private boolean initialPageReported;
    /**
     * Settles every scroll on a single item and tells onScrollStateChanged which child is snapped.
     */
    private PagerSnapHelper snapHelper = new PagerSnapHelper();

    PagerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(this);
        this.snapHelper.attachToRecyclerView(recyclerView);
        super.onAttachedToWindow(recyclerView);
    }

    void setPageSelectListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    // Reports the first attached child once as the initial page.
    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The flag limits this to one report per manager; the listener must already be set,
        // because it is called here without a null check.
        if (!this.initialPageReported) {
            this.initialPageReported = true;
            this.currentPosition = getPosition(view);
            this.listener.onItemClick(this.currentPosition, view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = this.snapHelper.findSnapView(this);
            if (snapView != null && this.listener != null) {
                int position = getPosition(snapView);
                // Only a change of page is reported, so scrolling back to the same page stays
                // silent.
                if (this.currentPosition != position) {
                    this.currentPosition = position;
                    this.listener.onItemClick(this.currentPosition, snapView);
                }
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public boolean canScrollVertically() {
      return true;
    }
}
