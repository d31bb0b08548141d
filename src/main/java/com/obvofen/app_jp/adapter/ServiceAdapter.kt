/*
 * Binds one service entry: its name, an icon loaded from the icon string parsed as a Uri, and a
 * container tap that opens item.url through RouterUtil.toWebViewActivity.
 */
package com.obvofen.app_jp.adapter

import android.net.Uri
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.ServicesEntity
import com.obvofen.app_jp.util.RouterUtil
import com.obvofen.app_jp.util.loadImage

class ServiceAdapter(layoutId: Int) : com.chad.library.adapter.base.BaseQuickAdapter<ServicesEntity, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ServicesEntity) {
        helper.setText(R.id.tvServiceName,item.name)
        val ivServiceIcon = helper.getView<ImageView>(R.id.ivServiceIcon)
        val uri = Uri.parse(item.icon)
        ivServiceIcon.loadImage(uri)
        // The listener is replaced on each bind, so a reused cell opens the url of the item it
        // currently shows.
        helper.getView<ConstraintLayout>(R.id.clContainer).setOnClickListener {
            val url = item.url
            RouterUtil.toWebViewActivity(context,url)
        }
    }

}
