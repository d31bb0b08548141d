/*
 * Holds a media profile; the single constructor requires all five fields, and each can be
 * reassigned afterwards.
 */
package com.lorronex.news.network.entity

class MediaProfile {
    var uuid: String
    var introduction:String
    var signature:String
    var coverUrl:String
    /**
     * This is a plain Int, and no value of it is interpreted here.
     */
    var credentialType:Int

    constructor(uuid: String, introduction:String, signature:String, coverUrl:String, credentialType:Int) {
        this.uuid = uuid
        this.introduction = introduction
        this.signature = signature
        this.coverUrl = coverUrl
        this.credentialType = credentialType
    }

}
