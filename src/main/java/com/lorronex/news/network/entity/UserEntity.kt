package com.lorronex.news.network.entity

/**
 * The signed-in user's profile (ucs private/profile). sex is kept as sent, as text; comment is the
 * self introduction.
 */
class UserEntity(
    var uuid: String? = null,
    var nickname: String? = null,
    var fullName: String? = null,
    var headImgUrl: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var address: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var comment: String? = null,
    var socialPosition: String? = null
)
