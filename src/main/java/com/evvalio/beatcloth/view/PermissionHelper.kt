/*
 * Gates storage access behind a runtime permission check. The check either answers synchronously
 * or hands the request to XXPermissions, which answers later through PermissionCallback. Callers
 * therefore go on directly only when the result is false; otherwise they wait for the callback.
 */
package com.evvalio.beatcloth.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 检查并申请应用所需的存储权限
 */
object PermissionHelper {

    private val PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    /**
     * 权限已授予返回false；否则申请权限，结果回调给callback，并返回true
     */
    fun checkPermissions(activity: ComponentActivity, callback: PermissionCallback): Boolean {
        // all requires both permissions; if either one is missing, both are requested.
        if (PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return false
        }
        XXPermissions.with(activity).permission(*PERMISSIONS).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A partial grant does not count as success, so callback.onGranted fires only when
                // every requested permission was granted.
                if (all) callback.onGranted()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                // The never flag, which says whether the user refused further prompts, is not
                // passed on; both kinds of denial reach onDenied the same way.
                callback.onDenied()
            }
        })
        return true
    }
}
