/*
 * Shows a paged, refreshable list of community posts whose query depends on the listType code
 * passed in. initView turns that code into either a row of status tabs or a fixed topicStatus
 * string, then wires the list, its adapter and the row click handling. Picking a tab maps the tab
 * index to a status code and reloads the list. tryToRefresh and tryToLoadMore always query the
 * view model with whatever topicStatus currently holds, so it must be set before any load.
 */
package com.lorronex.community.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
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
 * listType picks the mode (16386 through 16390 are handled in initView). topicStatus is the query
 * value; it can be overwritten by initView or a tab change.
 */
class ProduceFragment(
    private val listType: Int = 16386,
    private var topicStatus: String = "undefined"
) : BaseCommunityListFragment2<ProduceCenterViewModel, FragmentMyProduceBinding>() {

    /**
     * Tab labels in order; the order matters because refreshTopicStatus maps index 0 to "1", 1 to
     * "0" and 2 to "2".
     */
    val radioPost = listOf(
        "已发布", "审核中", "未通过"
    )
    val radioCollect = listOf(
        "文章", "帖子"
    )


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my_produce)
    }

    override fun initView(view: View) {
        // The refresh layout and list are assigned to the base-class fields before super.initView
        // runs.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlv
        super.initView(view)
        when (listType) {
            // Modes 16386 and 16389 both add the three tabs; 16389 also turns off load-more, and
            // tryToRefresh asks it for a page size of 10.
            16386 -> {
                radioPost.forEachIndexed { index, s ->
                    addRadio(s, index)
                }
            }
            // With no tabs the status is fixed: 16387 gives "liked" and 16388 gives "collect".
            16387, 16388 -> {
                mBinding.rgProduce.visibility = View.GONE
                topicStatus = if (listType == 16387) "liked" else "collect"
            }
            16389 -> {
                mBinding.refresh.setEnableLoadMore(false)
                radioPost.forEachIndexed { index, s ->
                    addRadio(s, index)
                }
            }
            16390 -> {
                mBinding.rgProduce.visibility = View.GONE
                topicStatus = "collectTopic"
            }
        }
        // Runs only when tabs were added. Example: listType 16386 with topicStatus "0" checks the
        // second tab and status stays "0"; any other case checks the first tab and sets "1". The
        // change listener is attached later, so this initial check does not trigger tryToRefresh.
        if (mBinding.rgProduce.childCount != 0) {
            if (16386 == listType && "0" == topicStatus) {
                mBinding.rgProduce.check((0 until mBinding.rgProduce.childCount).map { mBinding.rgProduce.getChildAt(it) }[1].id)
                refreshTopicStatus(1)
            } else {
                mBinding.rgProduce.check((0 until mBinding.rgProduce.childCount).map { mBinding.rgProduce.getChildAt(it) }[0].id)
                refreshTopicStatus(0)
            }
        }
        mBinding.rlv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rlv.dividerInset(0, 0, false, 16.dp)
        mBinding.rlv.adapter = mAdapter
        (mBinding.rlv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.addChildClickViewIds(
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
        // Each branch reads the row model at the clicked position; nothing runs unless clickCheck
        // passes.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!clickCheck()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_author -> {
                    val model = mAdapter.data[position] as CommunityPostModel
                    requireActivity().startCircleUserDetailActivity(model.author.userId)
                }
                R.id.tv_Attention -> {
                    val model = mAdapter.data[position] as CommunityPostModel
                    // Rows with publishStatus "2", the status the third tab queries, ignore
                    // follow, like and comment taps.
                    if ("2" == model.publishStatus) return@setOnItemChildClickListener
                    if (model.author.attention)
                        mViewModel.cancelFollowUser(model.author.userId, position)
                    else mViewModel.followUser(model.author.userId, position)
                }
                R.id.iv_like, R.id.tv_like -> {
                    val model = mAdapter.data[position] as CommunityPostModel
                    if ("2" == model.publishStatus) return@setOnItemChildClickListener
                    // isLike 0 means not yet liked, so a tap likes; any other value cancels the
                    // like.
                    if (model.isLike == 0)
                        mViewModel.likePost(model.postId, position)
                    else mViewModel.cancelLikePost(model.postId, position)

                }
                R.id.iv_comment, R.id.tv_comment -> {
                    val model = mAdapter.data[position] as CommunityPostModel
                    if ("2" == model.publishStatus) return@setOnItemChildClickListener
                    // Opens the post detail with request code 8888 plus this fragment's id and the
                    // row position.
                    requireActivity().startPostDetailActivity(
                        model.postId,
                        true,
                        position = position,
                        fragmentId = id,
                        requestCode = 8888
                    )
                }
                R.id.iv_share, R.id.tv_share -> {
                }
                R.id.iv_del -> {
                    showConfirmDialog(
                        requireContext(), "确定删除该帖子吗", {
                            // The model is read only when the dialog is confirmed, using the
                            // position captured at tap time.
                            val model = mAdapter.data[position] as CommunityPostModel
                            mViewModel.deleteTopic(model.circle.uuid, model.postId,
                                {
                                    //删除本地
                                    // The row is removed by model rather than by index; remove
                                    // notifies the adapter of the removal itself.
                                    mAdapter.remove(model)
                                }, { e ->
                                    if (e != null) {
                                        // The failure callback shows a toast only when an error
                                        // object is passed.
                                        toastShort(e.errorMsg)
                                    }
                                })
                        })
                }
                R.id.iv_modify -> {
                    //判断认证
                    if (view.context?.createPostCheckIDIdentify() != true) return@setOnItemChildClickListener
                    else {
                        val model = mAdapter.data[position] as CommunityPostModel
                        ShowWindowUtil.show(
                            Constant.ShowWindow.PUBLIC_POST_ATY, uuid = model.postId
                        )
                    }
                }
            }
        }
        mAdapter.setNewInstance(data)
        // Scans the group's children for the checked RadioButton; its child index becomes the new
        // status and the list is reloaded.
        mBinding.rgProduce.setOnCheckedChangeListener { group, _ ->
            if (group != null) {
                (0 until group.childCount).map { group.getChildAt(it) }.forEachIndexed { index, it ->
                    if (it is RadioButton && it.isChecked) {
                        refreshTopicStatus(index)
                        tryToRefresh()
                    }
                }
            }
        }
    }

    /**
     * Buttons are appended in call order, so a tab's child index equals its label index in
     * radioPost. Each is 80 by 33 dp with no radio circle.
     */
    private fun addRadio(name: String, index: Int) {
        val radioButton = RadioButton(activity)
        radioButton.setBackgroundResource(R.drawable.bg_my_community_audit)
        radioButton.layoutParams = ViewGroup.LayoutParams(80.dp, 33.dp)
        radioButton.gravity = Gravity.CENTER
        radioButton.setButtonDrawable(null)
        radioButton.textSize = 13f
        radioButton.setButtonDrawable(null)
        radioButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.drawable.bg_my_community_audit_color
            )
        )
        radioButton.text = name
        mBinding.rgProduce.addView(radioButton)
    }

    /**
     * An index outside 0 to 2 yields "undefined".
     */
    fun refreshTopicStatus(index: Int) {
        topicStatus = when (index) {
            0 -> "1"
            1 -> "0"
            2 -> "2"
            else -> "undefined"
        }
    }


    /**
     * Only mode 16389 passes an explicit 10 to onRefresh.
     */
    override fun tryToRefresh() {
        if (listType == 16389) mViewModel.onRefresh(this.topicStatus, 10)
        else mViewModel.onRefresh(this.topicStatus)
    }

    /**
     * Load-more reuses the current topicStatus, so pages stay on the selected tab's status.
     */
    override fun tryToLoadMore() {
        mViewModel.onLoadMore(this.topicStatus)
    }

}
