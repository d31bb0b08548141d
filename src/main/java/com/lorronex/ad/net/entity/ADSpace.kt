/*
 * Holds one ad space: uuid, name, size, and type code and name.
 */
package com.lorronex.ad.net.entity

class ADSpace(
    var uuid: String,
    var name: String,
    var width: Int,
    var height: Int,
    var typeName:String,
    var typeCode:String
)
