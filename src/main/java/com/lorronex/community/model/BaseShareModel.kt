/*
 * Mutable share payload; the nullable strings may be absent, n_type starts at -1, and itemType
 * defaults to CommunityType.POST.
 */
package com.lorronex.community.model

class BaseShareModel {
    var share_h5_url: String? = null
    var n_type = -1
    var n_id: String = ""
    var n_content:String? = null
    var n_cover_url:String? = null
    var u_id: String = ""
    var show_no_like = 0
    var dis_like_category:List<String>? = null
    var n_title: String = ""
    var n_abstract: String? = null
    var n_only_me_see = 0
    var itemType = CommunityType.POST

}
