/*
 * Request body carrying the single id of the item to collect.
 */
package com.lorronex.community.model

data class TopicCollectRequest(
    var itemId: String
)
