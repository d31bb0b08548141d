/*
 * Plain RecyclerView adapter that shows NavModel entries with the item_nav layout, each with a
 * Glide-loaded icon and a name.
 */
package com.lorronex.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorronex.community.R
import com.lorronex.community.model.NavModel

class CommunityProviderAdapter(
    private val functionalCallBack: ((Int, NavModel) -> Unit)?,
    val mList: List<NavModel>, var width: Int? = null
) : RecyclerView.Adapter<CommunityProviderHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityProviderHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_nav, parent, false)
        return CommunityProviderHolder(view)
    }

    override fun onBindViewHolder(holder: CommunityProviderHolder, position: Int) {
        val w = width
        // A non-null width overrides every item's layout width; null keeps the width from the
        // layout file.
        if (w != null) {
            holder.layout.layoutParams.width = w
        }
        // A click passes a fixed 0 and the item to functionalCallBack, using the position captured
        // at bind time.
        holder.layout?.setOnClickListener {
            functionalCallBack?.invoke(0, mList[position])
        }

        Glide.with(holder.image).load(mList[position]?.imgUrl ?: "")
            .placeholder(R.drawable.ic_default_placeholder).into(holder.image)

        holder.titleText?.let { it.text = mList[position]?.name }


    }

    override fun getItemCount() = mList.size
}
