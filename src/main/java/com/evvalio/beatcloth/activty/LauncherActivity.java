/*
 * Splash screen shown at launch. onCreate makes the window full screen with no title. initData
 * then either finishes at once when the activity was only brought to the front, or sets up Umeng
 * analytics and opens MainActivity after one second. Every finish skips the exit animation.
 */
package com.evvalio.beatcloth.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evvalio.beatcloth.MainActivity;
import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Finishing right after starting MainActivity removes the splash from the back stack, so Back
     * from the main screen does not return here.
     */
    private void openMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    private void initAnalytics() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void onSplashTimeout() {
        openMainActivity();
    }

    // 开屏时间控制
    private void startSplashTimer() {
        // A Handler built with no arguments uses the calling thread's looper, so onSplashTimeout
        // runs on that thread 1000 ms later.
        new Handler().postDelayed(this::onSplashTimeout, 1000L);
    }

    @Override
    protected void initData() {
        // 如果Intent中携带了下面的Flag代表该Activity并不是从系统的桌面点击icon处启动的。需要finish掉该Activity
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initAnalytics();
        startSplashTimer();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation, for both the early finish and the timer path.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so these calls come before
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }


}
