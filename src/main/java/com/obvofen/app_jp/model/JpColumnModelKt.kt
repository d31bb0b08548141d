/*
 * Converts a JpColumnModel2 page into a JpColumnModel, copying the paging fields unchanged and
 * rebuilding each item in the same order.
 */
package com.obvofen.app_jp.model

fun changeSubscribedType(jpColumnModel2: JpColumnModel2):JpColumnModel{

    var list:MutableList<JpColumnEntity> = ArrayList()
    for (i in 0 until jpColumnModel2.data.size){
        var v:Int
        // True becomes 1 and false becomes 0, so items flagged [true, false] produce values [1,
        // 0].
        if(jpColumnModel2.data[i].subscribed){
            v = 1
        }else{
            v = 0
        }
        list.add(
            JpColumnEntity(jpColumnModel2.data[i].id,jpColumnModel2.data[i].order,
                jpColumnModel2.data[i].title,
                jpColumnModel2.data[i].banner,
                jpColumnModel2.data[i].photo,
                jpColumnModel2.data[i].description,
                jpColumnModel2.data[i].iconDescription,
                jpColumnModel2.data[i].linkUrl,
                jpColumnModel2.data[i].share_url,
                v)
        )
    }

    // An empty data list still yields a page, holding an empty list.
    var jpColumnModel = JpColumnModel(jpColumnModel2.current_page,jpColumnModel2.from,jpColumnModel2.per_page,jpColumnModel2.to,list)
    return jpColumnModel
}
