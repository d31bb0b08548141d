package com.lorronex.news.network.entity

/**
 * A media account's avatar image.
 */
class MediaAvatar {
    var url: String = ""
}
