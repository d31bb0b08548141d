package me.drarebex.utils.stability

import android.util.Log

/**
 * A small logger. Every message is prefixed with the calling class, method and line, and the
 * output can be turned off with [enabled], for example in release builds.
 */
object L {

    /** The tag that all messages are logged under. */
    @JvmStatic
    var tag: String = "L"

    /** When false, nothing is logged. */
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun v(msg: String?) = log(Log.VERBOSE, msg, null)

    @JvmStatic
    fun d(msg: String?) = log(Log.DEBUG, msg, null)

    @JvmStatic
    fun i(msg: String?) = log(Log.INFO, msg, null)

    @JvmStatic
    fun w(msg: String?) = log(Log.WARN, msg, null)

    @JvmStatic
    fun e(msg: String?) = log(Log.ERROR, msg, null)

    @JvmStatic
    fun e(throwable: Throwable?) = log(Log.ERROR, null, throwable)

    @JvmStatic
    fun e(msg: String?, throwable: Throwable?) = log(Log.ERROR, msg, throwable)

    private fun log(priority: Int, msg: String?, throwable: Throwable?) {
        if (!enabled) return
        // The caller prefix always comes first, even with a null msg, so e(throwable) logs the
        // prefix and then the stack trace.
        val text = StringBuilder(caller())
        if (msg != null) text.append(' ').append(msg)
        if (throwable != null) text.append('\n').append(Log.getStackTraceString(throwable))
        // Log.println takes the priority as a value, so one path serves every level.
        Log.println(priority, tag, text.toString())
    }

    /**
     * The first stack frame outside this class, as "Class.method(File:line)".
     */
    private fun caller(): String {
        // A new Throwable's stack starts inside caller() and log(); skipping frames of L itself
        // leaves the code that called v, d, i, w or e.
        val frame = Throwable().stackTrace.firstOrNull { it.className != L::class.java.name }
            ?: return ""
        // Drops the package, so "me.drarebex.App" becomes "App".
        val simpleName = frame.className.substringAfterLast('.')
        return "$simpleName.${frame.methodName}(${frame.fileName}:${frame.lineNumber})"
    }
}
