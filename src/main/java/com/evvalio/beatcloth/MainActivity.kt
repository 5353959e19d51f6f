/*
 * Sets up a screen that plays a fade transition, creates the app's storage directory on a
 * background thread, and wires three buttons to open the image editor, the wallpaper browser and
 * the settings screen. Each button starts its activity on top of this one, which stays open
 * underneath.
 */
package com.evvalio.beatcloth

import com.evvalio.beatcloth.activty.BizhiActivity
import com.evvalio.beatcloth.activty.ImgEditActivity
import com.evvalio.beatcloth.activty.SettingActivity
import com.evvalio.beatcloth.base.BaseActivity
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import org.jetbrains.anko.startActivity
import java.io.File

class MainActivity : BaseActivity() {

	override fun initData() {
		// Applies the fade-in and fade-out animations to the transition that brought up this
		// screen.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
		// 创建应用程序文件夹所在目录
		createAppDirectory()
		findViewById<QMUIAlphaImageButton>(R.id.editButton).setOnClickListener {
			startActivity<ImgEditActivity>()
		}
		findViewById<QMUIAlphaImageButton>(R.id.bizhiButton).setOnClickListener {
			startActivity<BizhiActivity>()
		}
		findViewById<QMUIAlphaImageButton>(R.id.settingButton).setOnClickListener {
			startActivity<SettingActivity>()
		}
	}

	/**
	 * 创建应用程序文件夹所在目录
	 */
	private fun createAppDirectory() {
		// Directory creation runs off the main thread so file access does not hold up view setup;
		// initData goes on without waiting for it.
		Thread(MakeDirRunnable).start()
	}

	/**
	 * 创建应用程序文件夹所在目录的Runnable
	 */
	private object MakeDirRunnable : Runnable {
		override fun run() {
			val file = File(App.getContext().getAppDirPath())
			if (!file.exists()) {
				// mkdirs also creates any missing parent directories of the app path.
				file.mkdirs()
			}
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_main
	}
}
