/*
 * Shows short or long toasts through the application context, so they can be called without an
 * activity.
 */
package com.lorronex.community.utils

import android.widget.Toast

import com.lorronex.common.base.BaseApplication

fun toastShort(resId: Int) {
    Toast.makeText(
        BaseApplication.getInstance(), resId, Toast.LENGTH_SHORT
    ).show()
}

fun toastShort(msg: String?) {
    // A null message is skipped silently and no toast is shown.
    if (null == msg) return
    Toast.makeText(
        BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT
    ).show()
}

fun toastLong(resId: Int) {
    Toast.makeText(
        BaseApplication.getInstance(), resId, Toast.LENGTH_LONG
    ).show()
}

fun toastLong(msg: String?) {
    if (null == msg) return
    Toast.makeText(
        BaseApplication.getInstance(), msg, Toast.LENGTH_LONG
    ).show()
}
