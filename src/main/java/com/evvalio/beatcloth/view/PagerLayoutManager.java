package com.evvalio.beatcloth.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;

import com.evvalio.beatcloth.assets.OnItemClickListener;

public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.q {
    private int currentPosition;
    private OnItemClickListener listener;
    private boolean pending;
    private k snapHelper = new k();

    PagerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void J0(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(this);
        this.snapHelper.b(recyclerView);
        super.J0(recyclerView);
    }

    void setPageSelectListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    // Reports the first attached child once as the initial page.
    @Override
    public void a(View view) {
        if (!this.pending) {
            this.pending = true;
            this.currentPosition = j0(view);
            this.listener.onItemClick(this.currentPosition, view);
        }
    }

    @Override
    public void c(View view) {
    }

    @Override
    public void h1(int i) {
        if (i == 0) {
            View h = this.snapHelper.h(this);
            if (h != null && this.listener != null) {
                int j0 = j0(h);
                if (this.currentPosition != j0) {
                    this.currentPosition = j0;
                    this.listener.onItemClick(this.currentPosition, h);
                }
            }
        }
        super.h1(i);
    }

    @Override
    public boolean n() {
      return true;
    }
}
