/*
 * Shows a dialog that lists plain strings and reports which one the user taps. onCreate inflates
 * the layout and widens the window, then initView binds the views and builds the list adapter from
 * mList. Tapping a row passes that row's string to mInterface.onClick and dismisses the dialog.
 * Tapping the cancel label calls onClickCancel and then dismisses. The views and mAdapter are
 * lateinit and assigned only during onCreate, so reading them before the dialog is first created
 * throws.
 */
package com.lorronex.kt.common.bottomlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.kt.common.R
import com.lorronex.kt.common.ext.Adapter
import com.lorronex.kt.common.ext.divider
import com.lorronex.kt.common.ext.getAdapter
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import me.drarebex.utils.ktx.onDebouncedClick

class BottomListDialog(context: Context, themeResId: Int,val mList: List<String>, val mInterface: BottomListDialogInterface,val cancelStr:String = "取消", val title:String? = null) : Dialog(context, themeResId) {
    lateinit var titleBg: RelativeLayout
    lateinit var titleText: TextView
    lateinit var commonList: RecyclerView
    private lateinit var cancelText: TextView
    lateinit var mAdapter: Adapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_bottom_list)
        // Full screen width, with the height only as tall as the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun initView() {
        titleBg = findViewById(R.id.rl_title_bg)
        titleText = findViewById(R.id.tv_title)
        commonList = findViewById(R.id.rv_list)
        cancelText = findViewById(R.id.tv_cancel)
        // This must run before the item click listener below, because mAdapter is only assigned
        // inside it.
        initRecycleView()
        cancelText.text = cancelStr

        // A null title and an empty title both hide the whole title bar.
        if(title.isNullOrEmpty()){
            titleBg.gone()
        }else{
            titleBg.visible()
            titleText.text = title
        }

        cancelText.onDebouncedClick {
            mInterface.onClickCancel()
            dismiss()
        }
        mAdapter.setOnItemClickListener {  adapter, view, position ->
            val data = mAdapter.data
            mInterface.onClick(data[position])
            dismiss()
        }
    }

    private fun initRecycleView() {
        mAdapter = getAdapter(R.layout.common_item_bottom_list, { helper, item ->
            helper.setText(R.id.tv_name, item)
        }, mList)
        commonList.apply {
            divider()
            adapter = mAdapter
        }
    }

    interface BottomListDialogInterface {
        fun onClick(text: String)
        /**
         * The empty default body means callers only have to implement onClick.
         */
        fun onClickCancel() {}
    }
}
