/*
 * Record of one followed publisher, where every property is a required, mutable string set at
 * construction.
 */
package com.obvofen.app_jp.model

class FollowMediaEntity(
    var uuid: String,
    var publisherId: String,
    var publisherName: String,
    var created: String,
    var publisherAvatar: String,
    var publisherCode: String,
    var publisherIntroduction: String
)
