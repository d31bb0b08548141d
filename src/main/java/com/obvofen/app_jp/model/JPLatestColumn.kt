/*
 * Immutable data class whose equality and hashing compare all four strings, including both id and
 * ID.
 */
package com.obvofen.app_jp.model

data class JPLatestColumn(
    val id: String,
    val title: String,
    val description: String,
    val ID: String
)
