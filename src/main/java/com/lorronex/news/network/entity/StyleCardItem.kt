/*
 * One entry of a StyleCardEntity's items list, held as nine mutable String properties.
 */
package com.lorronex.news.network.entity

class StyleCardItem(
    var uuid:String,
    var dataType:String,
    var name:String,
    var imgUrl:String,
    var coverImageUrl:String,
    var iconUrl:String,
    var url:String,
    var parentId:String,
    var code:String
);
