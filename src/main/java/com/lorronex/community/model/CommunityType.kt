package com.lorronex.community.model

/**
 * Each entry carries an explicit value rather than relying on ordinal, so reordering entries does
 * not change the stored number.
 */
enum class CommunityType(val value: Int) {
    NAV(0),//友情链接
    BANNER(1),//板块轮播
    FUNCTIONAL(2),//板块功能
    POST(3),//帖子
    CIRCLE(4),//圈子
    ACTIVITY(5),//活动
    Author(6),//热门作者
    TOPIC(7),//热门话题

    HOT_POST(8),//热门话题下的帖子，更多话题
    HOT_CIRCLE(9),//热门圈子下的板块，更多热门圈子
    ACT_HISTORY(10),//往期活动下列表最底部的"往期活动"
    CIRCLE_TYPE(11),//圈子帖子分类
    CIRCLE_ALL(12),//全部圈子
    POST_MY_PRODUCE(13),//社区，我的帖子
    POST_UN_PASS(14),//未通过审核的作品

    FUNCTIONAL_TOPIC(15),//热门话题功能
    FUNCTIONAL_ACTIVITY(16),//往期活动功能

    HOT_RECOMMEND_COLUMN(17),//热门推荐
}
