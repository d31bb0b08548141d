package me.drarebex.utils.permission.callback

/**
 * Called when a permission request has granted all the requested permissions.
 */
fun interface OnGetPermissionCallback {

    /**
     * Takes no arguments; the list of granted permissions goes only to PermissionResultCallback.
     */
    fun onGetPermission()
}
