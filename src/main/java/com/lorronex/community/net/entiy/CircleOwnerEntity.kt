package com.lorronex.community.net.entiy

/**
 * type defaults to 0 when absent.
 */
class CircleOwnerEntity {
    var type = 0
    var uuid = ""
    var circleId = ""
    var operatorId = ""
}
