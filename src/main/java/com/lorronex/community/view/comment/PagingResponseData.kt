package com.lorronex.community.view.comment

import java.io.Serializable

/**
 * One page of a comment or reply list, as the save-cache hooks receive it.
 */
class PagingResponseData<T> : Serializable {
    /**
     * Starts as an empty list, and the non-null type keeps it from being null in Kotlin.
     */
    var content: List<T> = ArrayList()
}
