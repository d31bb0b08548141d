/*
 * Immutable record of one ask item; all sixteen fields are non-null and have no defaults, so every
 * value must be supplied when it is constructed.
 */
package com.obvofen.app_jp.model

data class AskEntity(
    val id: String,
    val title: String,
    val bgImage: String,
    val praiseNum: Int,
    val attentionNum: Int,
    val count: Int,
    val essenceNum: String,
    val describe: String,
    val status: String,
    val category_id: String,
    val createUser: String,
    val defaultAskUserId: String,
    val avatar: String,
    val name: String,
    val is_praise: Int,
    val category_name: String

)
