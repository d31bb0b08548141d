/*
 * Event carrying a single mutable isGray flag that defaults to false.
 */
package com.lorronex.kt.common.event

class SetHomeFragmentGrayColorEvent(var isGray: Boolean = false)
