package me.drarebex.utils

import android.annotation.SuppressLint
import android.app.Application

/**
 * Holds the Application that the utils read their Context and resources from. Call [init] once,
 * early in Application.onCreate.
 */
object UtilsApp {

    private var app: Application? = null

    /**
     * Register the application. Later calls replace the earlier one.
     *
     * @param app the application
     */
    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    /**
     * Get the registered application. Before [init] it falls back to the application of the
     * current process, read from ActivityThread.
     *
     * @throws IllegalStateException when no application is known yet
     */
    @JvmStatic
    fun getApp(): Application = getAppOrNull()
        ?: throw IllegalStateException("UtilsApp.init(Application) has not been called")

    /**
     * Like [getApp], but returns null instead of throwing.
     */
    @JvmStatic
    fun getAppOrNull(): Application? {
        app?.let { return it }
        // Without a registered application, the application of the process is looked up.
        val current = currentApplication()
        // A found application is kept, so the reflective lookup runs only until one is found.
        if (current != null) app = current
        return current
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Application? = try {
        // ActivityThread is a hidden framework class reached by reflection. Any failure yields
        // null rather than an exception.
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application?
    } catch (e: Exception) {
        null
    }
}
