package com.lorronex.community.model

class ActSignResultModel {
    var no:Int = 0
    var userName:String = ""
    var userId:String = ""//用于判断是否是同一个人
    var signImg:String = ""
    var phone:String = ""
    /**
     * Equality uses userId only, so two entries for one user match regardless of number or name.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ActSignResultModel) {
            userId == other.userId
        }else {
            // hashCode follows userId, so hash-based collections treat equal entries as
            // duplicates.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
