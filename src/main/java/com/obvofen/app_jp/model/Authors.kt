/*
 * Mutable holder of uuid and name; defaults let it be built with no arguments.
 */
package com.obvofen.app_jp.model

class Authors {
    var uuid: String = ""
    var name: String = ""
}
