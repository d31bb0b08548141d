/*
 * Gives a list of ServicesEntity items a name and a value string.
 */
package com.obvofen.app_jp.model

data class ServicesModel (
        val name: String,
        val value: String,
        val services: List<ServicesEntity>
)
