/*
 * Carries the result of a like: who liked, what was liked, and context for showing it. Per the
 * field notes, several fields mean different things for item, comment and reply likes, so readers
 * should interpret columnId, tag and the link fields by the kind of like that produced the record.
 */
package com.obvofen.app_jp.model

class PraiseResultModel {
    /**
     * 点赞创建时间
     */
    var created: String = ""
    var uuid: String = ""
    /**
     * 站点，元素点赞该字段为元素所属站点，评论点赞该字段为评论所属元素站点
     */
    var channelId: String = ""
    /**
     * 前端传入，精华TOP点赞传入单篇元素ID，栏目精华点赞传栏目ID
     */
    var originalId: String = ""
    /**
     * 点赞类型 1：元素点赞，2：评论点赞
     */
    var type: Int = 0
    /**
     * 点赞用户ID，前端传入
     */
    var userId: String = ""
    /**
     * 点赞用户名称，前端传入，前端展示昵称，真实名称为配置的非必传项
     */
    var nickname: String = ""
    var avatar: String = ""
    var platform: String = ""
    /**
     * 元素点赞：元素站点，评论点赞：元素站点，回复点赞：回复元素的ID
     */
    var itemChannelId: String = ""
    /**
     * 元素点赞：元素所属栏目，评论点赞：元素所属栏目，回复点赞：回复所属元素ID
     */
    var columnId: String = ""
    /**
     * 元素点赞：标签，评论点赞：标签，回复点赞：回复元素类型
     */
    var tag: String = ""
    var title: String = ""
    var url: String = ""
    /**
     * 元素点赞：元素封面，评论点赞：空，回复点赞：为回复所属元素封面
     */
    var coverUrl: String = ""
    /**
     * 元素点赞：元素详情地址，评论点赞：元素详情地址，回复点赞：为回复所属元素详情地址
     */
    var jsonUrl: String = ""
    /**
     * 元素点赞：元素所在栏目名称，评论点赞：元素所在栏目名称，回复点赞：为回复所属元素栏目名称
     */
    var columnName: String = ""
    /**
     * 前端看到的时间
     */
    var publishTime: String = ""
    var contentType: String = ""
    /**
     * A plain number set by whoever fills the record; not computed from other fields here.
     */
    var count: Int = 0
    /**
     * Separate from uuid and originalId; the class sets no relation between them.
     */
    var itemId: String = ""
}
