/*
 * Wraps a MutableList of AskEntity, so holders can add or remove entries.
 */
package com.obvofen.app_jp.model

data class AskModel (
    val data: MutableList<AskEntity>
)
