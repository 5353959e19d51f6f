/*
 * Lets the user pick exactly the requested number of device pictures from a three-column grid and
 * returns their paths to the caller. On start it asks for storage read permission. Only when that
 * is granted does it load pictures on a background thread and then build the adapter on the UI
 * thread. Taps toggle positions in the adapter's selected positions, capped at maxCount, and the
 * finish button returns the chosen paths as the activity result.
 */
package com.evvalio.beatcloth.activty

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.adapter.PicturePickerAdapter
import com.evvalio.beatcloth.assets.PictureLoader
import com.evvalio.beatcloth.base.BaseActivity
import com.evvalio.beatcloth.entity.PictureModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class PickerPicturesActivity : BaseActivity() {

    /**
     * Number of pictures the caller requires, read from the "maxCount" extra and 1 when that extra
     * is absent. Selection is capped at it, and confirmation needs exactly this many.
     */
    private var maxCount: Int = 0
    /**
     * Created only after loading finishes, so code that can run earlier must check isInitialized
     * first.
     */
    private lateinit var adapter: PicturePickerAdapter

    /**
     * Looked up with findViewById on each access rather than cached.
     */
    private val pickerTopBar: QMUITopBarLayout
        get() = findViewById(R.id.topbar_picker)

    private val picturesRecycler: RecyclerView
        get() = findViewById(R.id.recycler_pictures_picker)

    override fun getLayoutId(): Int = R.layout.activity_picker_pictures

    override fun initData() {
        pickerTopBar.setTitle("选择图片")
        pickerTopBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        pickerTopBar
            .addRightTextButton("完成", R.id.qmui_dialog_edit_right_icon)
            .setOnClickListener {
                //完成
                confirmSelection()
            }
        maxCount = intent.getIntExtra("maxCount", 1)
        picturesRecycler.layoutManager = GridLayoutManager(this, 3)
        // Turning off change animations lets a single item's selection refresh redraw in place
        // without a change animation.
        val itemAnimator = picturesRecycler.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requestPermissions()
    }

    /**
     * 获取权限
     */
    private fun requestPermissions() {
        XXPermissions.with(this)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    QMUIDialog.MessageDialogBuilder(this@PickerPicturesActivity).setMessage("未授予相应权限，功能无法使用！").addAction("确定",
                        DismissDialogListener
                    ).show()
                }

                // Loading starts only when every requested permission is granted; a partial grant
                // gets the same notice dialog as a denial.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        loadPictures()
                    } else {
                        QMUIDialog.MessageDialogBuilder(this@PickerPicturesActivity).setMessage("未授予相应权限，功能无法使用！").addAction("确定",
                            DismissDialogListener
                        ).show()
                    }
                }
            })
    }

    /**
     * 加载所有图片
     */
    private fun loadPictures() {
        showProgress("")
        // Loading runs off the main thread; the callback switches back with runOnUiThread because
        // it creates the adapter and touches the RecyclerView.
        Thread {
            PictureLoader.loadPictures(this, object : PictureLoader.OnPicturesLoadedListener {
                override fun onPicturesLoaded(pictures: ArrayList<PictureModel>) {
                    runOnUiThread {
                        hideProgress()
                        try {
                            //加载完成
                            adapter = PicturePickerAdapter(pictures)
                            adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                                //点击事件
                                if (adapter.selectedPositions.contains(position)) {
                                    adapter.selectedPositions.remove(position)
                                } else {
                                    if (adapter.selectedPositions.size == maxCount) {
                                        Toast.makeText(activity, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT)
                                            .show()
                                        return@OnItemClickListener
                                    }
                                    adapter.selectedPositions.add(position)
                                }
                                // Reached after both an add and a remove, so the tapped item is
                                // refreshed either way; the capped case has already returned.
                                adapter.updateSelection(position)
                            })
                            picturesRecycler.adapter = adapter
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * 确定选择
     */
    private fun confirmSelection() {
        val imgList: ArrayList<String> = ArrayList()
        // Confirmation needs exactly maxCount picks, so with maxCount 3 and two selected it only
        // shows a toast. The isInitialized check covers a tap on the finish button before loading
        // completes or after permission was refused.
        if (!::adapter.isInitialized || adapter.selectedPositions.size != maxCount) {
            Toast.makeText(activity, "请选择" + maxCount + "张照片", Toast.LENGTH_SHORT).show()
            return
        }
        // Paths follow the iteration order of selectedPositions, and each index is mapped through
        // adapter.getItem.
        for (i in adapter.selectedPositions) {
            imgList.add(adapter.getItem(i).path)
        }
        val intent = Intent()
        intent.putStringArrayListExtra("imgList", imgList)
        // Hands the paths back under the "imgList" key with RESULT_OK, then closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
