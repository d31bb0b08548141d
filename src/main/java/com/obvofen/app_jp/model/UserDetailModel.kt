package com.obvofen.app_jp.model

/**
 * Every field starts as an empty string or zero rather than null, so a missing value reads as ""
 * and voteCategory as 0; callers test for emptiness, not null.
 */
class UserDetailModel {
    //公众个人资料
    var voteCategory:Int = 0
    var uuid = ""	//用户授权ID
    var channelId = ""      //绑定的通道ID
    var username = ""  //用户名
    var email = ""     //电子邮箱
    var mobile = ""    //手机号
    var firstName = ""
    var lastName = ""
    var fullName = ""
    var nickname = ""
    var sex = ""         //性别
    var title = ""
    var city = ""        //所在城市
    var address = ""     //详细地址
    var education = ""   //学历
    var comment = ""
    var ageGroup = ""    //年龄段
    var code = ""        //邀请码
    var type = ""        //用户类型
    var cardType = ""
    var faith = ""       //信仰
    var nation = ""      //民族
    var areaId = ""      //县市区id
    var homeAddress = "" //家庭住址
    var homePhone = ""   //家庭电话
    var homePostCode = ""//家庭邮编
    /**
     * One field holds either an identity card number or a business licence number, so its format
     * depends on the account.
     */
    var icCard = ""      //身份证号、营业执照
    var socialPosition = ""    //社会职务
    var workAddress = ""       //工作地址
    var workCorp = ""          //工作单位
    var workPhone = ""         //工作电话
    var workPostCode = ""      //工作邮编
    var headImgUrl = ""  //头像
    var birthday = ""
}
