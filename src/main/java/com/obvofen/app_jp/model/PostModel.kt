package com.obvofen.app_jp.model

/**
 * One page of posts ({"content": [...], "pages": n}) from the recommend, subject and user post lists.
 */
class PostModel {
    var content: MutableList<PostEntity> = ArrayList()
    /**
     * pages is 0 when the key is missing.
     */
    var pages: Int = 0
}
