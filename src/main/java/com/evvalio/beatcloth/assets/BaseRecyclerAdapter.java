package com.evvalio.beatcloth.assets;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可接收条目（页面）选中回调的RecyclerView适配器
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements OnItemClickListener {
}
