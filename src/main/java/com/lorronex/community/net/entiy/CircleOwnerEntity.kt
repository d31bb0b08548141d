/*
 * Serializable record of a circle's owner or operator, with type and virtual-user flags that
 * default to 0.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class CircleOwnerEntity : Serializable {
    var type = 0
    var uuid = ""
    var circleId = ""
    var operatorId = ""
    var operator: String? = null
    var isVirtualUser = 0
}
