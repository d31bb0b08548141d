package me.drarebex.utils.permission.callback

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import me.drarebex.utils.ui.ToastUtils

/**
 * The default [PermissionResultCallback]: runs the callback when all permissions are granted,
 * shows a toast when some are denied, and offers the app's settings page when the system will not
 * ask again.
 *
 * @param activity                the activity that requested the permissions
 * @param onGetPermissionCallback the callback to run once all permissions are granted
 */
class PermissionResultCallbackImpl(
    private val activity: Activity,
    private val onGetPermissionCallback: OnGetPermissionCallback?
) : PermissionResultCallback {

    override fun onGetAllPermissions(requestCode: Int, permissions: List<String>) {
        // With a null callback nothing runs once all are granted; the request code and the
        // permission list are not used here.
        onGetPermissionCallback?.onGetPermission()
    }

    override fun onPermissionsDenied(requestCode: Int, denied: List<String>, neverAsk: List<String>) {
        // No denied permission is blocked for good, so a request can ask again and a toast is
        // enough.
        if (neverAsk.isEmpty()) {
            ToastUtils.showShort(deniedMessage)
            return
        }
        // No dialog is shown for a finishing activity, and in that case no toast appears either.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(goToSettingsMessage)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> openAppSettings() }
            .show()
    }

    private fun openAppSettings() {
        // The package URI opens this app's own details page, where its permissions can be switched
        // on.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        // When no activity handles the settings action, the denied toast is shown instead.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(deniedMessage)
        }
    }

    /**
     * Shared by every instance, so set them before a denial is reported.
     */
    companion object {

        /**
         * The toast shown when permissions are denied. The utils carry no resources, so an app
         * in another language sets its own text here.
         */
        @JvmStatic
        var deniedMessage: CharSequence = "权限被拒绝，无法继续"

        /** The message of the dialog that offers the settings page. */
        @JvmStatic
        var goToSettingsMessage: CharSequence = "所需权限已被禁止，请在设置中开启"
    }
}
