/*
 * RecyclerView adapter that inflates one row per HotTopicModel and shows its title. Tapping a
 * title calls the shared callback with type 1 and that row's topic.
 */
package com.lorronex.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.HotTopicModel

class CommunityFunctionalTopicAdapter(
    private val functionalCallBack: ((
        type: Int, banner: CommunityBaseBannerModel?, topic: HotTopicModel?) -> Unit)?,
    val mList: List<HotTopicModel>,
) :
    RecyclerView.Adapter<CommunityFunctionalTopicHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityFunctionalTopicHolder {
        return CommunityFunctionalTopicHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_community_hot_topic_function, parent,
                false))
    }

    override fun onBindViewHolder(holder: CommunityFunctionalTopicHolder, position: Int) {
        holder.titleText?.text = mList[position]?.title
        holder.titleText?.setOnClickListener { functionalCallBack?.invoke(1, null, mList[position]) }
    }

    override fun getItemCount(): Int {
        // The row count follows mList directly, so the list passed in decides how many titles
        // appear.
        return mList.size
    }
}
