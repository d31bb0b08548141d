/*
 * Six activity kinds, each with an Int code equal to its ordinal, an English key in title and a
 * Chinese label in sName.
 */
package com.lorronex.community.model

enum class ActivityType(val value: Int,val title:String = "",val sName:String = "") {
    SIGN(0, "sign","签到"),
    VOTE(1, "vote","投票"),
    ENROLL(2, "enroll","报名"),
    LOTTERY(3, "lottery","抽奖"),
    SURVEY(4, "survey","问卷"),
    KNOW(5, "knowledgeQuiz","答题")


}
