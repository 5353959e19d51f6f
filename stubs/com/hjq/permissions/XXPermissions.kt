// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: with(activity).permission(..).request(callback).
// Grants already held answer at once; the others are asked of the system, whose answer goes to the callback.
package com.hjq.permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

class XXPermissions private constructor(private val activity: ComponentActivity) {

    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("XXPermissions#" + requestCount++,
            ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val granted = permissions.filter { result[it] == true }
            val denied = permissions - granted.toSet()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private var requestCount = 0

        @JvmStatic
        fun with(activity: ComponentActivity) = XXPermissions(activity)
    }
}
