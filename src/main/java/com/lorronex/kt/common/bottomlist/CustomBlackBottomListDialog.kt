/*
 * Shows a dialog that lists DialogListEntity items, drawing each by its name with its isSelect
 * flag as the row's selected state, and reports taps by index and name. The flow matches
 * BottomListDialog: onCreate inflates the layout and widens the window, then initView binds the
 * views and builds the adapter from mList. The cancel label is hidden when cancelStr is empty.
 * When tapped, it only dismisses, since this interface has no cancel callback.
 */
package com.lorronex.kt.common.bottomlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.kt.common.R
import com.lorronex.kt.common.ext.Adapter
import com.lorronex.kt.common.ext.getAdapter
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import me.drarebex.utils.ktx.onDebouncedClick

class CustomBlackBottomListDialog(context: Context, themeResId: Int = R.style.common_style_dialog, val mList: List<DialogListEntity>, val mInterface: BottomListDialogInterface, val cancelStr:String = "取消", val title:String? = null) : Dialog(context, themeResId) {
    lateinit var titleBg: RelativeLayout
    lateinit var titleText: TextView
    lateinit var commonList: RecyclerView
    private lateinit var cancelText: TextView
    lateinit var mAdapter: Adapter<DialogListEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_black_dialog_bottom_list)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun initView() {
        titleBg = findViewById(R.id.rl_title_bg)
        titleText = findViewById(R.id.tv_title)
        commonList = findViewById(R.id.rv_list)
        cancelText = findViewById(R.id.tv_cancel)
        initRecycleView()
        // cancelStr is non-null, so only an empty string hides the cancel label; any other text is
        // shown.
        if(TextUtils.isEmpty(cancelStr)){
            cancelText.gone()
        }else{
            cancelText.text = cancelStr
            cancelText.visible()
        }


        if(title.isNullOrEmpty()){
            titleBg.gone()
        }else{
            titleBg.visible()
            titleText.text = title
        }

        cancelText.onDebouncedClick {
            dismiss()
        }
        // For example, tapping the third row calls onClick(2, that entry's name) and then closes
        // the dialog.
        mAdapter.setOnItemClickListener {  adapter, view, position ->
            mInterface.onClick(position, mAdapter.data[position].name)
            dismiss()
        }
    }

    private fun initRecycleView() {
        // Divider visibility is checked against mList.size: with 4 entries, only the row at
        // layoutPosition 3 hides its line.
        mAdapter = getAdapter(R.layout.common_balck_bg_item_bottom_list, { helper, item ->
            helper.getView<TextView>(R.id.tv_name).run {
                text = item.name
                isSelected = item.isSelect
            }
            // Hide the divider line under the last item
            helper.setGone(R.id.line,helper.layoutPosition == mList.size - 1 )
        }, mList)
        // There is no divider() call here; each row carries its own line view instead.
        commonList.apply {
            adapter = mAdapter
        }
    }

    interface BottomListDialogInterface {
       fun onClick(position:Int, text: String)
    }
}
