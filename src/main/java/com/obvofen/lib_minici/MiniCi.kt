/*
 * Builds item and event report objects, turns them into JSON with Gson on the caller's thread, and
 * POSTs them to reportUrl followed by /item or /event on one background thread. All reports from a
 * process share one random trace id, created when the object is first used. The single-thread
 * executor sends them one at a time, in the order they were posted.
 */
package com.obvofen.lib_minici

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.obvofen.lib_minici.params.MiniCiReportEventParam
import com.obvofen.lib_minici.params.MiniCiReportItemParam
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Reports articles (items) and what the reader does with them (events) to the MiniCi collector at
 * reportUrl as JSON; nothing is sent while reportUrl is unset.
 */
object MiniCi {

    /**
     * This is read when each report is posted, so a report queued before a change still goes to
     * the old base.
     */
    var reportUrl: String? = null

    /** Ties an item to the events reported on it. */
    private val traceId = UUID.randomUUID().toString()

    private val executor = Executors.newSingleThreadExecutor()

    fun postMiniCiReportItem(itemId: String, categoryId: String, title: String?) {
        val param = MiniCiReportItemParam().apply {
            this.itemId = itemId
            this.traceId = MiniCi.traceId
            this.categoryId = categoryId
            this.title = title ?: ""
        }
        post("item", param)
    }

    fun postMiniCiReportEvent(context: Context, itemId: String, userId: String?, actionType: String) {
        val param = MiniCiReportEventParam().apply {
            actionTime = System.currentTimeMillis()
            systemVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            // Manufacturer and model run together with no separator, followed by " api" and the
            // SDK level, as in MANUFACTURER + MODEL + " api34".
            deviceName = "${Build.MANUFACTURER}${Build.MODEL} api${Build.VERSION.SDK_INT}"
            this.userId = userId ?: ""
            this.traceId = MiniCi.traceId
            this.itemId = itemId
            this.actionType = actionType
            actionNum = 1
            fig = "ch"
        }
        post("event", param)
    }

    private fun post(path: String, param: Any) {
        // With no base set, the report is dropped before it is serialised or queued.
        val base = reportUrl ?: return
        val body = Gson().toJson(param).toByteArray()
        executor.execute {
            val connection = URL("$base/$path").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body) }
                // Reading the response code makes the request complete before the connection is
                // closed.
                connection.responseCode
            } catch (_: Exception) {
                // a report that can't be delivered is dropped
            } finally {
                connection.disconnect()
            }
        }
    }
}
