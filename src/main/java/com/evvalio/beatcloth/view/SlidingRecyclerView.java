/*
 * RecyclerView that installs a PagerLayoutManager in its constructor. When it is given an adapter
 * that also implements OnItemClickListener, it registers that adapter as the manager's page-select
 * listener before attaching it.
 */
package com.evvalio.beatcloth.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalio.beatcloth.assets.OnItemClickListener;

/**
 * 整页滑动的RecyclerView，页面选中时回调给适配器
 */
public class SlidingRecyclerView extends RecyclerView {

    private final PagerLayoutManager pagerLayoutManager;

    public SlidingRecyclerView(Context context) {
        this(context, null);
    }

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagerLayoutManager = new PagerLayoutManager(context);
        setLayoutManager(pagerLayoutManager);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // An adapter that does not implement the interface leaves the manager's current listener
        // as it was.
        if (adapter instanceof OnItemClickListener) {
            pagerLayoutManager.setPageSelectListener((OnItemClickListener) adapter);
        }
        super.setAdapter(adapter);
    }
}
