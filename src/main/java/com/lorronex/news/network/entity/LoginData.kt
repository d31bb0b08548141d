package com.lorronex.news.network.entity

/**
 * The answer of the jpapp login calls: the token and the user's profile.
 */
class LoginData(
    var token: TokenDTO? = null,
    var user_info: UserInfoDTO? = null
) {

    class TokenDTO(
        var token: String? = null
    )

    /**
     * The profile fields. sex is 0 for female, anything else for male.
     */
    open class UserInfo(
        var id: String? = null,
        var name: String? = null,
        var nickName: String? = null,
        var relname: String? = null,
        var head: String? = null,
        var level_name: String? = null,
        var scoreNow: String? = null,
        var email: String? = null,
        var address: String? = null,
        var reporterID: String? = null,
        var sex: Int = 0,
        var birthday: String? = null,
        var mobile: String? = null,
        var qqName: String? = null,
        var wechatName: String? = null,
        var weiboName: String? = null,
        var introduction: String? = null,
        var myCode: String? = null,
        var lable: List<LableModel>? = null
    )

    /**
     * user_info as sent; a UserInfo, so both converters in the factories take it.
     */
    class UserInfoDTO : UserInfo()

    /**
     * A label (标签) of the user.
     */
    class LableModel(
        var id: String? = null,
        var lablename: String? = null,
        var iconpath: String? = null
    )
}
