package me.drarebex.utils.ktx

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import me.drarebex.utils.permission.Permission
import me.drarebex.utils.permission.PermissionResultResolver
import me.drarebex.utils.permission.callback.OnGetPermissionCallback
import me.drarebex.utils.stability.L

/**
 * Run [onGranted] once the app holds every permission of the given groups.
 *
 * When all are granted already, [onGranted] runs at once. Otherwise the missing ones are requested
 * from the activity with [Permission.REQUEST_CODE]; if the activity is a [PermissionResultResolver]
 * it gets a callback that runs [onGranted] when the request result grants all of them, through
 * PermissionResultHandler in its onRequestPermissionsResult. A context that is not an activity
 * cannot request, and then nothing runs.
 *
 * @param context     the context, usually the current activity
 * @param onGranted   the action that needs the permissions
 * @param permissions the permission groups, constants of [Permission] such as
 *                    [Permission.STORAGE] or [Permission.CAMERA]
 */
fun checkPermissions(context: Context, onGranted: () -> Unit, vararg permissions: Int) {
    // Only the permissions not granted yet are requested.
    val missing = Permission.namesOf(*permissions).filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        onGranted()
        return
    }
    // Only an activity can show the system permission dialog.
    val activity = context as? Activity
    if (activity == null) {
        L.w("Cannot request $missing without an activity")
        return
    }
    if (activity is PermissionResultResolver) {
        // This replaces any earlier callback on the activity. Without a resolver the request is
        // still made, but onGranted never runs from its result.
        activity.setOnGetPermissionCallback(OnGetPermissionCallback { onGranted() })
    }
    // The fixed request code lets the activity tell these results apart from its own requests.
    ActivityCompat.requestPermissions(activity, missing.toTypedArray(), Permission.REQUEST_CODE)
}
