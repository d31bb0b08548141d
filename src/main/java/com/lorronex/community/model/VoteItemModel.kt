package com.lorronex.community.model

import java.io.Serializable

/**
 * Open and Serializable, with non-null defaults: index 0, empty strings.
 */
open class VoteItemModel: Serializable{
    var index: Int = 0
    var context: String = ""
    var url: String = ""
}
