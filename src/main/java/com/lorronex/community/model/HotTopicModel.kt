package com.lorronex.community.model

import java.io.Serializable

/** A hot topic in the home page's functional block. */
class HotTopicModel : Serializable {
    /**
     * A plain holder; id and title start empty rather than null.
     */
    var id: String = ""
    var title: String = ""
    /** The label beside the topic (hot, new); null shows none. */
    var status: String? = null
}
