/*
 * Shows chosen image files as square thumbnails in a grid, decoding each path with BitmapFactory.
 * It also registers ivDelete so the base adapter reports taps on it as child clicks.
 */
package com.obvofen.app_jp.adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.util.getPx
import com.obvofen.app_jp.util.getScreenWidth
import com.obvofen.app_jp.util.loadBitmap

class SelectPicAdapter(layoutId:Int):BaseQuickAdapter<String,BaseViewHolder>(layoutId){

    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(helper: BaseViewHolder, path: String) {
        val ivPic = helper.getView<ImageView>(R.id.ivPic)
        val rlContainer = helper.getView<RelativeLayout>(R.id.rlContainer)
        val context = context
        // three square thumbnails per row
        val imageSize = if (context != null) {
            (getScreenWidth(context) - 40.getPx() - 20) / 3
        } else {
            0
        }
        rlContainer.layoutParams.width = imageSize
        rlContainer.layoutParams.height = imageSize
        ivPic.loadBitmap(BitmapFactory.decodeFile(path))
    }
}
