/*
 * Holds the vote state shared by both item providers and sends each item to the text or image
 * provider by voteType.value. It recounts selectCnt from the items' isSelect flags whenever a new
 * list is set.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lorronex.community.model.ActVoteItemModel

class PostVoteAdapter(multiSelectCnt: Int = 1) : BaseProviderMultiAdapter<ActVoteItemModel>() {

    var showResult: Boolean = false
    var totalCount: Int = 0
    var selectCnt = 0
    var canSelect = true

    init {
        // Both providers get the same limit, and both check it against the one selectCnt.
        addItemProvider(TextVoteProvider(multiSelectCnt))
        addItemProvider(ImgVoteProvider(multiSelectCnt))
    }

    override fun getItemType(data: List<ActVoteItemModel>, position: Int): Int {
        return data[position].voteType.value
    }

    /**
     * This resets selectCnt but leaves items' isSelect as it is, so calling it after
     * setNewInstance can undercount preselected options.
     */
    fun initParams(totalCount: Int, showResult: Boolean) {
        this.totalCount = totalCount
        this.showResult = showResult
        this.selectCnt = 0
    }

    override fun setNewInstance(list: MutableList<ActVoteItemModel>?) {
        super.setNewInstance(list)
        initSelect()
    }

    private fun initSelect() {
        selectCnt = 0
        data.forEach {
            if (it.isSelect) selectCnt++
        }
    }
}
