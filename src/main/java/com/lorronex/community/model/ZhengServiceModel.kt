/*
 * Named service category with an id and a nullable list of its link entries.
 */
package com.lorronex.community.model

import java.util.ArrayList

data class ZhengServiceModel(var zat_name: String? = null, var zat_id: Int? = null, var link: ArrayList<ZhengServiceItemModel>? = null)
