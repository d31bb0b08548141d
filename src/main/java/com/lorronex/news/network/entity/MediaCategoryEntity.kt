/*
 * Holds one media category's uuid, display name and parentId string.
 */
package com.lorronex.news.network.entity

class MediaCategoryEntity(
    var uuid: String,
    var name: String,
    var parentId: String
)
