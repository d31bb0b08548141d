/*
 * Fills one row with a question and, when present, its answer: the answer's avatar, text, date and
 * like count, plus either an audio button or an expand/collapse toggle. The expanded state is kept
 * on entity.answer.isExpanded, not in the holder. The toggle flips that flag and asks the adapter
 * to rebind this position, so the state follows the data when rows are recycled. Like and audio
 * taps only forward events to OnAskDetailClickListener.
 */
package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.TopicQuestionEntity
import com.obvofen.app_jp.util.loadRoundWithBorderImage

class AskDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivAskAvatar: ImageView = itemView.findViewById(R.id.ivAskAvatar)
    private val tvAskContent: TextView = itemView.findViewById(R.id.tvAskContent)
    private val ivAnswerAvatar: ImageView = itemView.findViewById(R.id.ivAnswerAvatar)

    private val tvAnswerRetractContent: TextView = itemView.findViewById(R.id.tvAnswerRetractContent)
    private val tvAnswerExpandContent: TextView = itemView.findViewById(R.id.tvAnswerExpandContent)

    private val tvTextStatus: TextView = itemView.findViewById(R.id.tvTextStatus)
    /**
     * Not private because it is handed to onPlayAudio along with the address, so the listener can
     * act on the button that was tapped.
     */
    internal val tvPlayAudio: TextView = itemView.findViewById(R.id.tvPlayAudio)

    private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    private val tvLike: TextView = itemView.findViewById(R.id.tvLike)

    private val flContainer: FrameLayout = itemView.findViewById(R.id.flContainer)
    private val llAnswerContainer: LinearLayoutCompat =
        itemView.findViewById(R.id.llAnswerContainer)

    private val clLikeContainer: ConstraintLayout = itemView.findViewById(R.id.clLikeContainer)

    fun bind(
        context: Context, entity: TopicQuestionEntity,adapter:AskDetailAdapter, position: Int,
        onAskListItemClickListener: OnAskDetailClickListener?
    ) {
        // Holders are reused, so every branch sets visibility explicitly. A row without an answer
        // hides both the answer block and the like row.
        if (entity.answer == null) {
            llAnswerContainer.visibility = View.GONE
            clLikeContainer.visibility = View.GONE
        } else {
            llAnswerContainer.visibility = View.VISIBLE
            clLikeContainer.visibility = View.VISIBLE
            if (entity.answer?.head != null) {
                ivAnswerAvatar.loadRoundWithBorderImage(
                    entity.answer!!.head,
                    1,
                    R.color.gray
                )
            }
            // Both text views hold the same content. isExpanded decides which one of the two is
            // visible.
            tvAnswerExpandContent.text = entity.answer?.content
            tvAnswerRetractContent.text = entity.answer?.content
            tvAnswerRetractContent.visibility =
                if (entity.answer!!.isExpanded) View.GONE else View.VISIBLE
            tvAnswerExpandContent.visibility =
                if (entity.answer!!.isExpanded) View.VISIBLE else View.GONE

            tvDate.text = entity.answer!!.createDate
            tvLike.text = entity.answer!!.praiseNum.toString()
            // A value of 0 shows gray text with the plain icon. Any other value shows blue text
            // with the blue icon.
            if (entity.answer!!.is_praise == 0) {
                tvLike.setTextColor(context.getColor(R.color.gray_text))
                val drawable = context.resources.getDrawable(R.mipmap.ic_like, null)
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvLike.setCompoundDrawables(drawable, null, null, null)
            } else {
                tvLike.setTextColor(context.getColor(R.color.blue_text))
                val drawable = context.resources.getDrawable(R.mipmap.ic_like_blue, null)
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvLike.setCompoundDrawables(drawable, null, null, null)
            }
            // Reports the adapter position, which counts the header. Row 3 sends onPraise(3) even
            // though its entry is data[2].
            tvLike.setOnClickListener {
                onAskListItemClickListener?.onPraise(position)
            }

            // Audio mode needs both fields to be non-empty. The address handed over is URL
            // followed directly by audioURL, with nothing inserted between them.
            if (!entity.answer!!.audioURL.isNullOrEmpty() && !entity.answer!!.URL.isNullOrEmpty()) {
                // In audio mode the toggle and its container are hidden. The answer text stays in
                // whichever view isExpanded chose above.
                flContainer.visibility = View.GONE
                tvTextStatus.visibility = View.GONE
                tvPlayAudio.visibility = View.VISIBLE
                tvPlayAudio.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onAskListItemClickListener?.onPlayAudio(
                            entity.answer!!.URL + entity.answer!!.audioURL,
                            tvPlayAudio
                        )
                    }

                })
            } else {
                flContainer.visibility = View.VISIBLE
                tvTextStatus.visibility = View.VISIBLE
                tvPlayAudio.visibility = View.GONE
                // The label names the action a tap will take: "收起" (collapse) while expanded, "展开"
                // (expand) while collapsed. The visibilities repeat the choice made above.
                if (entity.answer!!.isExpanded) {
                    //展开修改状态
                    tvTextStatus.text = "收起"
                    tvAnswerRetractContent.visibility = View.GONE
                    tvAnswerExpandContent.visibility = View.VISIBLE
                    val expandDrawable = context.resources.getDrawable(R.mipmap.icon_retract,null)
                    expandDrawable.setBounds(0,0,expandDrawable.minimumWidth,expandDrawable.minimumHeight)
                    tvTextStatus.setCompoundDrawables(null,null,expandDrawable,null)
                } else {
                    tvTextStatus.text = "展开"
                    tvAnswerRetractContent.visibility = View.VISIBLE
                    tvAnswerExpandContent.visibility = View.GONE
                    val expandDrawable = context.resources.getDrawable(R.mipmap.icon_expand,null)
                    expandDrawable.setBounds(0,0,expandDrawable.minimumWidth,expandDrawable.minimumHeight)
                    tvTextStatus.setCompoundDrawables(null,null,expandDrawable,null)
                }
                // Flips the flag on the shared entity and then asks the adapter to rebind this
                // row. That rebind redraws both text views, the label and the arrow icon from the
                // new value.
                tvTextStatus.setOnClickListener {
                    entity.answer!!.isExpanded = !entity.answer!!.isExpanded
                    adapter.notifyItemChanged(position)
                }

            }


        }

        // The load call runs in both cases, with an empty string when head is null.
        if (entity.head != null) {
            ivAskAvatar.loadRoundWithBorderImage(entity.head, 1, R.color.gray)

        } else {
            ivAskAvatar.loadRoundWithBorderImage("", 1, R.color.gray)
        }
        tvAskContent.text = entity.content
    }
}
