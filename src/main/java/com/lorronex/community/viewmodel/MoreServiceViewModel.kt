/*
 * Builds a fixed list of three community channels, each a ChannelItem pairing an id from 0 to 2
 * with its label.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import com.lorronex.community.model.ChannelItem
import com.lorronex.kt.common.viewmodel.BaseViewModel

class MoreServiceViewModel(application: Application):BaseViewModel(application) {

    /**
     * 圈子频道数据：所有圈子、加入的圈子、我的创建
     */
    fun getCommunityDetailChannelData(): ArrayList<ChannelItem>{
        val item1 = ChannelItem(0,"所有圈子")
        val item2 = ChannelItem(1,"加入的圈子")
        val item3 = ChannelItem(2, "我的创建")

        // A new list is returned on each call, so callers may change it freely.
        val list :ArrayList<ChannelItem> = arrayListOf()
        list.add(item1)
        list.add(item2)
        list.add(item3)

        return list
    }
}
