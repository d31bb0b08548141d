/*
 * Gives community list fragments a shared base: initView creates a CommunityAdapter and routes
 * taps on its items to post, topic or community detail screens by each item's itemType. The
 * adapter gets two callbacks, one for posts and one for topics. Subclasses must call
 * super.initView before touching mAdapter, because that is the only place it is set. They then
 * attach the adapter to their own RecyclerView. pageNo, pageNum and data are neither read nor
 * changed in this class, and initData is an empty hook for overriding.
 */
package com.lorronex.community.fragment

import android.view.View

import androidx.databinding.ViewDataBinding

import com.lorronex.community.Constant
import com.lorronex.community.adapter.CommunityAdapter
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.utils.startTopicDetailActivity
import com.lorronex.kt.common.fragment.BaseFragment
import com.lorronex.kt.common.viewmodel.BaseViewModel

abstract class BaseCommunityListFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    /**
     * Reading mAdapter before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommunityAdapter
    var pageNo = 0
    var data: MutableList<BaseCommunityModel> = mutableListOf()

    var pageNum = 10

    override fun initView(view: View) {
        super.initView(view)
        // First callback: a non-null argument opens the post detail for its uuid. A null argument
        // instead opens the popup for SQUARE_ACTIVITY_MORE_FRAGMENT, which is skipped when
        // activity is null because the fragment is detached.
        mAdapter = CommunityAdapter({
            if(it!=null){
                requireActivity().startPostDetailActivity(it.uuid)
            }else{
                activity?.let { it1 ->
                    ShowWindowUtil.show(
                        it1,
                        Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT
                    )
                }
            }

        }, {
            // Second callback: only a non-null argument opens the topic detail by topicId, and
            // null does nothing.
            if(it!=null){
                requireActivity().startTopicDetailActivity(it.topicId)
            }
        })
        // Taps are dispatched on itemType, and each branch casts the item to the model class for
        // that type, so an item whose model does not match its type throws ClassCastException.
        // Types with no branch are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when(item.itemType){
               CommunityType.POST->{
                   item as CommunityPostModel
                   requireActivity().startPostDetailActivity(item.postId)
               }
                CommunityType.HOT_POST->{
                    item as CommunityPostModel
                    // A HOT_POST item opens the detail of its postId,
                    // like a plain POST.
                    requireActivity().startPostDetailActivity(item.postId)
                }
                // CIRCLE and HOT_CIRCLE both open the community detail by uuid.
                CommunityType.CIRCLE->{
                    item as CommunityCircleModel
                    requireActivity().startCommunityDetailActivity(item.uuid)
                }
               CommunityType.HOT_CIRCLE->{
                    item as CommunityCircleModel
                    requireActivity().startCommunityDetailActivity(item.uuid)
                }
                CommunityType.ACTIVITY->{ ///活动
                    item as CommunityActivityModel
                    // An ACTIVITY item opens the post detail screen using the activity model's
                    // uuid.
                    requireActivity().startPostDetailActivity(item.uuid)
                }
                CommunityType.TOPIC->{ /// 话题
                    item as CommunityTopicModel
                    requireActivity().startTopicDetailActivity(item.topicId)
                }
                else->{

                }
            }
        }
    }

    /**
     * Empty hook with nothing to do here; type is not used by this class.
     */
    open fun initData(type: Int){

    }

}
