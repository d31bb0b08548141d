/*
 * Vote option on top of VoteItemModel, with a VoteType, counts, a uuid and a selection flag; the
 * secondary constructor writes content and imgUrl into the inherited context and url.
 */
package com.lorronex.community.model

class ActVoteItemModel(var voteType: VoteType) :
    VoteItemModel() {
    var totalVoteCnt: Int = 0//所有的投票加起来的人数
    var voteCount: Int = 0
    var initCount: Int = 0
    var uuid:String = ""
    var isSelect: Boolean = false

    constructor(voteType: VoteType, isSelect: Boolean,content:String,imgUrl:String = ""):this(voteType){
        this.voteType = voteType
        this.isSelect = isSelect
        context = content
        url = imgUrl
    }
}
