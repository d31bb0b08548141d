/*
 * Event carrying a single mutable isGray flag that defaults to false.
 */
package com.lorronex.kt.common.event

class SetGrayColorEvent(var isGray:Boolean = false)
