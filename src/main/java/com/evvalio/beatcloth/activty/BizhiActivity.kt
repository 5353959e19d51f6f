/*
 * Builds a three-page screen: a back button finishes it, a radio group switches the pager page,
 * and the pager is filled with three ImageListFragment instances whose "type" argument is 0, 1 and
 * 2 in page order.
 */
package com.evvalio.beatcloth.activty

import android.os.Bundle
import android.widget.RadioGroup
import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.adapter.FragmentTabAdapter
import com.evvalio.beatcloth.base.BaseFragment
import com.evvalio.beatcloth.base.BaseActivity
import com.evvalio.beatcloth.fragment.ImageListFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIViewPager

class BizhiActivity : BaseActivity() {
    override fun initData() {
        findViewById<QMUIAlphaImageButton>(R.id.backButton).setOnClickListener{
            finish()
        }
        // Each radio button maps to the page at the same index (radio1 to page 0, radio3 to page
        // 2); the pager is looked up again on every change, and page swipes are not fed back to
        // the radio group here.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener{ group, checkedId ->
            when(checkedId){
                R.id.radio1-> findViewById<QMUIViewPager>(R.id.viewPager).setCurrentItem(0)
                R.id.radio2-> findViewById<QMUIViewPager>(R.id.viewPager).setCurrentItem(1)
                R.id.radio3-> findViewById<QMUIViewPager>(R.id.viewPager).setCurrentItem(2)
            }
        }
        // List order sets the page indices, so the fragment with type 0 must stay first to line up
        // with radio1 and index 0.
        val fragments = arrayListOf<BaseFragment>()
        val imageListFragment = ImageListFragment().apply {
            arguments=Bundle().apply {
                putInt("type",0)
            }
        }
        val imageListFragment1 = ImageListFragment().apply {
            arguments=Bundle().apply {
                putInt("type",1)
            }
        }
        val imageListFragment2 = ImageListFragment().apply {
            arguments=Bundle().apply {
                putInt("type",2)
            }
        }

        fragments.add(imageListFragment)
        fragments.add(imageListFragment1)
        fragments.add(imageListFragment2)
        // The adapter is attached only after all three fragments are in the list, and it shares
        // the activity's supportFragmentManager.
        findViewById<QMUIViewPager>(R.id.viewPager).adapter= FragmentTabAdapter(supportFragmentManager,fragments)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bizhi
    }
}
