package com.lorronex.community.model

import java.io.Serializable

/** An image of a post: its small (list) and large (browse) URLs and its size. */
data class ImageModel(
    var smallUrl: String = "",
    var largeUrl: String = "",
    var width: Int = 0,
    var height: Int = 0
) : Serializable
