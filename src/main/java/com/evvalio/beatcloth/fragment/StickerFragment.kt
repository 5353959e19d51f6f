/*
 * Shows a five-column grid of dress-up sticker resources picked by the "stickerTag" argument and
 * reports taps to the hosting ImgEditActivity. lazyLoad builds the adapter and grid, wires the
 * click handler, then loads the clothes, hat, hair or background ids. A tap first tells the
 * activity which position was chosen, then stores it as the adapter's selected position and
 * redraws every cell so the highlight moves.
 */
package com.evvalio.beatcloth.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.activty.ImgEditActivity
import com.evvalio.beatcloth.adapter.StickerAdapter
import com.evvalio.beatcloth.assets.DressUpAssets
import com.evvalio.beatcloth.base.BaseFragment
import com.evvalio.beatcloth.decoration.GridSpacingItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/** 素材 */
class StickerFragment : BaseFragment() {

    /**
     * Cast on every access, so this fragment must be hosted by ImgEditActivity or the cast throws
     * ClassCastException.
     */
    private val imgEditActivity get() = requireActivity() as ImgEditActivity

    private lateinit var adapter: StickerAdapter

    override fun lazyLoad() {
        super.lazyLoad()
        adapter = StickerAdapter()
        requireView().findViewById<RecyclerView>(R.id.list).let {
            it.layoutManager = GridLayoutManager(activity, 5)
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    5,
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
                imgEditActivity.onMaterialSelected(position)
                adapter.selectedPosition = position
                // A full refresh so the previously selected cell also redraws without its
                // highlight.
                adapter.notifyDataSetChanged()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        // Tags 0, 1 and 2 give clothes, hats and hair; an absent key reads as 0 and gives clothes,
        // while any other value or a missing bundle falls through to backgrounds.
        if (arguments?.getInt("stickerTag") == 0) {
            adapter.setList(DressUpAssets.getClothesIds())
        } else if (arguments?.getInt("stickerTag") == 1) {
            adapter.setList(DressUpAssets.getHatIds())
        } else if (arguments?.getInt("stickerTag") == 2) {
            adapter.setList(DressUpAssets.getHairIds())
        } else {
            adapter.setList(DressUpAssets.getBackgroundIds())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sticker
    }

}
