package me.drarebex.utils.ktx

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Format the date with the given format. SimpleDateFormat is not thread safe, so the format is
 * locked while it is used.
 */
fun Date.format(format: SimpleDateFormat): String = synchronized(format) { format.format(this) }
