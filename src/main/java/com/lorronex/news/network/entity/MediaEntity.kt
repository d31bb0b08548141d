/*
 * Holds a media account; only uuid and name come from the constructor, and the other fields start
 * empty, null or zero.
 */
package com.lorronex.news.network.entity

class MediaEntity(
    uuid: String,
    name: String
) {
    var uuid: String = uuid
    var name: String = name
    var code: String = ""
    var email: String = ""
    var mobile: String = ""
    var avatar: MediaAvatar? = null
    var profile: MediaProfile? = null
    var fansCount:Int = 0
}
