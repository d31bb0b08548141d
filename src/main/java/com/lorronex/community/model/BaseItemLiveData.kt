package com.lorronex.community.model

import java.io.Serializable

/**
 * The value of a list's item events (follow, like, circle follow): the item's position in the
 * list and its new state.
 */
open class BaseItemLiveData<T> : Serializable {
    /**
     * -1 means no position has been set yet; a real row index is 0 or more.
     */
    var position: Int = -1
    var status: T? = null
}

/** The events' own form, `BaseItemLiveData()`: a Boolean state. */
fun BaseItemLiveData(): BaseItemLiveData<Boolean> = BaseItemLiveData<Boolean>()
