package com.lorronex.news.network.entity

/**
 *
 * 描述:评论实体
 */
class EmojiSendModel(var packageId:String, var emotionId:String,var iconId:String)
