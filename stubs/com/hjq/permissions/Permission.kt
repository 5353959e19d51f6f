// Stand-in for XXPermissions' permission names (see XXPermissions.kt in this folder).
package com.hjq.permissions

import android.Manifest

object Permission {
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
}
