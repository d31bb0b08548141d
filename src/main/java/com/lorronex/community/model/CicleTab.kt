/*
 * An entry of CommunityDetailModel.tabs with a title, an integer type and a uuid.
 */
package com.lorronex.community.model

import java.io.Serializable

class CicleTab(var title: String = "", var type: Int = 0, var uuid: String = "") : Serializable
