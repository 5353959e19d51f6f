/*
 * Shows a three-column grid of wallpaper URLs chosen by the fragment's "type" argument and opens
 * the tapped image in ImgDetailActivity. All setup happens in lazyLoad, which builds the adapter,
 * grid layout and spacing, wires the click handler, then fills imagePaths and hands that same list
 * to the adapter. The click handler passes both the tapped position and the whole imagePaths list,
 * so the list order must match what the adapter displays.
 */
package com.evvalio.beatcloth.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.activty.ImgDetailActivity
import com.evvalio.beatcloth.adapter.UrlWallpaperAdapter
import com.evvalio.beatcloth.assets.DressUpAssets
import com.evvalio.beatcloth.base.BaseFragment
import com.evvalio.beatcloth.decoration.GridSpacingItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ImageListFragment : BaseFragment() {

    /**
     * Kept as a field so the click handler can pass the full list to the detail screen; entries
     * are only ever appended here.
     */
    private val imagePaths = ArrayList<String>()
    private lateinit var adapter: UrlWallpaperAdapter

    override fun lazyLoad() {
        super.lazyLoad()
        adapter = UrlWallpaperAdapter()
        requireView().findViewById<RecyclerView>(R.id.list).let {
            it.layoutManager = GridLayoutManager(activity, 3)
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    QMUIDisplayHelper.dp2px(activity, 14),
                    QMUIDisplayHelper.dp2px(activity, 14)
                )
            )
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                itemView: View,
                position: Int
            ) {
                // The position indexes straight into imagePaths, which holds because the adapter
                // was given this same list.
                ImgDetailActivity.start(activity, position, imagePaths)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter

        // Bundle.getInt returns 0 for an absent key, so a missing "type" loads list three, while a
        // missing bundle gives null and falls to else, loading list one.
        when (arguments?.getInt("type")) {
            0 -> {
                imagePaths.addAll(DressUpAssets.getUrlListThree())
                adapter.setList(imagePaths)
            }
            1 -> {
                imagePaths.addAll(DressUpAssets.getUrlListTwo())
                adapter.setList(imagePaths)
            }
            else -> {
                imagePaths.addAll(DressUpAssets.getUrlListOne())
                adapter.setList(imagePaths)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bizhi
    }
}
