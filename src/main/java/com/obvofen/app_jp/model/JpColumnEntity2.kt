/*
 * Holds one column entry with a Boolean subscription flag; changeSubscribedType turns each entry
 * into a JpColumnEntity, mapping subscribed to 1 or 0.
 */
package com.obvofen.app_jp.model

data class JpColumnEntity2(var id:String,
                           var order:String,
                           var title:String,
                           var banner:String,
                           var photo:String,
                           var description:String,
                           var iconDescription:String,
                           var linkUrl:String,
                           var share_url:String,
                           var subscribed:Boolean)
