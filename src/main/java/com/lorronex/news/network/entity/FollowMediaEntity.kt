/*
 * Records one followed publisher: its ids, name, avatar, code, introduction and created value, all
 * as strings.
 */
package com.lorronex.news.network.entity

class FollowMediaEntity(
    var uuid: String,
    var publisherId: String,
    var publisherName: String,
    var created: String,
    var publisherAvatar: String,
    var publisherCode: String,
    var publisherIntroduction: String
)
