/*
 * Full-screen image viewer. Callers use start to pass a list of image URLs and a starting index as
 * extras. initData copies the list into an ImageDetailAdapter on the sliding recycler view and
 * scrolls to that index. The adapter reports clicked positions through onPositionChanged, which
 * stores them in currentPosition, and the back view finishes the activity.
 */
package com.evvalio.beatcloth.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.adapter.ImageDetailAdapter;
import com.evvalio.beatcloth.base.BaseActivity;
import com.evvalio.beatcloth.view.SlidingRecyclerView;

import java.util.ArrayList;

public class ImgDetailActivity extends BaseActivity implements ImageDetailAdapter.OnPositionChangedListener {

    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;

    private int currentPosition;
    private ImageDetailAdapter imageAdapter;
    private ArrayList<String> imageList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    /**
     * The extra keys "position" and "imgList" must match the ones read in initData.
     */
    public static void start(Context context, int position, ArrayList<String> images) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imgList", images);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Defaults to 0, the first image, when the intent has no position extra.
        currentPosition = getIntent().getIntExtra("position", 0);
        imageAdapter = new ImageDetailAdapter(this, this);
        rvImage.setAdapter(imageAdapter);
        imageList.addAll(getIntent().getStringArrayListExtra("imgList"));
        imageAdapter.replaceImages(imageList);
        rvImage.scrollToPosition(currentPosition);
    }


    @Override
    public void onPositionChanged(int position) {
        currentPosition = position;
    }

    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
