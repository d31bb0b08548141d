/*
 * A CommunityType.CIRCLE_TYPE list item one span wide, with a uuid, a name, an optional icon, a
 * sort value and a selected flag.
 */
package com.lorronex.community.model

class CommonCircleTypeModel : BaseCommunityModel {
    override val itemType = CommunityType.CIRCLE_TYPE
    override var spanSize = 1
    var uuid: String = ""
    var name: String = ""
    var iconUrl: String? = null
    var sort: Int = 0
    var selected: Boolean = false
}
