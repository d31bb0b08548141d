/*
 * Binds each PostImage to one gallery page by loading its url into the ivPic view of the layout
 * given at construction.
 */
package com.obvofen.app_jp.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.PostImage
import com.obvofen.app_jp.util.loadImage

class GalleryAdapter(layoutId: Int) :
    BaseQuickAdapter<PostImage, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: PostImage) {
        loadImage(helper.getView<ImageView>(R.id.ivPic), item.url)
    }

}
