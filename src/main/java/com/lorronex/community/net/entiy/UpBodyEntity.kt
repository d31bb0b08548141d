package com.lorronex.community.net.entiy

import java.io.Serializable

/** The body of a like or collect: the liked or collected item's id (the callers give it first). */
class UpBodyEntity(var itemId: String = "", var type: Int = 0) : Serializable {
    /**
     * Not a constructor parameter; set it after construction.
     */
    var loginUserId: String = ""
}
