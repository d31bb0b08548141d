/*
 * Shows one question thread as a list whose row 0 is a header built from the whole AskDetailModel,
 * while every later row is an entry of topicQuestion.data shifted down by one. setNewData replaces
 * the model and redraws all rows. The listener and isMyAsk are read only when rows bind, so
 * changing them has no effect until the next bind.
 */
package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.AskDetailModel
import com.obvofen.app_jp.model.TopicQuestionEntity

class AskDetailAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mData: AskDetailModel? = null
    var mContext: Context = context
    var onAskListItemClickListener: OnAskDetailClickListener? = null
    /**
     * Reaches only the header. setIsMyAsk does not call notifyDataSetChanged, so it must be set
     * before setNewData or be followed by a redraw.
     */
    private var isMyAsk = false

    fun setOnItemClickListener(onAskListItemClickListener: OnAskDetailClickListener) {
        this.onAskListItemClickListener = onAskListItemClickListener
    }

    fun setNewData(mData: AskDetailModel?) {
        this.mData = mData
        notifyDataSetChanged()
    }

    fun setIsMyAsk(isMyAsk: Boolean) {
        this.isMyAsk = isMyAsk
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both views are inflated on each call. Only the one that matches viewType is wrapped in a
        // holder.
        val headView = LayoutInflater.from(mContext).inflate(
            R.layout.adapter_ask_detail_header, parent, false
        )
        val contentView = LayoutInflater.from(mContext).inflate(
            R.layout.adapter_ask_detail_list, null, false
        )
        val holder: RecyclerView.ViewHolder
        // Type 0 gets the header holder, and any other type gets the answer row holder.
        when (viewType) {
            0 -> {
                holder = HeaderViewHolder(headView)
            }
            1 -> {
                holder = AskDetailViewHolder(contentView)
            }
            else -> {
                holder = AskDetailViewHolder(contentView)

            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        // The count is the number of entries plus one for the header, so 3 entries give 4 rows. A
        // null model gives 0 rows, which is why the mData!! calls below are never reached while
        // mData is null.
        return (if (mData != null) mData!!.topicQuestion.data.size + 1 else 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType giving type 0 only at position 0. Other rows read
        // data[position-1], so position 2 shows data[1]. The holder also receives the raw adapter
        // position so it can refresh itself.
        if (position == 0) {
            (holder as HeaderViewHolder).bind(mContext, mData!!, onAskListItemClickListener, isMyAsk)
        } else {
            (holder as AskDetailViewHolder).bind(
                mContext,
                mData!!.topicQuestion.data[position-1], this, position,
                onAskListItemClickListener
            )
        }
    }

    /**
     * Must stay in step with the casts in onBindViewHolder and the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            0
        else
            1
    }


}
