/*
 * Base activity whose onCreate sets the layout from getLayoutId, binds ButterKnife views and only
 * then calls initData, so subclasses can use bound views there. It also owns at most one QMUI
 * loading dialog at a time.
 */
package com.evvalio.beatcloth.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView because views are looked up in the inflated layout.
        ButterKnife.bind(this);
        initData();
    }

    public void showProgress(String msg) {
        // Dismisses any dialog already showing, so a second call replaces it rather than stacking.
        hideProgress();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        tipDialog.show();
    }

    public void hideProgress() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }
}
