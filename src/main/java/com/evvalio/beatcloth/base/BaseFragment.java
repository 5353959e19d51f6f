/*
 * Fragment base that inflates its layout once and keeps returning it. lazyLoad runs at most once
 * per instance: the first time the fragment is resumed, not hidden and marked visible to the user.
 */
package com.evvalio.beatcloth.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private boolean loaded;

    /** 第一次创建的布局，页面被移出后再显示时仍用它，lazyLoad 填好的内容不丢 */
    private View rootView;

    protected abstract int getLayoutId();

    /**
     * 第一次显示时加载数据
     */
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before resume is ignored here; onResume checks it later, so either
        // order starts the load exactly once.
        if (isResumed()) {
            loadIfShown();
        }
    }

    private void loadIfShown() {
        if (!loaded && !isHidden() && getUserVisibleHint()) {
            // The flag is set before lazyLoad runs and never reset, so later resumes skip loading.
            loaded = true;
            lazyLoad();
        }
    }
}
