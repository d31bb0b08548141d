/*
 * Shows a refreshable, pageable list of community posts for one subject, in the order set by
 * TopicListType. getInstance packs the list type and subject id into arguments. onCreate unpacks
 * them into fields and the inherited parentId, and tryToRefresh and tryToLoadMore send both to
 * TopicListViewModel for every page. initView wires the inherited refresh layout, recycler view
 * and adapter, then sends child clicks on post rows to like, follow, profile, circle or
 * post-detail actions. The like and follow calls pass the row position along with the id.
 */
package com.lorronex.community.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentTopicListBinding
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.viewmodel.TopicListViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.dp

/**
 * 话题列表页
 */
class TopicListFragment : BaseCommunityListFragment2<TopicListViewModel, FragmentTopicListBinding>() {

    /**
     * Bundle keys shared by getInstance and onCreate; both must read and write the same strings.
     */
    private val LIST_TYPE = "list_type"
    private val UUID = "uuid"
    /**
     * Defaults kept when the fragment has no arguments: LASTEST ordering and an empty subject id.
     */
    private var topicListType: TopicListType = TopicListType.LASTEST
    private var subjectId = ""

    /**
     * Returns a new fragment whose arguments carry the list type and subject id; the instance it
     * is called on is not changed.
     */
    fun getInstance(listType: TopicListType, uuid: String): TopicListFragment {
        val fragment = TopicListFragment()
        val bundle = Bundle()
        bundle.putSerializable(LIST_TYPE, listType)
        bundle.putString(UUID, uuid)
        fragment.arguments = bundle
        return fragment
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_topic_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when arguments exist; if the uuid key is missing, the !! throws, and if the
        // list type is missing, the cast fails.
        arguments?.let {
            topicListType = it.getSerializable(LIST_TYPE) as TopicListType
            subjectId = it.getString(UUID)!!
            parentId = subjectId
        }
    }

    override fun initView(view: View) {
        // These are set before the base initView runs, so they already hold these views during
        // that call.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlvCommunity
        super.initView(view)
        // Each time the empty state is shown, its text is set to "暂无数据".
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            view?.findViewById<TextView>(R.id.text_empty)?.text = "暂无数据"
        }
        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.rlvCommunity.adapter = mAdapter
        mBinding.rlvCommunity.dividerInset(inset = 16.dp)
        mAdapter.addChildClickViewIds(
            R.id.cl_circle,
            R.id.iv_comment, R.id.tv_comment,
            R.id.iv_like,R.id.tv_like,
            R.id.tv_Attention,R.id.iv_author,
            R.id.iv_share,R.id.tv_share
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            if (data is CommunityPostModel) {
                when (view.id) {
                    R.id.iv_like, R.id.tv_like ->{
                        // isLike 0 leads to a like call and any other value to a cancel call; for
                        // example, isLike 1 at position 3 calls cancelLikePost(postId, 3).
                        if (data.isLike == 0){
                            mViewModel.likePost(data.postId, position)
                        }else{
                            mViewModel.cancelLikePost(data.postId, position)
                        }
                    }
                    R.id.tv_Attention ->{ //关注
                        activity?.apply {
                            // Following needs a login, unlike liking; the author's current
                            // attention flag picks unfollow or follow.
                            if (checkLogin(this)) {//登录判断
                                if (data.author.attention){
                                    mViewModel.cancelFollowUser(data.author.userId,position)
                                }else{
                                    mViewModel.followUser(data.author.userId,position)
                                }
                            }
                        }
                    }
                    R.id.iv_author ->{ //作者详情
                        requireActivity().startCircleUserDetailActivity(
                            data.author.userId)
                    }
                    R.id.cl_circle ->{ //圈子详情
                        requireActivity().startCommunityDetailActivity(data.circle.uuid)
                    }
                    R.id.iv_share,R.id.tv_share ->{ //分享
                    }
                    R.id.iv_comment,R.id.tv_comment ->{ //跳转详情页
                        // Opens post detail with the boolean flag set, passing the row position,
                        // this fragment's id and request code 8888.
                        requireActivity().startPostDetailActivity(data.postId, true, position = position, fragmentId = id, requestCode = 8888)
                    }
                }
            }
        }

        mBinding.rlvCommunity.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //查找帖子类型条目对应的视图
                for (index in 0 until mAdapter.itemCount - 1){
                    if (mAdapter.getItem(index) != null) {
                        if (CommunityType.POST == mAdapter.getItem(index)?.itemType) {
                            val lm = mBinding.rlvCommunity.layoutManager as LinearLayoutManager
                            lm.findViewByPosition(index)
                        }
                    }
                }
            }

            //是否全部可见
            private fun isShowAll(view: View): Boolean {
                val rect = Rect()
                return view.getGlobalVisibleRect(rect) && rect.bottom - rect.top >= view.height
            }
        })
        // Gives the adapter the inherited data list as its backing list.
        mAdapter.setNewInstance(data)
        val animator: SimpleItemAnimator =
            mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator
        // Turning off change animations makes item-change updates redraw in place, without the
        // default cross-fade.
        animator.supportsChangeAnimations =
            false //取消更新动画
    }

    override fun tryToRefresh() {
        // Refresh and load-more send the same type and subject id; the view model decides which
        // page to fetch.
        mViewModel.onRefresh(topicListType,subjectId)
    }

    override fun tryToLoadMore() {
        mViewModel.onLoadMore(topicListType,subjectId)
    }


    /**
     * Sent to the view model with every page request and stored in the arguments as a
     * Serializable, which Kotlin enums are.
     */
    enum class TopicListType{
        LASTEST,
        HOTEST
    }
}
