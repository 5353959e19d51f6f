/*
 * Wallpaper grid adapter that uses the same item_bizhi row as UrlWallpaperAdapter, but its items
 * are PictureModel objects. Glide loads each item's getPath value into mosaicView, and no
 * selection state is kept.
 */
package com.evvalio.beatcloth.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.entity.PictureModel;

public class WallpaperAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {


    public WallpaperAdapter() {
        super(R.layout.item_bizhi);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureModel item) {
        Glide.with(getContext())
                .load(item.getPath())
                .into((ImageView) helper.getView(R.id.mosaicView));
    }
}
