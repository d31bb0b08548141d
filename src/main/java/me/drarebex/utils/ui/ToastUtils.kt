package me.drarebex.utils.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import me.drarebex.utils.UtilsApp

/**
 * Shows toasts with the application context. It may be called from any thread: the toast is
 * always shown on the main thread, and a new toast replaces the one still on screen.
 */
object ToastUtils {

    /**
     * Bound to the main looper, so a post from any thread runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Read and written only by showNow, which runs on the main thread, so it needs no lock.
     */
    private var toast: Toast? = null

    /**
     * Show a short toast. Null or empty messages are ignored.
     */
    @JvmStatic
    fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

    /**
     * Show a long toast. Null or empty messages are ignored.
     */
    @JvmStatic
    fun showLong(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)

    private fun show(msg: CharSequence?, duration: Int) {
        // isEmpty also covers null, which makes the later msg!! hold.
        if (TextUtils.isEmpty(msg)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg!!, duration)
        } else {
            mainHandler.post { showNow(msg!!, duration) }
        }
    }

    private fun showNow(msg: CharSequence, duration: Int) {
        // Cancelling first keeps quick messages from queueing behind each other.
        toast?.cancel()
        toast = Toast.makeText(UtilsApp.getApp(), msg, duration).also { it.show() }
    }
}
