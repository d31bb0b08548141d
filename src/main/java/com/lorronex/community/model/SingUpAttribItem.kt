/*
 * One extra sign-up field value, keyed by type code and relation id.
 */
package com.lorronex.community.model

data class SingUpAttribItem(
    var typeCode: String? = null,
    var activityId: String? = null,
    var extfieldrelId: String? = null,
    var extfieldVal: String? = null
)
