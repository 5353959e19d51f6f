/*
 * RecyclerView adapter for the image viewer. replaceImages loads a list of image URL strings, and
 * onBindViewHolder shows each one with Glide in an item_image_details row. Clicks reported to
 * onItemClick are forwarded to an OnPositionChangedListener; ImgDetailActivity passes itself as
 * both context and listener.
 */
package com.evvalio.beatcloth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.assets.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends BaseRecyclerAdapter<ImageDetailAdapter.ImageHolder> {


    private Context context;
    private OnPositionChangedListener listener;//条目点击时回调当前位置
    /**
     * Set in the constructor. replaceImages changes this same list in place rather than swapping
     * in the caller's list.
     */
    public List<String> imageUrls;

    public ImageDetailAdapter( Context context, OnPositionChangedListener listener) {
        this.context = context;
        this.listener = listener;
        imageUrls = new ArrayList<>();
    }

    //替换当前数据并刷新
    public void replaceImages(List<String> imageUrls) {
        // Clearing first makes the call a replacement, not an append: a list of 3 followed by a
        // call with 5 leaves 5 items. Passing null throws at addAll.
        if (this.imageUrls != null && this.imageUrls.size() > 0) {
            this.imageUrls.clear();
        }
        this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, View view) {
        // With no listener, the click is simply dropped.
        if (listener != null) {
            listener.onPositionChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    //绑定数据
    @Override
    public void onBindViewHolder(ImageHolder imageHolder, final int position) {
        // DATA caches the downloaded source data on disk, so showing the same image again can skip
        // the network.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        // trim removes surrounding whitespace from the URL before loading, and img_default shows
        // until the load completes.
        Glide.with(context)
                .load(imageUrls.get(position).trim())
                .placeholder(R.mipmap.img_default)
                .apply(options)
                .into(imageHolder.imageView);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageHolder(view);
    }

    //数据位置变化的回调接口
    public interface OnPositionChangedListener {
        void onPositionChanged(int currentPosition);
    }


    //自定义ViewHolder
    class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;


        ImageHolder(View itemView) {
            super(itemView);

            this.imageView = itemView.findViewById(R.id.img);
        }
    }


}
