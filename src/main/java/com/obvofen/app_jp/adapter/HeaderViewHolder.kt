/*
 * Fills the header row of an ask-detail list from an AskDetailModel: background, avatar, name,
 * title and status come from model.topic, and the count line also reads model.topicQuestion. The
 * views are looked up once when the holder is built. bind must run on each reuse, because it
 * reassigns every text, the tvMyAQ colour and the tvMyAQ click listener.
 */
package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.AskDetailModel
import com.obvofen.app_jp.util.loadImage
import com.obvofen.app_jp.util.loadRoundWithBorderImage

class HeaderViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
    private val ivColumnAvatar = itemView.findViewById<ImageView>(R.id.ivColumnAvatar)
    private val tvColumnName = itemView.findViewById<TextView>(R.id.tvColumnName)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    private val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
    private val tvMyAQ = itemView.findViewById<TextView>(R.id.tvMyAQ)
    private val tvAQCount = itemView.findViewById<TextView>(R.id.tvAQCount)
    private val ivBackGround = itemView.findViewById<ImageView>(R.id.ivBackGround)
    /**
     * isMyAsk only picks the tvMyAQ colour, blue or gray; with a null listener a tap on tvMyAQ
     * does nothing.
     */
    fun bind(context: Context,model: AskDetailModel,
        onAskDetailClickListener: OnAskDetailClickListener?,
        isMyAsk: Boolean) {
        model.topic.let {
            ivBackGround.loadImage(it.bgImage)
            ivColumnAvatar.loadRoundWithBorderImage(it.avatar)
            ivColumnAvatar.loadRoundWithBorderImage(it.avatar)
            tvColumnName.text = it.name
            tvTitle.text = it.title
            tvStatus.text = it.status
            if (isMyAsk) {
                tvMyAQ.setTextColor(context.getColor(R.color.blue_text))
            } else {
                tvMyAQ.setTextColor(context.getColor(R.color.gray_text))
            }
            // Built by concatenation, so a count of 5 and an answer_num of 3 give 共5个提问，3个回复.
            tvAQCount.text = "共" + model.topic.count + "个提问，" + model.topicQuestion.answer_num + "个回复"
            tvMyAQ.setOnClickListener {
                onAskDetailClickListener?.onMyAskClick()
            }
        }
    }
}
