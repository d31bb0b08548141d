package me.drarebex.utils.ktx

/**
 * Whether the two strings are equal ignoring case. Two nulls are equal; null never equals a
 * string.
 */
fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
