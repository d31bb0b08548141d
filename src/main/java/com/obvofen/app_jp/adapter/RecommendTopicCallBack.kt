/*
 * Actions from a recommended-topics list: following or opening a user, opening a post or topic,
 * asking for more, liking a post, and viewing one or several post images.
 */
package com.obvofen.app_jp.adapter

import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.PostImage
import com.obvofen.app_jp.model.TopicEntity

interface RecommendTopicCallBack {
    fun onFollowUser(position: Int, userId: String)
    fun onUserClick(position: Int, uuid: String)
    fun onPostClick(postEntity: PostEntity)
    fun onTopicClick(topicEntity: TopicEntity)
    fun onMoreClick()
    fun onPraiseClick(position:Int,data: PostEntity)
    fun onPhotoClick(position:Int,images:MutableList<PostImage>)
    fun onSinglePhotoClick(url:String)
}
