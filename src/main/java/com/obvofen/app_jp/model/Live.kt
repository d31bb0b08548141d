/*
 * Holds a status string that starts empty until set.
 */
package com.obvofen.app_jp.model

class Live{
    var status:String = ""
}
