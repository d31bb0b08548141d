/*
 * Edits a vote's options in a RecyclerView. data holds the options, and position data.size is the
 * add row whenever getItemCount counts it. onBindViewHolder uses that position to choose between
 * the two forms of one row view. A watcher, set once per holder, writes typing in an option's
 * EditText back into data. Clicks on the row, its image and its console icon go to the registered
 * listeners with the row's layout position.
 */
package com.lorronex.community.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorronex.community.R
import com.lorronex.community.interf.ItemChildClickListner
import com.lorronex.community.interf.ItemClickListner
import com.lorronex.community.model.VoteItemModel

/**
 * Vote options being edited (text, or text and image), followed while needAdd is set and fewer
 * than max options exist by one add row; the list starts with at least min options.
 */
class CommunityVoteAdapter(
    data: ArrayList<VoteItemModel>?,
    var max: Int,
    min: Int,
    var type: VoteType,
    var canEdit: Boolean = true,
    var needAdd: Boolean = true,
    private var canDelete: Boolean = true
) : RecyclerView.Adapter<CommunityVoteAdapter.VoteHolder>() {

    enum class VoteType { TEXT, IMAGE }

    /**
     * The given list is padded in place, not copied: with min 2 and one option, one empty
     * VoteItemModel is appended.
     */
    val data: ArrayList<VoteItemModel> = (data ?: ArrayList()).apply { while (size < min) add(VoteItemModel()) }

    private var mOnItemClickListener: ItemClickListner? = null
    private var mOnItemChildClickListener: ItemChildClickListner? = null

    fun setOnItemClickListener(onItemClickListener: ItemClickListner) {
        mOnItemClickListener = onItemClickListener
    }

    fun setOnItemChildClickListener(itemChildClickListener: ItemChildClickListner) {
        mOnItemChildClickListener = itemChildClickListener
    }

    /**
     * Neither addPics nor deletePic checks max or min, and both rebind every row; deletePic throws
     * for an index outside data.
     */
    fun addPics(items: ArrayList<VoteItemModel>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun deletePic(index: Int) {
        data.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * The add row is counted only while needAdd is set and data.size is below max. With max 4,
     * three options give four rows, the last being the add row; four options give four rows and no
     * add row.
     */
    override fun getItemCount(): Int = if (needAdd && data.size < max) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteHolder {
        val holder = VoteHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_community_vote, parent, false))
        // Positions are read at click time, and a click on the add row reports data.size, which is
        // not an index of data, so listeners must check it.
        holder.itemView.setOnClickListener { mOnItemClickListener?.onItemClicked(it, holder.layoutPosition) }
        holder.console.setOnClickListener { mOnItemChildClickListener?.onItemChildClicked(it, holder.layoutPosition) }
        holder.img.setOnClickListener { mOnItemChildClickListener?.onItemChildClicked(it, holder.layoutPosition) }
        holder.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The binding guard skips the afterTextChanged that setText fires during binding,
                // so the text being bound into a recycled row is not written to the item its stale
                // layout position points at. The range check excludes the add row.
                val pos = holder.layoutPosition
                if (!holder.binding && pos in data.indices) data[pos].context = s?.toString() ?: ""
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: VoteHolder, position: Int) {
        holder.binding = true
        holder.add.visibility = if (position == data.size) View.VISIBLE else View.GONE
        if (position == data.size) {
            holder.content.visibility = View.GONE
            holder.img.visibility = View.GONE
            // On the add row the console view shows the pingzheng drawable in place of the delete
            // icon, and only position tells the two kinds of click apart.
            holder.console.setImageResource(R.drawable.pingzheng)
            holder.console.visibility = View.VISIBLE
        } else {
            val item = data[position]
            holder.content.visibility = View.VISIBLE
            holder.content.isEnabled = canEdit
            holder.content.setText(item.context)
            // The hint numbers options from 1.
            holder.content.hint = "选项${position + 1}"
            holder.img.visibility = if (type == VoteType.IMAGE) View.VISIBLE else View.GONE
            if (type == VoteType.IMAGE) {
                Glide.with(holder.img).load(item.url).placeholder(R.drawable.ic_default_placeholder).into(holder.img)
            }
            holder.console.setImageResource(R.drawable.icon_share_delete)
            holder.console.visibility = if (canEdit && canDelete) View.VISIBLE else View.GONE
        }
        holder.binding = false
    }

    class VoteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content: EditText = itemView.findViewById(R.id.content_et)
        val img: ImageView = itemView.findViewById(R.id.img)
        val console: ImageView = itemView.findViewById(R.id.console_iv)
        val add: TextView = itemView.findViewById(R.id.add_tv)
        var binding = false
    }
}
