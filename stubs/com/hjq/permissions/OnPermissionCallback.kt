// Stand-in for XXPermissions' callback (see XXPermissions.kt in this folder).
package com.hjq.permissions

interface OnPermissionCallback {
    /** [all]: every permission asked for was granted. */
    fun onGranted(permissions: List<String>, all: Boolean)

    /** [never]: the user chose not to be asked again. */
    fun onDenied(permissions: List<String>, never: Boolean)
}
