/*
 * Binds image vote options in a PostVoteAdapter list: when the adapter is in result mode it shows
 * each option's vote count and rounded percentage, it loads the option image with Glide, and a tap
 * toggles the option's selection. Each option's selected flag lives on its item model, while the
 * running count of selected options lives on the adapter and is shared with TextVoteProvider. Each
 * toggle calls notifyItemChanged, so convert runs again and redraws the selected state from the
 * model.
 */
package com.lorronex.community.adapter

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.ActVoteItemModel
import com.lorronex.community.model.VoteType

/**
 * 图片投票
 */
class ImgVoteProvider(multiSelectCnt: Int = 1) : BaseItemProvider<ActVoteItemModel>() {

    /**
     * Read when the row is tapped, so a change made after binding applies to later taps.
     */
    var multiSelectCnt: Int = multiSelectCnt

    /**
     * Must equal the voteType.value that PostVoteAdapter.getItemType returns for image options, or
     * these rows go to another provider.
     */
    override val itemViewType: Int get() {
        return VoteType.IMAGE.value
    }

    override val layoutId: Int get() {
        return R.layout.item_post_vote_img
    }

    override fun convert(helper: BaseViewHolder, item: ActVoteItemModel) {
        // Assumes this provider is registered in a PostVoteAdapter; any other adapter makes this
        // cast throw.
        val adapter = getAdapter() as PostVoteAdapter
        // The totalCount check keeps the percentage below from dividing by zero.
        if (adapter.showResult && adapter.totalCount != 0) {         //展示结果
            helper.setVisible(R.id.tv_vote_result, true)
            // Math.rint rounds ties to the even neighbour: 3 of 8 votes is 37.5, which gives "3票
            // 38%", while 1 of 8 is 12.5, which gives "1票 12%".
            val s = "${item.voteCount}票 ${Math.rint(item.voteCount * 100.0 / adapter.totalCount).toInt()}%"
            //不同颜色字体
            val string = SpannableString(s)
            // Only the leading count digits are colored, for example the "3" in "3票 38%".
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), 0, item.voteCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_vote_result, string)
        } else {
            helper.setGone(R.id.tv_vote_result, true)
        }
        helper.setText(R.id.tv_vote, item.context)

        Glide.with(context).load(item.url).placeholder(R.drawable.ic_default_placeholder).into(helper.getView<ImageView>(R.id.iv_vote))

        helper.getView<ImageView>(R.id.iv_vote_ck).isSelected = item.isSelect

        helper.itemView.isSelected = item.isSelect

        helper.itemView.setOnClickListener {
            if (adapter.canSelect) {
                if (item.isSelect) {
                    item.isSelect = !item.isSelect
                    adapter.selectCnt = adapter.selectCnt.minus(1)
                    adapter.notifyItemChanged(helper.layoutPosition)
                } else {
                    // Once the shared count reaches the limit, a tap on an unselected option is
                    // silently ignored.
                    if (adapter.selectCnt < multiSelectCnt) {
                        item.isSelect = !item.isSelect
                        adapter.selectCnt = adapter.selectCnt.plus(1)
                        adapter.notifyItemChanged(helper.layoutPosition)
                    }
                }
            }
        }
    }
}
