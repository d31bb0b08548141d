/*
 * Value type holding two fixed counts plus a position, the only property that can be reassigned.
 */
package com.obvofen.app_jp.model

data class Extnum (val parise_num : Int, val click_num :Int,var position :Int)
