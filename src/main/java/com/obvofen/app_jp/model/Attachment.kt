/*
 * Immutable record of one attachment; every field, including widths, heights, order and flags, is
 * a non-null String, so numeric use needs parsing.
 */
package com.obvofen.app_jp.model

data class Attachment(
    val sysDocumentId: String,
    val sysDeleteFlag: String,
    val attArticleId: String,
    val attType: String,
    val attPath: String,
    val attUrl: String,
    val attContent: String,
    val attOrder: String,
    val createUserId: String,
    val createTimestamp: String,
    val updateTimestamp: String,
    val sysIsEnabled: String,
    val resWidth: String,
    val resHeight: String,
    val attPathUrl: String,
    val content: String
)
