/*
 * Shows a full-width dialog with a title and a list of strings. Tapping a row passes that row's
 * text and index to the caller's callback, then closes the dialog; the cancel icon only closes it.
 * onCreate sets the layout and window size and then calls initView. initView finds the views and
 * builds the adapter before it attaches the row click listener.
 */
package com.lorronex.kt.common.bottomlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.kt.common.R
import com.lorronex.kt.common.ext.Adapter
import com.lorronex.kt.common.ext.divider
import com.lorronex.kt.common.ext.getAdapter
import me.drarebex.utils.ktx.onDebouncedClick

class DefaultBottomListDialog(
    context: Context,
    themeResId: Int,
    val mList: MutableList<String>,
    val title: String,
    val mInterface: DefaultBottomListDialogInterface
) : Dialog(context, themeResId) {

    lateinit var titleText: TextView
    lateinit var cancelImage: ImageView
    lateinit var commonList: RecyclerView

    /**
     * Set only in initRecycleView, so it must not be read before that method has run.
     */
    lateinit var mAdapter: Adapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_default_bottom_list)
        // The window takes the full screen width and a height that wraps the dialog content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initView()
    }

    private fun initView() {
        titleText = findViewById(R.id.tv_title)
        cancelImage = findViewById(R.id.img_cancel)
        commonList = findViewById(R.id.rv_list)
        titleText.text = title
        // This must run before the row listener is set below, because mAdapter is lateinit and
        // reading it earlier throws.
        initRecycleView()
        cancelImage.onDebouncedClick {
            dismiss()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mInterface.onClick(mAdapter.data[position],position)
            dismiss()
        }
    }

    private fun initRecycleView() {
        // Each row binds its string into tv_name, and mList is given to the adapter as its data.
        mAdapter = getAdapter(
            R.layout.common_item_default_bottom_list,
            { helper: BaseViewHolder, item: String ->
                helper.setText(R.id.tv_name, item)
            },
            mList
        )

        commonList.adapter = mAdapter
        commonList.divider()
    }
    /**
     * Implemented by the caller to receive the text and index of the tapped row.
     */
    interface DefaultBottomListDialogInterface {
        fun onClick(text:String,position:Int)
    }
}
