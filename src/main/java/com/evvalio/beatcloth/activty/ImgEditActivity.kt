/*
 * Drives a dress-up editor: a radio group swaps among four lazily created StickerFragment tabs
 * held in one container, and onMaterialSelected turns a picked position into a sticker or a
 * background from DressUpAssets according to the active tab. The shared currentTag ties these
 * together: each show*Tab sets it before showing its fragment, so a selection applies to the tab
 * last shown. A picker activity can load a chosen image into the picture view, and saving captures
 * the edit layout to a bitmap, stores its path in a PictureModel and closes the screen.
 */
package com.evvalio.beatcloth.activty

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.assets.DressUpAssets
import com.evvalio.beatcloth.assets.ImageUtils
import com.evvalio.beatcloth.base.BaseActivity
import com.evvalio.beatcloth.base.BaseFragment
import com.evvalio.beatcloth.entity.PictureModel
import com.evvalio.beatcloth.fragment.StickerFragment
import com.evvalio.beatcloth.view.sticker.DrawableSticker
import com.evvalio.beatcloth.view.sticker.StickerView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class ImgEditActivity : BaseActivity() {
	/**
	 * 服饰模块fragment
	 */
	private var clothesFragment: StickerFragment? = null
	/**
	 * 头饰模块fragment
	 */
	private var hatFragment: StickerFragment? = null
	/**
	 * 发型模块fragment
	 */
	private var hairFragment: StickerFragment? = null
	/**
	 * 背景模块fragment
	 */
	private var backgroundFragment: StickerFragment? = null
	/**
	 * 当前显示fragment
	 */
	private var currentFragment :BaseFragment? = null
	/**
	 * Active tab: 0 clothes, 1 hat, 2 hair, 3 background, matching each fragment's stickerTag; it
	 * stays -1 until the first tab is shown.
	 */
	private var currentTag = -1

	/**
	 * 选择图片后将第一张显示到图片控件（需在界面启动前注册）
	 */
	private val pickPictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {

		override fun onActivityResult(result: ActivityResult) {
			// Only a successful result carrying data is used; the picker returns paths in the
			// "imgList" string list extra, and only the first one is loaded, so an empty or
			// missing list does nothing.
			if (result.resultCode == RESULT_OK && result.data != null) {
				val imgList = result.data!!.getStringArrayListExtra("imgList")
				if (imgList.isNullOrEmpty()) return
				Glide.with(activity).load(imgList[0]).into(findViewById<ImageView>(R.id.pictureView))

			}
		}
	})


	/**
	 * 保存已编辑图片
	 * 将编辑后的图片保存至本地
	 */
	private fun saveEditedPicture() {
		val stickerView = findViewById<StickerView>(R.id.stickerView)
		stickerView.setLocked(true)
		showProgress("")
		// Capture, file write and model save run on a background thread; the progress, toast and
		// finish are posted back with runOnUiThread.
		Thread {
			val model = PictureModel()
			val bitmap = ImageUtils.captureView(findViewById<ConstraintLayout>(R.id.editLayout))
			model.path =  ImageUtils.saveBitmap(this, bitmap)
			model.save()
			runOnUiThread {
				hideProgress()
				Toast.makeText(activity,"保存成功，可到我的作品查看",Toast.LENGTH_SHORT).show()
				// Finishing ends the edit session once the progress is hidden and the toast is
				// shown.
				finish()
			}
		}.start()
	}


	/**
	 * 显示背景Fragment
	 */
	private fun showBackgroundTab() {
		currentTag = 3
		// The fragment is built once and reused on later visits; its stickerTag 3 matches the
		// currentTag set just above.
		if (backgroundFragment == null) {
			backgroundFragment = StickerFragment().apply {
				arguments = Bundle().apply {
					putInt("stickerTag",3)
				}
			}
		}
		showFragment(backgroundFragment!!)
	}

	/**
	 * 显示头饰Fragment
	 */
	private fun showHatTab() {
		currentTag = 1
		if (hatFragment == null) {
			hatFragment = StickerFragment().apply {
				arguments = Bundle().apply {
					putInt("stickerTag",1)
				}
			}
		}
		showFragment(hatFragment!!)
	}

	/**
	 * 显示发型Fragment
	 */
	private fun showHairTab() {
		currentTag = 2
		if (hairFragment == null) {
			hairFragment = StickerFragment().apply {
				arguments = Bundle().apply {
					putInt("stickerTag",2)
				}
			}
		}
		showFragment(hairFragment!!)
	}

	/**
	 * 显示换装Fragment
	 */
	private fun showClothesTab() {
		currentTag = 0
		if (clothesFragment == null) {
			clothesFragment = StickerFragment().apply {
				arguments = Bundle().apply {
					putInt("stickerTag",0)
				}
			}
		}
		showFragment(clothesFragment!!)
	}

	/**
	 * 显示fragment并隐藏当前显示的fragment，如果fragment未添加，加入到id容器中
	 */
	private fun showFragment(v:BaseFragment){

		// 动态添加Fragment
		val fm = supportFragmentManager
		// 开启Fragment事务
		val transaction = fm.beginTransaction()
		// A fragment already added is shown again; a new one is added into the container, which
		// also makes it visible.
		if(v.isAdded){
			transaction.show(v)
		}else{
			transaction.add(R.id.fl_make_model,v)
		}
		// The previous fragment is hidden unless it is the one being shown, so reselecting the
		// same tab only re-shows it.
		if (currentFragment != null && currentFragment != v)
		transaction.hide(currentFragment!!)
		// 界面重建后系统恢复的旧fragment也一并隐藏
		fm.fragments.filter { it != v && it.id == R.id.fl_make_model }.forEach { transaction.hide(it) }
		// currentFragment is updated before commit; commit only schedules the transaction, which
		// runs later on the main thread.
		currentFragment = v
		transaction.commit()
		// The container is made visible 100 ms after the commit is scheduled.
		findViewById<FrameLayout>(R.id.fl_make_model).postDelayed({
			findViewById<FrameLayout>(R.id.fl_make_model).visibility = View.VISIBLE
		},100)
	}

	override fun initData() {
		findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
			finish()
		}
		// The clothes tab is shown before the listener is attached, so currentTag starts at 0 and
		// no check-change event is involved.
		showClothesTab()
		findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener{ group, checkedId ->
			when(checkedId){
				R.id.radio1-> showClothesTab() //裙子
				R.id.radio2-> showHatTab() //头饰
				R.id.radio3-> showHairTab() //发型
				R.id.radio4-> showBackgroundTab()//背景
			}
		}
		findViewById<QMUIAlphaImageButton>(R.id.saveButton).setOnClickListener {
			saveEditedPicture()
		}
		findViewById<QMUIAlphaImageButton>(R.id.pickPictureButton).setOnClickListener {
			val intent = Intent(this, PickerPicturesActivity::class.java)
			// maxCount 1 asks the picker for a single image; its result arrives in the
			// pickPictureLauncher callback.
			intent.putExtra("maxCount", 1)
			pickPictureLauncher.launch(intent)
		}
	}


	override fun getLayoutId(): Int {
		return R.layout.activity_img_edit
	}


	fun onMaterialSelected(position:Int) {
		// Example: with the hair tab shown (currentTag 2), position 4 adds a DrawableSticker built
		// from the fifth id of getHairIds(); a currentTag of -1 matches no branch, so nothing
		// happens.
		when(currentTag){
			0 ->{
				findViewById<StickerView>(R.id.stickerView).addSticker(
					DrawableSticker(resources.getDrawable(DressUpAssets.getClothesIds().get(position)))
				)
			}
			1->{
				findViewById<StickerView>(R.id.stickerView).addSticker(
					DrawableSticker(resources.getDrawable(DressUpAssets.getHatIds().get(position)))
				)
			}
			2->{
				findViewById<StickerView>(R.id.stickerView).addSticker(
					DrawableSticker(resources.getDrawable(DressUpAssets.getHairIds().get(position)))
				)
			}
			// The background goes onto the same editLayout that saveEditedPicture captures, so it
			// is part of the saved image.
			3 ->{
				findViewById<ConstraintLayout>(R.id.editLayout).setBackgroundResource(
					DressUpAssets.getBackgroundIds().get(position))
			}
		}

	}
}
