/*
 * Shows a grid of picked images whose last cell can be an "add" button, capped at max cells. The
 * list passed in becomes the backing list. addPics and deletePic change it and redraw every cell.
 * Click listeners are wired once per holder in onCreateViewHolder, so they must be set before the
 * RecyclerView creates holders. onBindViewHolder uses getItemCount to decide whether the position
 * after the last image is the add cell.
 */
package com.lorronex.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorronex.community.R
import com.lorronex.community.interf.ItemChildClickListner
import com.lorronex.community.interf.ItemClickListner
import com.lorronex.community.model.TopicImage

import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible

class AddImgAdapter(
    data: ArrayList<TopicImage>?,
    var max: Int = 1,
    var canEdit: Boolean = true,
    var needAdd: Boolean = true,
    private var canDelete: Boolean = true
) : RecyclerView.Adapter<ImageHolder>() {

    /**
     * The elvis keeps the caller's list by reference when one is given, so changes made here show
     * up in that list too.
     */
    private val mData = data ?: ArrayList()
    val data: ArrayList<TopicImage>
        get() = mData


    private var mOnItemClickListener: ItemClickListner? = null
    private var mOnItemChildClickListener: ItemChildClickListner? = null

    fun setOnItemClickListener(onItemClickListener: ItemClickListner) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun setOnItemChildClickListener(itemChildClickListener: ItemChildClickListner) {
        this.mOnItemChildClickListener = itemChildClickListener
    }

    /**
     * Assigned in onCreateViewHolder and read by onBindViewHolder for Glide, so it is
     * uninitialized until the first holder is created.
     */
    lateinit var mContext: Context


    fun addPics(urls: ArrayList<TopicImage>) {
        mData.addAll(urls)
        notifyDataSetChanged()
    }

    fun deletePic(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside mData.
        mData.removeAt(index)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rcv_photo_img, null)
        val holder = ImageHolder(itemView)


        // The position is read when the click happens, not captured at creation, so it stays right
        // after items are added or removed.
        mOnItemClickListener?.let { itemView.setOnClickListener { mOnItemClickListener!!.onItemClicked(it, holder.layoutPosition) } }

        mOnItemChildClickListener?.let {
            itemView.findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
                mOnItemChildClickListener!!.onItemChildClicked(
                    it, holder.layoutPosition
                )
            }
        }
        return holder

    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        if (needAdd) {
            // This is reached only when getItemCount left room for the add cell. With max 3 and 3
            // images, 3+1 exceeds max, so the count is 3 and position 3 is never bound.
            if (position == (mData.size)) {
                Glide.with(mContext)
                    .load(R.drawable.pingzheng)
                    .into(holder.mImg)
                // itemCount minus the add cell gives the image count, e.g. 2 images with max 9
                // shows "2/9".
                holder.imgText.text = "${itemCount - 1}/$max"
                holder.imgText.visible()
                holder.mVideoImg.gone()
                holder.mDelImg.gone()
                holder.move = false

                return
            }
        }
        holder.imgText.gone()
        // Delete is shown only when both flags are set.
        if (canEdit && canDelete) {
            holder.mDelImg.visible()
        } else {
            holder.mDelImg.gone()
        }
        val picMsg = mData[position]
        val url: String? = picMsg.url
        holder.mVideoImg.gone()

        Glide.with(mContext)
            .load(url)
            .into(holder.mImg)
        holder.move = true

    }

    // Images plus, while needAdd is set, one slot for the add button, capped at max
    override fun getItemCount(): Int {
        // Example: max 9, needAdd, 4 images gives 5; with needAdd off and 12 images the count
        // stays at 9, so only the first 9 images show.
        return when (mData.size + (if (needAdd) 1 else 0)) {
            in 0..max -> {
                mData.size + (if (needAdd) 1 else 0)
            }
            else -> {
                max
            }
        }


    }


}
