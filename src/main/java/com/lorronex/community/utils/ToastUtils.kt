package com.lorronex.community.utils

import android.content.Context
import android.widget.Toast

/**
 * The community's toasts: `s` shows a short toast with the given context, `showShort` with the
 * application's (me.drarebex.utils.ui.ToastUtils).
 */
object ToastUtils {
    @JvmStatic
    fun s(context: Context?, msg: CharSequence?) {
        // A null context or empty text shows nothing; applicationContext keeps the toast from
        // holding an activity.
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showShort(msg: CharSequence?) = me.drarebex.utils.ui.ToastUtils.showShort(msg)
}
