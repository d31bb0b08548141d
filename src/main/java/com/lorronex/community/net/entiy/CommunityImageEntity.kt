package com.lorronex.community.net.entiy

import java.io.Serializable

/** An image of a post: the original and the small and large renditions. */
class CommunityImageEntity : Serializable {
    var uuid: String = ""
    var url: String = ""
    /**
     * smallUrl and largeUrl may be null, unlike url, which defaults to empty.
     */
    var smallUrl: String? = null
    var largeUrl: String? = null
    var width: Int = 0
    var height: Int = 0
}
