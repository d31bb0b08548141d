/*
 * Mutable data class for a column, with display text, image and link strings and an Int subscribed
 * value, whose equality and copy cover all ten properties.
 */
package com.obvofen.app_jp.model

data class JpColumnEntity(
    var id: String,
    var order: String,
    var title: String,
    var banner: String,
    var photo: String,
    var description: String,
    var iconDescription: String,
    var linkUrl: String,
    var share_url :String,
    var subscribed: Int
)
