/*
 * Serializable channel entry whose constructor properties all have defaults, with type and
 * category_type nullable.
 */
package com.lorronex.community.model

import java.io.Serializable

class ChannelItem(
        public var id: Int = 0,
        public var name: String = "",
        public var level: Int = 0,
        public var pid: Int = 0,
        public var type: Int? = null,
        public var category_type: String? = null,
) : Serializable {
    private var canEdit: Boolean? = true

    fun setCanEdit(canEdit: Boolean?) {
        this.canEdit = canEdit
    }

    fun getCanEdit(): Boolean? {
        return id >= 0
    }

    /**
     * Returns false for null or any non-ChannelItem; level, pid and type are not compared, so
     * items that differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other !is ChannelItem) return false
        return name == (other as? ChannelItem)?.name && id == (other as? ChannelItem)?.id && category_type == (other as? ChannelItem)?.category_type
    }

    fun isCityChannel(): Boolean {
        // True only for the exact string "2"; a null or any other category_type gives false.
        return category_type == "2"
    }
}
