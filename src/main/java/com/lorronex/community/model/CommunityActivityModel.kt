/*
 * Holds one activity entry for a community feed. Type, status, title and the official flag come in
 * through construction. Vote options, dates, counts and extra fields are set afterwards through
 * mutable properties. Each instance takes one span.
 */
package com.lorronex.community.model

import com.lorronex.community.net.entiy.ActivityExtfielEntity

class CommunityActivityModel(var type: ActivityType, var status: ActivityStatus = ActivityStatus.BEFORE, var title: String?, var isOfficial: Boolean = false) : BaseCommunityModel {
    override val itemType = CommunityType.ACTIVITY
    override var spanSize = 1

    var uuid: String = ""

    var bgImg: String = ""

    var voteType: VoteType = VoteType.TEXT

    var startDate: Long = 0

    var endDate: Long = 0

    var totalVoteCnt: Int = 0

    var totalSignCnt: Long = 0

    var isMultiSelect: Boolean = true//是否多选 0=单选 1=多选

    var multiSelectCnt: Int = 0//当选择类型为单选时,无效

    var isParticipant: Boolean = false //是否已参与

    /**
     * The list reference is fixed, so vote options are added to or cleared from this instance in
     * place.
     */
    val voteList: MutableList<ActVoteItemModel> = ArrayList()

    var participantCnt: Int = 0

    var finishTime: String = ""

    var exfieldRel: List<ActivityExtfielEntity> = arrayListOf()

    var userLimit: Int = 0

    var userVoteCount: Int = 0

    var isUploadFile: Boolean = false

    var publishUrl: String = ""

    var btnName: String = ""

    /**
     * Passes a null title to the primary constructor, then sets voteType, which the primary
     * constructor leaves at TEXT.
     */
    constructor(type: ActivityType, status: ActivityStatus, voteType: VoteType, isOfficial: Boolean) : this(type, status, null as String?, isOfficial) {
        this.type = type
        this.status = status
        this.voteType = voteType
        this.isOfficial = isOfficial
    }

    /**
     * Chains to the constructor above with a TEXT vote type and not official, so title stays null.
     */
    constructor(type: ActivityType, status: ActivityStatus) : this(type, status, VoteType.TEXT, false) {
        this.type = type
        this.status = status
    }

    /**
     * Identity rests only on uuid, so two activities whose uuid was never assigned compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else {
            other is CommunityActivityModel && uuid == other.uuid
        }
    }
}
