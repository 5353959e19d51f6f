/*
 * Sticker list adapter whose items are Integer image references that Glide loads into each row.
 * Only the row at selectedPosition shows its overlay frame.
 */
package com.evvalio.beatcloth.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalio.beatcloth.R;

public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 selects no row. Changing it does not redraw anything by itself, so callers must notify
     * the adapter afterwards.
     */
    public int selectedPosition = -1;

    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        Glide.with(getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.iv));
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setVisible(R.id.fl_item, true);
        } else {
            helper.setVisible(R.id.fl_item, false);
        }
    }
}
