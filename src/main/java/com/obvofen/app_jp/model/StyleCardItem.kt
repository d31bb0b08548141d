/*
 * Nine mutable non-null String properties, all set through the constructor; as a plain class,
 * instances compare by reference, not content.
 */
package com.obvofen.app_jp.model

class StyleCardItem(var uuid: String,
                    var dataType: String,
                    var name: String,
                    var imgUrl: String,
                    var coverImageUrl: String,
                    var iconUrl: String,
                    var url: String,
                    var parentId: String,
                    var code: String)
