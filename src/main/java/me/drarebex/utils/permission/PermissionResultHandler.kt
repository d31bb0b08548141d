package me.drarebex.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import me.drarebex.utils.permission.callback.PermissionResultCallback

/**
 * Sorts the result of a permission request made by checkPermissions into granted and denied
 * permissions and reports it to a [PermissionResultCallback].
 */
object PermissionResultHandler {

    /**
     * Handle the result of a permission request, from Activity.onRequestPermissionsResult.
     *
     * @param activity     the activity that requested the permissions
     * @param requestCode  the request code; results of other requests are ignored
     * @param permissions  the requested permissions
     * @param grantResults the grant result of each permission
     * @param callback     the callback to report to
     * @return true if the result belonged to a request of checkPermissions
     */
    @JvmStatic
    fun handlePermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        callback: PermissionResultCallback
    ): Boolean {
        // Results of other requests are left to the caller, which sees false and can pass them to
        // its own handling.
        if (requestCode != Permission.REQUEST_CODE) return false
        // An empty result means the request was interrupted, which counts as denied.
        val denied = permissions.filterIndexed { i, _ ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
        }
        // An empty permissions array falls to the denied branch with two empty lists, so
        // onGetAllPermissions always gets at least one permission.
        if (permissions.isNotEmpty() && denied.isEmpty()) {
            callback.onGetAllPermissions(requestCode, permissions.toList())
        } else {
            // Without a rationale to show, the user chose "don't ask again": only the settings
            // can grant those now.
            val neverAsk = denied.filter {
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            callback.onPermissionsDenied(requestCode, denied, neverAsk)
        }
        // True even when everything is denied: only the request code decides whether the result
        // was taken.
        return true
    }
}
