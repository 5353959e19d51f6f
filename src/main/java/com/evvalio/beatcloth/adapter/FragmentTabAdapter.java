/*
 * Pager adapter that serves a list of BaseFragment pages to a ViewPager by index, with the page
 * count equal to the list size.
 */
package com.evvalio.beatcloth.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvalio.beatcloth.base.BaseFragment;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    //这是ViewPager适配器
    //即需要显示的fragment页面
    private ArrayList<BaseFragment> fragments;


    public FragmentTabAdapter(FragmentManager fm, ArrayList<BaseFragment> list) {
        super(fm);
        // The list is kept by reference, not copied. A null list becomes empty, which gives zero
        // pages.
        this.fragments = list;
        if (this.fragments == null) {      //如果传进来的fragment集合是空的
            this.fragments = new ArrayList<>();         //初始化fragment集合，
        }
    }


    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }
}
