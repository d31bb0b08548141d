/*
 * Binds text vote options: in result mode the result line shows the vote count and rounded
 * percentage, and otherwise it is emptied. The selected flag is copied to the label, the result
 * text, the check image and the row, so their selectors can restyle them. A tap toggles the option
 * within the limit, using the selectCnt shared on PostVoteAdapter, and notifyItemChanged redraws
 * the row.
 */
package com.lorronex.community.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.ActVoteItemModel
import com.lorronex.community.model.VoteType

/**
 * 文字投票
 */
class TextVoteProvider(multiSelectCnt: Int = 1) : BaseItemProvider<ActVoteItemModel>() {

    var multiSelectCnt: Int = multiSelectCnt

    override val itemViewType: Int get() {
        return VoteType.TEXT.value
    }

    override val layoutId: Int get() {
        return R.layout.item_post_vote_text
    }

    override fun convert(helper: BaseViewHolder, item: ActVoteItemModel) {
        val adapter = getAdapter() as PostVoteAdapter
        // Guards the division; for example 1 of 3 votes is 33.3, which gives "1票 33%".
        if (adapter.showResult && adapter.totalCount != 0) {                //展示结果
            val s = "${item.voteCount}票 ${Math.rint(item.voteCount * 100.0 / adapter.totalCount).toInt()}%"
            helper.setText(R.id.tv_vote_result, s)
        } else {
            // The text is cleared rather than hidden, so a recycled row never keeps an old result.
            helper.setText(R.id.tv_vote_result, "")
        }
        helper.setText(R.id.tv_vote, item.context)

        // The !! throws if the layout lacks any of these ids.
        val tvVote = helper.getView<TextView>(R.id.tv_vote)!!
        val tvVoteResult = helper.getView<TextView>(R.id.tv_vote_result)!!
        val ckVote = helper.getView<ImageView>(R.id.ck_vote)!!
        tvVote.isSelected = item.isSelect
        tvVoteResult.isSelected = item.isSelect
        ckVote.isSelected = item.isSelect

        helper.itemView.isSelected = item.isSelect
        helper.itemView.setOnClickListener {
            (this@TextVoteProvider.getAdapter() as PostVoteAdapter).run {
                if (canSelect) {
                    if (item.isSelect) {
                        item.isSelect = !item.isSelect
                        selectCnt = selectCnt.minus(1)
                        notifyItemChanged(helper.layoutPosition)
                    } else {
                        // A tap on an unselected option does nothing once the shared count reaches
                        // this provider's limit.
                        if (selectCnt < multiSelectCnt) {
                            item.isSelect = !item.isSelect
                            selectCnt = selectCnt.plus(1)
                            notifyItemChanged(helper.layoutPosition)
                        }
                    }
                }
            }
        }
    }
}
