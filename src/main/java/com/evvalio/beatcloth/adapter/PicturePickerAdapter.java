/*
 * Grid adapter for picking pictures. Glide loads each PictureModel's path into a square cell a
 * third of the screen wide, and an overlay frame is shown for cells whose position is in
 * selectedPositions. updateSelection redraws the previously recorded position and the new one, so
 * convert recomputes their overlay state.
 */
package com.evvalio.beatcloth.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.entity.PictureModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class PicturePickerAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {

    /**
     * -1 means no position has been recorded yet.
     */
    private int selectedPosition = -1;
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public PicturePickerAdapter(List<PictureModel> data) {
        super(R.layout.item_pictures_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureModel item) {
        ImageView imageView = helper.getView(R.id.iv_item);
        View itemFrame = helper.getView(R.id.fl_item);
        // On a 1080-pixel-wide screen each cell is 1080 / 3 = 360 pixels square; integer division
        // drops any remainder.
        int ivWidth = QMUIDisplayHelper.getScreenWidth(getContext()) / 3;
        ViewGroup.LayoutParams p = imageView.getLayoutParams();
        p.width = ivWidth;
        p.height = ivWidth;
        imageView.setLayoutParams(p);
        // The same params object sizes both the image and the overlay frame, so the two always
        // match.
        itemFrame.setLayoutParams(p);
        Glide.with(getContext())
                .load(item.getPath())
                .placeholder(R.mipmap.img_default)
                .into(imageView);
        if (selectedPositions.contains(helper.getAdapterPosition())) {
            itemFrame.setVisibility(View.VISIBLE);
        } else {
            itemFrame.setVisibility(View.GONE);
        }
    }

    //刷新旧的和新的选中项
    public void updateSelection(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }
}
