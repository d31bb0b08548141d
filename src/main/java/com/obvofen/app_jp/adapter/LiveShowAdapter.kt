/*
 * Binds ArticleEntity rows with title, click count and one picture. A tap on the row's rlContainer
 * is routed to the OnRecyclerItemClickListener passed in, an interface this class declares. No
 * initial list is given to the base adapter.
 */
package com.obvofen.app_jp.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.ArticleEntity
import com.obvofen.app_jp.util.loadImage

class LiveShowAdapter (layoutRes : Int,
                       var onRecyclerItemClickListener : OnRecyclerItemClickListener):
    BaseQuickAdapter<ArticleEntity,BaseViewHolder>(layoutRes){

    override fun convert(helper: BaseViewHolder, item: ArticleEntity) {
        helper.setText(R.id.tvText,item.title)
        helper.setText(R.id.tvClickCount,item.liveShowClick.toString())
        // Tries pic0, then pic1, then pic2, each checked with TextUtils.isEmpty, which treats null
        // as empty.
        if(!TextUtils.isEmpty(item.pic0)){
            helper.getView<ImageView>(R.id.ivImage).loadImage(item.pic0)
        }else if(!TextUtils.isEmpty(item.pic1)){
            helper.getView<ImageView>(R.id.ivImage).loadImage(item.pic1)
        } else if(!TextUtils.isEmpty(item.pic2)){
            helper.getView<ImageView>(R.id.ivImage).loadImage(item.pic2)
        }
        // The listener is set again on every bind, so a reused row reports the item it now shows.
        helper.getView<RelativeLayout>(R.id.rlContainer).setOnClickListener {
            onRecyclerItemClickListener.onRecyclerItemClick(item)
        }

    }

    interface OnRecyclerItemClickListener{
        fun onRecyclerItemClick(item:ArticleEntity)
    }
}
