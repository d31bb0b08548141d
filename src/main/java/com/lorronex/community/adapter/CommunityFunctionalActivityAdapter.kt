/*
 * RecyclerView adapter for activity tiles. Each row inflates the hot-activity layout into a
 * CommunityFunctionalActivityHolder, loads the cover with Glide behind a placeholder, shows the
 * title and reports taps through the optional callback. The list is fixed at construction, and a
 * non-null width overrides every tile's layout width.
 */
package com.lorronex.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorronex.community.R
import com.lorronex.community.model.CommunityBaseBannerModel

class CommunityFunctionalActivityAdapter(
    private val functionalCallBack: ((type: Int, item: CommunityBaseBannerModel?, home: CommunityBaseBannerModel?) -> Unit)?,
    val mList: List<CommunityBaseBannerModel>, var width: Int? = null
) : RecyclerView.Adapter<CommunityFunctionalActivityHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityFunctionalActivityHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_community_hot_activity_function,
                parent,
                false
            )
        return CommunityFunctionalActivityHolder(v)
    }

    override fun onBindViewHolder(
        holder: CommunityFunctionalActivityHolder,
        position: Int
    ) {
        // Applied on each bind; when width is null, the width from the inflated layout params
        // stays as it is.
        width?.let {
            holder.layout.layoutParams.width = it
        }

        // Taps always report type 0 with the entry at the bound position and null as the third
        // argument.
        holder.layout.setOnClickListener {
            functionalCallBack?.invoke(0, mList[position], null)
        }

        // A null covImg is handed to Glide as an empty string instead of null.
        Glide.with(holder.image).load(if (null == mList[position]?.covImg) "" else mList[position]?.covImg)
            .placeholder(R.drawable.ic_default_placeholder)
            .into(holder.image)
        holder?.titleText?.text = mList[position]?.title
    }

    override fun getItemCount(): Int {
        return mList.size
    }


}
