package com.lorronex.community.view.more_text.interfaces

/**
 * Told that a post's text was long-pressed.
 */
interface OnLongClick {
    /**
     * The press is always consumed once this is set.
     */
    fun onLongClick()
}
