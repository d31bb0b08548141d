/*
 * Mutable link-target record whose fields all start empty or zero until assigned.
 */
package com.obvofen.app_jp.model

class LinkTarget{
    var uuid:String = ""
    var name:String = ""
    var code:String = ""
    var parentId:String = ""
    var type:Int = 0
    var displayOrder:Int = 0
    var contentShowType:Int = 0
    var coverImageUrl:String = ""
    var iconUrl:String = ""
    var url:String = ""
    var displayCount:Int = 0
    var position:Int = 0
}
