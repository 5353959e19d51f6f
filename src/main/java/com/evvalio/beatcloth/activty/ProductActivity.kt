/*
 * Shows every saved PictureModel row, newest id first, in a three-column grid and opens
 * ImgDetailActivity on tap. A separate list of paths is kept in the same order as the adapter's
 * data, so a tapped position indexes both.
 */
package com.evvalio.beatcloth.activty

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.adapter.WallpaperAdapter
import com.evvalio.beatcloth.base.BaseActivity
import com.evvalio.beatcloth.decoration.GridSpacingItemDecoration
import com.evvalio.beatcloth.entity.PictureModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class ProductActivity : BaseActivity() {

    private lateinit var adapter: WallpaperAdapter
    private val imgPaths: ArrayList<String> = ArrayList()

    private val topBar: QMUITopBarLayout
        get() = findViewById(R.id.topbar)

    private val listRecycler: RecyclerView
        get() = findViewById(R.id.list)

    override fun getLayoutId(): Int = R.layout.activity_product

    override fun initData() {
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        topBar.setTitle("我的作品")
        adapter = WallpaperAdapter()
        listRecycler.layoutManager = GridLayoutManager(activity, 3)
        // Both spacing values are 14 dp converted to pixels for the current screen density.
        listRecycler.addItemDecoration(GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        // Passes the tapped position together with the whole path list and the isProduct flag, so
        // the detail screen receives every path, not just the tapped one.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            startActivity<ImgDetailActivity>(
                "position" to position,
                "imgList" to imgPaths,
                "isProduct" to true
            )
        })
        listRecycler.adapter = adapter
        // The query runs on the main thread during initData, and "id desc" puts the highest ids
        // first.
        val list: MutableList<PictureModel> = LitePal.order("id desc").find(PictureModel::class.java)
        adapter.setList(list)
        for (bean in list) {
            imgPaths.add(bean.path)
        }
    }
}
