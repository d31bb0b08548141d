package com.lorronex.community.net.entiy

class ActVoteEntity {
    var uuid: String = ""
    var objectType: String = ""
    var isDailyVote: String? = null
    /**
     * Limits default to 0 when absent from the response.
     */
    var ipLimit: Int = 0
    var userLimit: Int = 0
    var issignin: String? = null
    var voteInitCount: Int = 0
    var voteResultCount: Int = 0
    var votingType: String = ""
    var voteType: Int = 0
    var mustVoteAllGroup: String? = null

    /**
     * 是否显示投票结果 Y 显示 ,  N/null 不显示
     */
    var showVotingCount: String? = null
    var showRankingList: String? = null
    /**
     * The voting groups as the response holds them; no screen reads them.
     */
    var votingGroupVo: List<Any> = ArrayList()
    var votingObject: List<VoteItemEntity> = ArrayList()
}
