/*
 * Sign-up body: an activity id with its list of extra field items.
 */
package com.lorronex.community.model

class SignUpModel {
    var activityId: String? = null
    var tactivityUserExtfield: ArrayList<SingUpAttribItem>? = null
}
