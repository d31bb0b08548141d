package me.drarebex.utils.permission

import android.Manifest
import android.os.Build

/**
 * Permission groups, as the int codes that checkPermissions takes, and the request code its
 * requests use.
 */
object Permission {

    /** Read the images and videos of the shared storage (and write it before Android 10). */
    const val STORAGE = 0xff01

    /** Take photos and videos with the camera. */
    const val CAMERA = 0xff08

    /** The request code of permission requests made by checkPermissions. */
    const val REQUEST_CODE = 0xff00

    /**
     * The Android permissions of the given groups, for the running Android version.
     *
     * @throws IllegalArgumentException for an unknown group code
     */
    @JvmStatic
    fun namesOf(vararg codes: Int): List<String> = codes.flatMap { namesOf(it) }.distinct()

    /**
     * The names depend on the running Android version, so they are worked out on every call.
     */
    private fun namesOf(code: Int): List<String> = when (code) {
        STORAGE -> when {
            // Android 13 splits the storage read permission by media type.
            Build.VERSION.SDK_INT >= 33 ->
                listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            // From Android 10, scoped storage needs no write permission.
            Build.VERSION.SDK_INT >= 29 -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        CAMERA -> listOf(Manifest.permission.CAMERA)
        else -> throw IllegalArgumentException("Unknown permission code: $code")
    }
}
