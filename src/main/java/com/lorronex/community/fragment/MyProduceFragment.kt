/*
 * Shows the user's own posts as a pull-to-refresh, paged list and turns taps inside each row into
 * view-model calls or screen launches. initView wires the list, the adapter and the child-click
 * handling, then hands the fragment's data list to the adapter. The current topicStatus filter is
 * shared state: the radio group listener rewrites it through refreshTopicStatus, and both
 * tryToRefresh and tryToLoadMore send it to the view model, so later pages use the same filter as
 * the first.
 */
package com.lorronex.community.fragment

import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentMyProduceBinding
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.createPostCheckIDIdentify
import com.lorronex.community.utils.showConfirmDialog
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.utils.toastShort
import com.lorronex.community.viewmodel.ProduceCenterViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.dp

/**
 * 我发布的 （作品中心）
 */
class MyProduceFragment(private val listType: Int = 16386, private var topicStatus: String = "undefined") :
    BaseCommunityListFragment2<ProduceCenterViewModel, FragmentMyProduceBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my_produce)
    }

    override fun initView(view: View) {
        // The refresh view and the list are assigned before the base initView runs, so that call
        // already has them.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlv
        super.initView(view)
        mBinding.rgProduce.visibility = View.GONE
        mBinding.rlv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rlv.dividerInset(0, 0, horizontal = false, 16.dp)
        mBinding.rlv.adapter = mAdapter
        (mBinding.rlv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.apply {
            addChildClickViewIds(
                R.id.tv_Attention,
                R.id.iv_author,
                R.id.iv_like,
                R.id.tv_like,
                R.id.iv_del,
                R.id.iv_modify,
                R.id.iv_share,
                R.id.tv_share,
                R.id.iv_comment,
                R.id.tv_comment
            )
            // Each tap first has to pass clickCheck, otherwise it is dropped.
            setOnItemChildClickListener { _, view, position ->
                if (!clickCheck())
                    return@setOnItemChildClickListener
                when (view.id) {
                    R.id.iv_author -> {
                        val postModel = data[position] as CommunityPostModel
                        requireActivity().startCircleUserDetailActivity(postModel.author.userId)
                    }
                    R.id.tv_Attention -> {
                        val postModel = data[position] as CommunityPostModel
                        // Rows whose publishStatus is "2" ignore follow, like and comment taps;
                        // "2" is the same value refreshTopicStatus sets for radio index 2.
                        if ("2" == postModel.publishStatus) return@setOnItemChildClickListener
                        if (postModel.author.attention) {
                            // The row position is passed along so the view model can report which
                            // row to update.
                            mViewModel.cancelFollowUser(postModel.author.userId, position)
                        } else {
                            mViewModel.followUser(postModel.author.userId, position)
                        }
                    }
                    R.id.iv_like, R.id.tv_like -> {
                        val postModel = data[position] as CommunityPostModel
                        if ("2" == postModel.publishStatus) return@setOnItemChildClickListener
                        if (postModel.isLike == 0) {
                            mViewModel.likePost(postModel.postId, position)
                        } else {
                            mViewModel.cancelLikePost(postModel.postId, position)
                        }
                    }
                    R.id.iv_comment, R.id.tv_comment -> {
                        val postModel = data[position] as CommunityPostModel
                        if ("2" == postModel.publishStatus) return@setOnItemChildClickListener
                        // The post position and this fragment's id travel with the detail screen
                        // launched under request code 8888.
                        requireActivity().startPostDetailActivity(
                            postModel.postId,
                            true,
                            position = position,
                            fragmentId = id,
                            requestCode = 8888
                        )
                    }
                    R.id.iv_share, R.id.tv_share -> {
                        //分享
                    }
                    R.id.iv_del -> {//删除贴子
                        // The post is looked up again by position only once the dialog is
                        // confirmed, and it is removed from the adapter only in the success
                        // callback.
                        showConfirmDialog(requireContext(), "确定删除该帖子吗", onConfirmListener = {
                            val model = mAdapter.data[position] as CommunityPostModel
                            mViewModel.deleteTopic(model.circle.uuid, model.postId, {
                                // remove drops the model from the adapter's data and notifies
                                // the removal itself.
                                mAdapter.remove(model)
                            }, {
                                // The failure callback may pass null, and a toast is shown only
                                // when it does not.
                                if (it != null) toastShort(it.errorMsg)
                            })
                        })
                    }
                    R.id.iv_modify -> {//跳转到发布页修改贴子
                        view.context?.let { ctx ->
                            if (ctx.createPostCheckIDIdentify()) {
                                val postModel = data[position] as CommunityPostModel
                                ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY, uuid = postModel.postId)
                            }
                        }
                    }
                }
            }
        }
        mAdapter.setNewInstance(data)
        // Every child of the group is counted, so the index is a child position. If the third
        // child is the checked button, index 2 sets topicStatus to "2" and the list reloads from
        // the first page.
        mBinding.rgProduce.setOnCheckedChangeListener { group, _ ->
            group?.children?.forEachIndexed { index, view ->
                if (view is RadioButton && view.isChecked) {
                    refreshTopicStatus(index)
                    tryToRefresh()
                }
            }
        }
    }

    /**
     * Maps a button index to a status filter; an index outside 0 to 2 restores "undefined", which
     * is also the constructor default.
     */
    fun refreshTopicStatus(index: Int){
        topicStatus = when(index){
            0 -> "1"
            1 -> "0"
            2 -> "2"
            else -> "undefined"
        }
    }

    override fun tryToRefresh() {
        // Only listType 16389 adds 10 as an extra argument to the refresh; all other types use the
        // view model's default.
        if (listType == 16389)
            mViewModel.onRefresh(topicStatus, 10)
        else
            mViewModel.onRefresh(topicStatus)
    }

    override fun tryToLoadMore() {
        // Loading more sends only topicStatus, so for 16389 the extra argument is not repeated
        // here.
        mViewModel.onLoadMore(topicStatus)
    }

    val radioPost: List<String> = listOf(
        "已发布",
        "审核中",
        "未通过"
    )


}
