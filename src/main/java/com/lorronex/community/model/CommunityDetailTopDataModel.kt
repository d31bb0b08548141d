package com.lorronex.community.model

/**
 * A row above a circle's posts: type 0 is the circle's notice, 1 a pinned post (uuid: the post).
 */
class CommunityDetailTopDataModel(var type: Int, var uuid: String, var content: String)
