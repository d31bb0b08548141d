/*
 * Shows a vertical list of hot community items for a search screen, loading hot posts when
 * listType is 4102 and hot circles when it is 4103 through CommunitySearchViewModel. initView
 * wires the adapter and its click handlers, then requests the data; initViewObservable pushes each
 * loaded list into the adapter and applies follow results to single rows. Every tap first passes
 * clickCheck, and all handlers share its firstTime and secondTime fields. Post detail screens are
 * opened with request code 8888, and onActivityResult either patches one post's counts or reloads
 * the whole list.
 */
package com.lorronex.community.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityAdapter
import com.lorronex.community.databinding.FragmentCommunitySearchHotBinding
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.utils.startTopicDetailActivity
import com.lorronex.community.viewmodel.CommunitySearchViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.fragment.BaseFragment
import com.youth.banner.util.LogUtils

/**
 * 社区搜索热门数据
 */
class CommunitySearchHotFragment(private val listType: Int = 4097) : BaseFragment<CommunitySearchViewModel, FragmentCommunitySearchHotBinding>() {

    /**
     * Assigned in initView; reading it before then throws, since it is lateinit.
     */
    lateinit var mAdapter: CommunityAdapter


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community_search_hot)
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // historyCallback gets a nullable item: with an item it opens that post's detail under
        // request code 8888, so the reply reaches onActivityResult; with null it shows the more
        // window instead. topicCallBack ignores null.
        mAdapter = CommunityAdapter(historyCallback =
            {
                if (clickCheck()){
                    if (it != null) {
                        requireActivity().startPostDetailActivity(it.uuid, fragmentId = id, requestCode = 8888)
                    } else {
                        activity?.let { fragmentActivity ->
                            ShowWindowUtil.show(
                                fragmentActivity, Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT
                            )
                        }
                    }
                }
            }, topicCallBack =
            {
                if (clickCheck()){
                    if (it != null) {
                        requireActivity().startTopicDetailActivity(it.topicId)
                    }
                }
            })
        mBinding.rlvCommunity.adapter = mAdapter
        // Registering tv_Attention_circle makes taps on that view reach the child click listener
        // below.
        mAdapter.addChildClickViewIds(R.id.tv_Attention_circle)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (clickCheck()){
                // Rows can be posts or circles. A post opens its detail with its position so the
                // result can find the row again, a circle opens its community page, and any other
                // type is ignored.
                val temp = adapter.data[position]
                if (temp is CommunityPostModel) {
                    requireActivity().startPostDetailActivity(temp.postId, position = position, fragmentId = id, requestCode = 8888)
                } else if (temp is CommunityCircleModel) {
                    requireActivity().startCommunityDetailActivity(temp.uuid)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (clickCheck()){
                if (view.id == R.id.tv_Attention_circle) {
                    // This cast expects the follow button only in circle rows. The position is
                    // sent with the request so followCircleEvent can redraw that row.
                    val model = mAdapter.data[position] as CommunityCircleModel
                    if (model.isAttention) {
                        // 取消关注
                        mViewModel.cancelFollowCircle(model.uuid, position)
                    } else {
                        // 关注
                        mViewModel.followCircle(model.uuid, position)
                    }

                }
            }
        }

        // For types other than 4102 and 4103, including the default 4097, nothing is requested.
        initData(listType)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Only one hot list is observed, chosen by listType; other types register no list
        // observer, so the list stays empty.
        when (listType) {
            4102 -> {
                mViewModel.hotPostEvent.observe(this) {
                    updateData(it)
                }
            }
            4103 -> {
                mViewModel.hotCircleEvent.observe(this) {
                    updateData(it)
                }
            }
        }

        // Applies a follow or unfollow result to one row. Status true marks the circle as
        // followed, false or null as not followed. Non-circle rows are still redrawn but left
        // unchanged.
        mViewModel.followCircleEvent.observe(this) {
            //指定的条目 刷新
            if (mAdapter.data.size > 0) {
                mAdapter.data[it.position].run {
                    if (this is CommunityCircleModel)
                        this.isAttention = it.status == true
                }
                mAdapter.notifyItemChanged(it.position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when (listType) {
            4103 -> {
                //热门圈子可以关注，需要实时响应式更新页面
                initData(listType)
            }
        }
    }

    private fun updateData(it: List<BaseCommunityModel>) {
        // Replaces the adapter contents with a mutable copy of the list rather than appending.
        mAdapter.setNewInstance(it.toMutableList())
    }


    /**
     * Also called from onResume and onActivityResult to reload.
     */
    fun initData(type: Int) {
        when (type) {
            4102 -> mViewModel.getHotPost()
            4103 -> mViewModel.getHotCircle()
        }
    }

    /**
     * Starts at creation time, so a tap within one second of the fragment being built is rejected.
     */
    var firstTime: Long = System.currentTimeMillis()
    var secondTime: Long = 0

    /**
     * 防止重复点击
     */
    fun clickCheck(): Boolean { //检查是否是快速点击，是否可以进行下一步操作
        // The timestamps shift on every call, accepted or not. For taps at 5000, 5600 and 6300 ms,
        // the second is 600 ms after the first and is rejected, and the third is 700 ms after the
        // second and is also rejected, even though it is 1300 ms after the last accepted tap.
        secondTime = firstTime
        firstTime = System.currentTimeMillis()
        LogUtils.d("clickCheck first: $firstTime second: $secondTime")
        if (Math.abs(firstTime - secondTime) >= 1000) {
            return true
        }
        return false
    }

    /**
     * 接收返回给当前fragment的数据
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies from the detail screens opened above with 8888 that finished with RESULT_OK
        // are handled.
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A true "data" extra means only this post changed, so its row is refreshed in
                // place; false or absent reloads the entire hot list.
                if (it.getBooleanExtra("data", false)) {
                    val position = it.getIntExtra("position", -1)
                    // A missing position (-1), a non-post row or any other exception thrown here
                    // is caught and ignored, leaving the list as it is.
                    try {
                        val temp = mAdapter.data[position] as CommunityPostModel
                        // The id check confirms the row at that position still holds the same post
                        // before patching it.
                        if (temp.postId == data.getStringExtra("postId")) {
                            mViewModel.refreshPost(temp.postId) {
                                // The refreshed counts are copied onto the existing model and only
                                // that row is redrawn; liked true becomes like 1, otherwise 0.
                                temp.like = if (it.liked) 1 else 0
                                temp.commentCnt = it.commentCount
                                temp.zanCnt = it.likeCount
                                temp.showCnt = it.browseCount
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    initData(listType)
                }

            }
        }
        LogUtils.d("onActivityResult -- ")
    }


}
