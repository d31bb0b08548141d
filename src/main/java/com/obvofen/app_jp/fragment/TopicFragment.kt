/*
 * Shows a header of recommended topics above a paged list of recommended posts, and handles the
 * list adapter's callbacks for navigation, likes and follows. Loading is chained: initData asks
 * for topics, a topic success stores the header and then asks for posts, and a post success merges
 * the page according to refreshType before handing both lists to the adapter together. Like and
 * follow clicks save their adapter position in currentPositon, and each result observer later
 * updates mListData at that position minus one, because the topic header takes adapter position 0.
 */
package com.obvofen.app_jp.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.fragment.BaseFragment
import com.google.gson.Gson
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.GalleryActivity
import com.obvofen.app_jp.activity.MoreTopicActivity
import com.obvofen.app_jp.activity.PhotoViewActivity
import com.obvofen.app_jp.activity.PostDetailActivity
import com.obvofen.app_jp.activity.PostListActivity
import com.obvofen.app_jp.activity.PublishPostActivity
import com.obvofen.app_jp.activity.UserDetailActivity
import com.obvofen.app_jp.adapter.PostListAdapter
import com.obvofen.app_jp.adapter.RecommendTopicCallBack
import com.obvofen.app_jp.databinding.FragmentTopicBinding
import com.obvofen.app_jp.decoration.LineDecoration
import com.obvofen.app_jp.fragment.viewmodel.TopicViewModel
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.PostImage
import com.obvofen.app_jp.model.TopicEntity
import com.obvofen.app_jp.util.getJsonString
import com.obvofen.app_jp.util.getPraisePostParam
import com.obvofen.app_jp.util.getScreenHeight
import com.obvofen.app_jp.util.toast
import com.lorronex.common.utils.ResourcePreloadUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class TopicFragment : BaseFragment<TopicViewModel, FragmentTopicBinding>(),
    RecommendTopicCallBack {
    /**
     * Replaced as a whole on each topic success and kept until posts arrive, so the adapter always
     * receives the header and the posts in one call.
     */
    var mHeaderListData = mutableListOf<TopicEntity>()
    /**
     * Index i here is adapter position i + 1. REQUEST and REFRESH replace this list, and LOADMORE
     * appends to it.
     */
    var mListData = mutableListOf<PostEntity>()
    lateinit var mAdapter: PostListAdapter
    /**
     * Holds one adapter position at a time. The like and follow observers read whatever value it
     * has when their response arrives.
     */
    var currentPositon = 0
    /**
     * When the launched screen returns RESULT_OK, opens the publish-post route through ARouter.
     */
    private val loginAndPublishPost = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ARouter.getInstance().build("/activity/publish/post").navigation()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_topic)
    }

    override fun initParams() {
        setPage(0)
    }

    override fun initView(view: View) {
        val params = mBinding.btPublish.layoutParams as RelativeLayout.LayoutParams
        // Integer math multiplies before dividing, so a screen height of 1920 gives a top margin
        // of 3840 / 3 = 1280.
        params.topMargin = requireContext().getScreenHeight() * 2 / 3
        mBinding.btPublish.layoutParams = params
        mAdapter = PostListAdapter(requireContext(), this)
        setAdapter(mAdapter)
        addItemDecoration(LineDecoration(requireContext(), R.drawable.gray_line))
        mBinding.btPublish.setOnClickListener {
            // With no preloaded user info, the user only sees a toast and the publish screen is
            // not opened.
            if (ResourcePreloadUtil.getPreload().userInfoModel == null) {
                toast(context, "未登录")
            } else {
                startActivity(Intent(requireContext(), PublishPostActivity::class.java))
            }
        }

    }

    override fun initData() {
        // Asks for the first 10 topics. Posts are requested only from the topic success branch, so
        // if the topic request fails or is empty, no posts are loaded.
        mViewModel.getRecommendTopicList(0, 10)
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag. Every later resume reloads topics, which then
        // reloads posts from page 0 and replaces the current list.
        if (!isFirstLaunch) {
            setPage(0)
            initData()
        } else {
            isFirstLaunch = false
        }
    }

    override fun initViewObservable() {
        mViewModel.recommendTopicLiveData.observeState(this) {
            onSuccess {
                mHeaderListData = it.content
                // Uses the page and pageSize kept by the base fragment, so the header is reloaded
                // before every post page this path fetches.
                mViewModel.getRecommendPostList(page, pageSize)
            }
            onFailed {
                // The failure branches hide loading here, because the success branch continues
                // into the post request, whose onComplete hides it instead.
                onNetError()
                hideLoading()
            }
            onException {
                onNetError()
                hideLoading()
            }
            onEmpty {
                onNoData()
                hideLoading()
            }
            onComplete {

            }
        }
        mViewModel.recommendPostLiveData.observeState(this) {
            onSuccess {
                // After LOADMORE, an empty page leaves the list as it was, but the adapter still
                // receives both lists again.
                when (refreshType) {
                    BaseFragment.REFRESH.REQUEST -> {
                        mListData = it.content
                    }
                    BaseFragment.REFRESH.REFRESH -> {
                        mListData = it.content
                    }
                    BaseFragment.REFRESH.LOADMORE -> {
                        if (it.content.isNotEmpty()) {
                            mListData.addAll(it.content)
                        }
                    }
                }
                mAdapter.setNewData(mHeaderListData, mListData)
            }
            onFailed {
                onNetError()
            }
            onException {
                onNetError()
            }
            onEmpty {
                onNoData()
            }
            onComplete {
                hideLoading()
            }
        }
        mViewModel.praisePostLiveData.observeState(this) {
            onSuccess {
                // Subtracting one maps adapter position to list index. For example, tapping the
                // first post at adapter position 1 updates mListData[0] and then refreshes adapter
                // row 1.
                mListData[currentPositon - 1].liked = true
                mListData[currentPositon - 1].likeCount += 1
                mAdapter.notifyItemChanged(currentPositon)
            }
            onFailed {
                toast(activity, "点赞失败")
            }
            onException {
                toast(activity, "点赞失败")
            }
            onComplete {

            }
        }
        mViewModel.deletePraisePostLiveData.observeState(this) {
            // The unlike result is handled in onEmpty, so a response with no content is what
            // clears liked and lowers the count by one.
            onEmpty {
                mListData[currentPositon - 1].liked = false
                mListData[currentPositon - 1].likeCount -= 1
                mAdapter.notifyItemChanged(currentPositon)
            }
            onFailed {
                toast(activity, "取消点赞失败")
            }
            onException {
                toast(activity, "取消点赞失败")
            }
            onComplete {

            }
        }
        mViewModel.followUserLiveData.observeState(this) {
            onSuccess {
                Log.d("topic", "onSuccess")
                mListData[currentPositon - 1].followFlag = true
                // Passes the whole list with the changed adapter position, so only that row's
                // follow state is redrawn.
                mAdapter.setNewData(mListData, currentPositon)
            }
            onFailed {
                Log.d("topic", "onFailed:${it}")
            }
            onException {
                Log.d("topic", "onException:${it}")
            }
            onComplete {

            }
        }
        mViewModel.cancelFollowUserLiveData.observeState(this) {
            onSuccess {
                Log.d("topic", "onSuccess")
                mListData[currentPositon - 1].followFlag = false
                mAdapter.setNewData(mListData, currentPositon)
            }
            onFailed {
                Log.d("topic", "onFailed:${it}")
            }
            onException {
                Log.d("topic", "onException:${it}")
            }
            onComplete {

            }
        }
    }

    override fun onMoreClick() {
        startActivity(Intent(requireContext(), MoreTopicActivity::class.java))
    }

    /**
     * Opens the topic's post list, keyed by the topic uuid as subjectId, with its display name as
     * the title data.
     */
    override fun onTopicClick(topicEntity: TopicEntity) {
        val intent = Intent(requireContext(), PostListActivity::class.java)
        intent.putExtra("subjectId", topicEntity.uuid)
        intent.putExtra("displayName", topicEntity.displayName)
        startActivity(intent)
    }

    override fun onPostClick(postEntity: PostEntity) {
        val intent = Intent(requireContext(), PostDetailActivity::class.java)
        // Sends the whole post as a JSON string, which the detail screen must parse back into a
        // post.
        intent.putExtra("dataJson", Gson().toJson(postEntity))
        startActivity(intent)
    }

    override fun onPraiseClick(position: Int, data: PostEntity) {
        currentPositon = position
        Log.d("test", "当前操作位置:" + currentPositon)
        // The current liked flag chooses the request. A liked post gets a delete, and any other
        // post gets a JSON body built from the post and sent with a UTF-8 JSON media type.
        if (data.liked) {
            mViewModel.deletePraisePost(data.uuid)
        } else {
            mViewModel.postPraisePost(
                data.uuid, RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    getPraisePostParam(data).getJsonString()
                )
            )
        }

    }

    override fun onFollowUser(position: Int, userId: String) {
        currentPositon = position
        // adapter position 0 is the topic header, so posts are offset by one
        if (!mListData[position - 1].followFlag) {
            mViewModel.postFollowUser(userId)
        } else {
            mViewModel.deleteFollowUser(userId)
        }
    }

    override fun onUserClick(position: Int, uuid: String) {
        val intent = Intent(context, UserDetailActivity::class.java)
        intent.putExtra("userId", uuid)
        // Uses the same one-position offset so the user screen opens with the follow state this
        // list currently holds.
        intent.putExtra("isFollowUser", mListData[position - 1].followFlag)
        startActivity(intent)
    }

    override fun onPhotoClick(position: Int, images: MutableList<PostImage>) {
        val intent = Intent(context, GalleryActivity::class.java)
        // Sends the image list as JSON together with the tapped position.
        intent.putExtra("images", Gson().toJson(images))
        intent.putExtra("position", position)
        startActivity(intent)
    }

    override fun onSinglePhotoClick(url: String) {
        // A post with a single image opens a plain viewer with just that URL, instead of the
        // gallery.
        val intent = Intent(context, PhotoViewActivity::class.java)
        intent.putExtra("imageUrl", url)
        startActivity(intent)
    }
}
