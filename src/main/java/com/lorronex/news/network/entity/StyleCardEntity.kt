/*
 * Holds a card's display settings and its StyleCardItem list as mutable constructor properties.
 */
package com.lorronex.news.network.entity

class StyleCardEntity(
    var uuid:String,
    var displayType:String,
    var icon:String,
    var showDetailLink:Boolean,
    var showTitle:Boolean,
    var detailLinkDispName:String,
    var itemType:String,
    var items:List<StyleCardItem>);
