/*
 * Holds one user's read-only profile fields, with isVip as an Int.
 */
package com.lorronex.community.model

class PersonalInfo(val uuid:String,val nickname: String,val avatar: String,val coverUrl: String,val introduction: String,val isVip: Int)
