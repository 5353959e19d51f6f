/*
 * Wallpaper grid adapter that loads each item, a URL or path string, with Glide into the
 * mosaicView of an item_bizhi row. It keeps no selection state.
 */
package com.evvalio.beatcloth.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalio.beatcloth.R;

public class UrlWallpaperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UrlWallpaperAdapter() {
        super(R.layout.item_bizhi);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.mosaicView));
    }
}
