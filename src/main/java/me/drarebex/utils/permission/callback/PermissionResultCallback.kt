package me.drarebex.utils.permission.callback

/**
 * Receives the sorted result of a permission request.
 */
interface PermissionResultCallback {

    /**
     * All the requested permissions are granted.
     *
     * @param requestCode the request code
     * @param permissions the granted permissions
     */
    fun onGetAllPermissions(requestCode: Int, permissions: List<String>)

    /**
     * At least one permission is denied.
     *
     * @param requestCode the request code
     * @param denied      the denied permissions
     * @param neverAsk    the denied permissions that the system will not ask for again
     */
    fun onPermissionsDenied(requestCode: Int, denied: List<String>, neverAsk: List<String>)
}
