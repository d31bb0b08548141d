/*
 * A plain class with mutable properties and a StyleCardItem list; instances compare by reference,
 * not content.
 */
package com.obvofen.app_jp.model

class StyleCardEntity(
        var uuid: String,
        var displayType: String,
        var icon: String,
        var showDetailLink: Boolean,
        var showTitle: Boolean,
        var detailLinkDispName: String,
        var itemType: String,
        var items: List<StyleCardItem>)
