package com.evvalio.beatcloth.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private boolean loaded;

    protected abstract int getLayoutId();

    /**
     * 第一次显示时加载数据
     */
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            loadIfShown();
        }
    }

    private void loadIfShown() {
        if (!loaded && !isHidden() && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }
}
