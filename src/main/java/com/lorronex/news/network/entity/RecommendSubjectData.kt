package com.lorronex.news.network.entity

import com.lorronex.news.model.FriendModel

/**
 * A page of recommended subjects (话题).
 */
class RecommendSubjectData : PageEntity<FriendModel.SubjectModel>()
