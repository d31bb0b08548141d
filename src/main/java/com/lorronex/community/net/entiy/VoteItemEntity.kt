package com.lorronex.community.net.entiy

/**
 * 某个投票项
 */
class VoteItemEntity {

    /**
     * 投票条目的初始票数
     */
    var initCount: Int = 0

    /**
     * 点赞个数
     */
    var number: Int = 0

    /**
     * 某个投票项的本次点赞 票数
     */
    var voteCount: Int = 0

    /**
     * 某个投票项的唯一标识
     */
    var uuid: String = ""

    /**
     * 某个投票项的 所属活动ID
     */
    var activityId: String = ""

    /**
     * 某个投票项的名称
     */
    var name: String = ""

    /**
     * 某个投票项的类型
     */
    var type: String = ""

    /**
     * 某个投票项的 封面图片名称
     */
    var coverImageName: String = ""

    /**
     * 某个投票项的封面 图片对应的最终URL
     */
    var coverImageUrl: String = ""
}
