/*
 * Serializable list entry with a uuid, a name, an optional icon URL and a selected flag.
 */
package com.lorronex.community.model

import java.io.Serializable

class CommunityParentListModel(
    var uuid: String = "",
    var name: String = "",
    var iconUrl: String? = null,
    var selected: Boolean = false
) : Serializable
