/*
 * Holds one topic record as a data class whose fields are all fixed once built, except the praise
 * count.
 */
package com.obvofen.app_jp.model

/**
 * Only praiseNum is var. Data-class equality and hashCode include it, so changing it while the
 * object is a hash set element or map key breaks lookups.
 */
data class Topic(val id: String,
                 val title: String,
                 val bgImage: String,
                 var praiseNum: Int,
                 val attentionNum: String,
                 val count: String,
                 val essenceNum: String,
                 val describe: String,
                 val status: String,
                 val category_id: String,
                 val createUser: String,
                 val defaultAskUserId: String,
                 val avatar: String,
                 val name: String,
                 val is_praise: Int,
                 val category_name: String,
                 val share_url: String)
