/*
 * Media category record whose three fields must all be supplied through its constructor.
 */
package com.obvofen.app_jp.model

class MediaCategoryEntity {
    var uuid:String
    var name:String
    var parentId:String

    constructor(uuid:String,name:String,parentId:String){
        this.uuid = uuid
        this.name = name
        this.parentId = parentId
    }
}
