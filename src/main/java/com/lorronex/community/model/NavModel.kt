package com.lorronex.community.model

import java.io.Serializable

/** One navigation entry of the home page. */
class NavModel(val navType: NavType) : Serializable {
    var id: String = ""
    var imgUrl: String = ""
    var name: String = ""
    var toUrl: String = ""
    /**
     * Read from navType on every call, so it always matches the enum's value.
     */
    val type: Int get() = navType.value
}
