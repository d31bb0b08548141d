/*
 * Groups what a comment action needs into one mutable holder: the Android context, the news view
 * model, login state, the news item and its id, the comment type, and optional emoji data.
 */
package com.lorronex.news.model

import android.content.Context
import com.lorronex.common.base.UserInfoModel
import com.lorronex.news.Constant
import com.lorronex.news.network.entity.EmotionEntity
import com.lorronex.news.viewmodel.ToolsNewsViewModel

class CommentConfigModel(
    var context: Context,
    var viewModel: ToolsNewsViewModel,
    var userInfoModel: UserInfoModel,//登录信息
    var id: String,//新闻id
    var newsModel: NewsModel,//新闻对象
    var articleReplyComm: Constant.CommType,
    var emotionEntities: MutableList<EmotionEntity>?//表情数据
)
