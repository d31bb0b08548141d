/*
 * Wraps a list of FanEntity records in a single content field.
 */
package com.lorronex.community.model

data class FanModel(
    var content:List<FanEntity>
)
