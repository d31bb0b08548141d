/*
 * A Serializable reason with its id, text and integer type.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class CommunityReasonsEntity : Serializable {
    var uuid: String = ""
    var reason: String = ""
    var type: Int = 0
}
