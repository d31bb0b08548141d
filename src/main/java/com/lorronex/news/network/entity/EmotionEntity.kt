/*
 * Describes one emoji image by its package, remote URL, MD5, MIME type and local path.
 */
package com.lorronex.news.network.entity

class EmotionEntity(
    var uuid: String,
    var packageId: String,
    var imageUrl: String,
    var imageMd5: String,
    var imageMimeType: String,
    var putOn: Int,
    var iconId :String,
    var locationFilePath: String
)
