/*
 * Feedback screen whose top bar back button closes it. Tapping the submit view shows a thank-you
 * toast and then closes the activity.
 */
package com.evvalio.beatcloth.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * The annotation lists no view IDs; FeedbackActivity_ViewBinding attaches this method to
     * R.id.submit. A toast outlives the activity, so it stays visible after finish.
     */
    @OnClick
    public void onClick(View view) {
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

}
