/*
 * Binds a group of services: the group name, a four-column nested grid filled by a new
 * ServiceAdapter, and a background that differs for the first row. Each bind builds the child
 * adapter and hands it a new mutable copy of item.services.
 */
package com.obvofen.app_jp.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.decoration.ServicesDecoration
import com.obvofen.app_jp.model.ServicesModel
import com.lorronex.common.utils.Utils

class ServicesAdapter(layoutId: Int) : BaseQuickAdapter<ServicesModel, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ServicesModel) {
        helper.setText(R.id.tvServiceGroup,item.name)
        val rvService = helper.getView<RecyclerView>(R.id.rvService)
        rvService.layoutManager = GridLayoutManager(context,4)
        // recycled holders already carry the decoration
        if (rvService.itemDecorationCount == 0) {
            rvService.addItemDecoration(ServicesDecoration(Utils.dp2px(context,20f)))
        }
        // layoutPosition 0 gets the top background and every other row gets the item background.
        // Both are set explicitly so a reused holder switches back.
        if(helper.layoutPosition==0){
            helper.getView<ConstraintLayout>(R.id.clContainer).background = context.getDrawable(R.drawable.bg_service_top)
        }else{
            helper.getView<ConstraintLayout>(R.id.clContainer).background = context.getDrawable(R.drawable.bg_service_item)
        }
        val adapter = ServiceAdapter(R.layout.adapter_service)
        rvService.adapter = adapter
        // toMutableList gives a new list, so changes the child adapter makes to its data leave
        // item.services untouched.
        adapter.setNewData(item.services.toMutableList())
    }

}
