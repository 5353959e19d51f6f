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
    private boolean pending;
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
        if (!this.pending) {
            this.pending = true;
            this.currentPosition = getPosition(view);
            this.listener.onItemClick(this.currentPosition, view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onScrollStateChanged(int i) {
        if (i == 0) {
            View h = this.snapHelper.findSnapView(this);
            if (h != null && this.listener != null) {
                int j0 = getPosition(h);
                if (this.currentPosition != j0) {
                    this.currentPosition = j0;
                    this.listener.onItemClick(this.currentPosition, h);
                }
            }
        }
        super.onScrollStateChanged(i);
    }

    @Override
    public boolean canScrollVertically() {
      return true;
    }
}
