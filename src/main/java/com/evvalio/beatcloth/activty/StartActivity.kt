/*
 * Entry screen that runs the permission check, then moves on to LauncherActivity and closes itself
 * in either case.
 */
package com.evvalio.beatcloth.activty

import com.evvalio.beatcloth.R
import com.evvalio.beatcloth.base.BaseActivity
import com.evvalio.beatcloth.view.PermissionHelper
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_start

    override fun initData() {
        val result = PermissionHelper.checkPermissions(this, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                startActivity<LauncherActivity>()
                finish()
            }

            override fun onDenied() {
                finish()
            }
        })
        // A false return is treated as nothing pending, so it continues at once. Otherwise the
        // callbacks decide, and a denial finishes without launching anything.
        if (!result) {
            startActivity<LauncherActivity>()
            finish()
        }
    }
}
