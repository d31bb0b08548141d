/*
 * Groups the emoji entries of one package under its uuid, together with a relative URI string.
 */
package com.lorronex.news.network.entity

class EmotionPackageEntity(
    var uuid: String,
    var emotions: MutableList<EmotionEntity>,
    var emotionRelativeUri: String
) {
}
