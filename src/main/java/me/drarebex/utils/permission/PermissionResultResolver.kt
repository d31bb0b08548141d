package me.drarebex.utils.permission

import me.drarebex.utils.permission.callback.OnGetPermissionCallback

/**
 * An activity that can take the result of a permission request made by checkPermissions. It
 * keeps the callback and hands the result to [PermissionResultHandler] from its
 * onRequestPermissionsResult.
 */
interface PermissionResultResolver {

    /**
     * Set the callback to run when the pending request grants all its permissions. It replaces
     * the callback of an earlier request.
     *
     * @param onGetPermissionCallback the permission callback
     */
    fun setOnGetPermissionCallback(onGetPermissionCallback: OnGetPermissionCallback)
}
