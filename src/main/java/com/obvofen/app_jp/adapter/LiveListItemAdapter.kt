/*
 * Binds ArticleEntity rows from a list given at construction, showing the title, one picture and,
 * only for items with a non-empty source, a click count.
 */
package com.obvofen.app_jp.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.ArticleEntity
import com.obvofen.app_jp.util.loadImage

class LiveListItemAdapter(layoutRes : Int,data : MutableList<ArticleEntity>):
    BaseQuickAdapter<ArticleEntity,BaseViewHolder>(layoutRes,data){
init {
    // Registers llContainer with the base adapter so that taps on it reach the adapter's
    // child-click listener; no listener is attached here.
    addChildClickViewIds(R.id.llContainer)
}

    override fun convert(helper: BaseViewHolder, item: ArticleEntity) {
    helper.setText(R.id.tvText,item.title)
    // The first non-empty of pic0, pic1 and pic2 wins, and TextUtils.isEmpty counts null as empty.
    when{
        !TextUtils.isEmpty(item.pic0) -> {
            helper.getView<ImageView>(R.id.ivImage).loadImage(item.pic0)
        }
        !TextUtils.isEmpty(item.pic1) -> {
            helper.getView<ImageView>(R.id.ivImage).loadImage(item.pic1)
        }
        !TextUtils.isEmpty(item.pic2) -> {
            helper.getView<ImageView>(R.id.ivImage).loadImage(item.pic2)
        }

    }
        // setGone with false shows the count and with true hides it, so every bind sets the
        // visibility either way.
        if(item.source.isNotEmpty()){
            helper.setText(R.id.tvClickCount,item.liveShowClick.toString())
            helper.setGone(R.id.tvClickCount,false)
        }else{
            helper.setGone(R.id.tvClickCount,true)
        }


}

}
