/*
 * Shows a flat list of AskEntity items, one row per item and no header. setNewData swaps the whole
 * list and redraws every row.
 */
package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.AskEntity

class AskListAdapter(private val context: Context?) : RecyclerView.Adapter<AskViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setNewData is called.
     */
    private var mData: List<AskEntity> = ArrayList()
    var onAskListItemClickListener: OnAskListItemClickListener? = null

    fun setOnItemClickListener(onAskListItemClickListener: OnAskListItemClickListener){
        this.onAskListItemClickListener = onAskListItemClickListener
    }

    fun setNewData(mData: List<AskEntity>) {
        this.mData = mData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AskViewHolder, position: Int) {
        val entity = mData[position]
        // The listener is force-unwrapped here, so setOnItemClickListener must be called before
        // any row binds, or a NullPointerException is thrown.
        holder.bind(entity,onAskListItemClickListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AskViewHolder {
        return AskViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.adapter_ask_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = mData.size

}
