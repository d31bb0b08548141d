package com.lorronex.community.net.entiy

import java.io.Serializable

/** A navigation entry of the home page; type is a NavType value. */
class NavigationEntity : Serializable {
    var uuid: String = ""
    var title: String = ""
    var logoUrl: String = ""
    var url: String = ""
    /**
     * An Int matched against NavType; 0 when unset.
     */
    var type: Int = 0
}
