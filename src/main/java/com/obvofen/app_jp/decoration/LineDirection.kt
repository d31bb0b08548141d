/*
 * Two orientations, horizontal or vertical, that a line can take.
 */
package com.obvofen.app_jp.decoration

enum class LineDirection {
    Horizontal, Vertical
}
