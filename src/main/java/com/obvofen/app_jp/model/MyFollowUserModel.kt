package com.obvofen.app_jp.model

/**
 * The users that the signed-in user follows ({"content": [...]}).
 */
class MyFollowUserModel {
    /**
     * Stays empty when the key is missing, because Gson keeps what the no-arg constructor set.
     */
    var content: MutableList<PostUser> = ArrayList()
}
