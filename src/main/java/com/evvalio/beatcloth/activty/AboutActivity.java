/*
 * Shows a static about screen: initData titles the top bar "关于我们", adds a back button that
 * finishes the activity, and writes the fixed version label "V1.0".
 */
package com.evvalio.beatcloth.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalio.beatcloth.R;
import com.evvalio.beatcloth.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    /**
     * Filled by AboutActivity_ViewBinding, which fails if the layout lacks either view.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        tvVersion.setText("V1.0");
    }

}
