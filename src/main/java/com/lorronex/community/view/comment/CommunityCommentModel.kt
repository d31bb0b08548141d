/*
 * Holds one comment or reply as a mutable record: row type, author details, counters, like state
 * and nested replies. It implements the adapter library's SectionEntity, so a sectioned list can
 * treat it as a header row, and Serializable.
 */
package com.lorronex.community.view.comment

import com.chad.library.adapter.base.entity.SectionEntity
import com.lorronex.community.model.AuthorCertModel
import java.io.Serializable

class CommunityCommentModel(
        var type:Int = 0
): SectionEntity,Serializable{

        var uuid: String = ""

        var rootId:String = ""

        var content:String = ""

        var userId:String = ""

        var location:String = ""

        var nickName:String = ""

        var avatar:String = ""

        var publishTime:String = ""

        var replyCount:Int = 0

        var likeCnt:Int = 0

        var published:Int = 0

        var isVirtualUser:Int = 0

        var reply:CommunityCommentModel? = null

        /**
         * Child replies of this comment; it is null until assigned, so callers must check before
         * indexing.
         */
        var replies:MutableList<CommunityCommentModel>? = null

        var liked:Boolean = false

        var showMore:Boolean = false

        var replyNickName = ""

        var cert : AuthorCertModel? = null

        override var isHeader: Boolean = false


        var fake:Boolean = false

        var isMine:Boolean = false




}
