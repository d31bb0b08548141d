/*
 * Pairs a circle id with notice text; equality compares both fields.
 */
package com.lorronex.community.model

data class PostNoticeEntity(val circleId: String,val content:String)
