/*
 * Shows one user's profile header and a paged list of their posts, and lets the viewer follow or
 * unfollow that user and like or unlike posts. initParams reads the user id and initial follow
 * state from the intent, and initView wires the follow button, the toolbar and the post adapter.
 * On a REQUEST load, the user-detail request runs first and its completion triggers the post-list
 * request; other refresh types request posts directly. The observers merge post pages into
 * mListData, patch the like state of the row at currentPosition, and flip isFollowUser only when a
 * follow or unfollow request succeeds.
 */
package com.obvofen.app_jp.activity

import android.content.Intent
import android.util.Log
import com.base.activity.BaseActivity
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.UserDetailViewModel
import com.obvofen.app_jp.adapter.PostListAdapter
import com.obvofen.app_jp.adapter.RecommendTopicCallBack
import com.obvofen.app_jp.databinding.ActivityUserDetailBinding
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.PostImage
import com.obvofen.app_jp.model.TopicEntity
import com.obvofen.app_jp.util.getJsonString
import com.obvofen.app_jp.util.getPraisePostParam
import com.obvofen.app_jp.util.loadImage
import com.lorronex.common.utils.ResourcePreloadUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class UserDetailActivity : BaseListActivity<UserDetailViewModel, ActivityUserDetailBinding>(), RecommendTopicCallBack {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_user_detail)
    }

    lateinit var adapter: PostListAdapter

    var isFollowUser = false

    var userId = ""

    var mListData: MutableList<PostEntity> = mutableListOf()

    override fun initParams() {
        // Paging starts from 0, and page is passed unchanged to getUserPostList.
        setPage(0)
        // If the extra is missing, toString on the nullable result yields the text "null" rather
        // than an empty string.
        userId = intent.getStringExtra("userId").toString()
        isFollowUser = intent.getBooleanExtra("isFollowUser", false)
    }

    override fun initView() {
        ImmersionBar.with(this) // 不要忘记初始化
            .init()

        // The selected state mirrors isFollowUser. A click only sends a request; the flag changes
        // in the follow observers once the server answers.
        mBinding.tvFollow.setSelected(isFollowUser)
        mBinding.tvFollow.setOnClickListener {
            if (isFollowUser) {
                mViewModel.deleteFollowUser(userId)
            } else {
                mViewModel.postFollowUser(userId)
            }
        }

        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The activity passes itself as the click callback, so the post-row handlers below receive
        // the adapter's events.
        adapter = PostListAdapter(this, this,false)

        setAdapter(adapter)
    }

    override fun initData() {
        // A REQUEST load shows the spinner and fetches the header only, because posts follow from
        // the detail observer. REFRESH and LOADMORE fetch posts straight away and pass the
        // viewer's id from the preload data.
        when (refreshType) {
            BaseActivity.REFRESH.REQUEST -> {
                showLoading()
                mViewModel.getUserDetail(userId)
            }
            else -> mViewModel.getUserPostList(
                userId,
                ResourcePreloadUtil.getPreload().userId,
                page,
                pageSize
            )
        }
    }

    override fun initObserver() {
        // The user detail request loads the first page of posts once it completes
        mViewModel.userDetailLiveData.observeState(this) {
            onSuccess {
                // Only the first entry of the returned list fills the header.
                mBinding.ivIcon.loadImage(it[0].headImgUrl)
                mBinding.tvName.text = it[0].fullName
            }
            onFailed {
                Log.d("UserDetailActivity", "onFailed:" + it)
            }
            onException {
                Log.d("UserDetailActivity", "onException:" + it)
            }
            onComplete {
                // Posts are requested here rather than in initData, so the first page follows the
                // header request.
                mViewModel.getUserPostList(userId, ResourcePreloadUtil.getPreload().userId, page, pageSize)
            }
        }

        mViewModel.userPostListLiveData.observeState(this) {
            onSuccess {
                when (refreshType) {
                    BaseActivity.REFRESH.REFRESH,
                    BaseActivity.REFRESH.REQUEST,
                    -> {
                        // A refresh replaces mListData with the returned list itself, which drops
                        // any pages loaded earlier.
                        mListData = it.content
                    }
                    BaseActivity.REFRESH.LOADMORE -> {
                        // A load-more appends: 10 rows plus a page of 10 gives 20, while an empty
                        // page leaves the list as it is.
                        if (it.content.isNotEmpty()) {
                            mListData.addAll(it.content)
                        }
                    }
                    else -> {
                    }
                }
                // The adapter receives the same list object in every branch, so later like updates
                // at currentPosition edit the rows it shows.
                adapter.setNewData(mListData)
            }
            onFailed {
                Log.d("UserDetailActivity", "onFailed:" + it)
            }
            onException {
                Log.d("UserDetailActivity", "onException:" + it)
            }
            onComplete {
                // This closes the spinner that initData opened for a REQUEST load.
                hideLoading()
            }
        }

        mViewModel.praisePostLiveData.observeState(this) {
            onSuccess {
                // On a successful like, the row at currentPosition is marked liked and its count
                // goes up by one, for example 4 to 5. Only that item is redrawn.
                mListData[currentPosition].liked = true
                mListData[currentPosition].likeCount += 1
                adapter.notifyItemChanged(currentPosition)
            }
            onFailed {
            }
            onException {
            }
            onComplete {
                hideLoading()
            }
        }

        mViewModel.deletePraisePostLiveData.observeState(this) {
            // A removed like is handled in onEmpty, not onSuccess. It reverses the liked state and
            // lowers the count by one.
            onEmpty {
                mListData[currentPosition].liked = false
                mListData[currentPosition].likeCount -= 1
                adapter.notifyItemChanged(currentPosition)
            }
            onFailed {
            }
            onException {
            }
            onComplete {
                // Both praise observers close the spinner that onPraiseClick opened.
                hideLoading()
            }
        }

        mViewModel.followUserLiveData.observeState(this) {
            onSuccess {
                Log.d("topic", "onSuccess")
                // A successful follow sets the flag, so the next click on tvFollow sends
                // deleteFollowUser.
                isFollowUser = true
                mBinding.tvFollow.setSelected(isFollowUser)
            }
            onFailed {
                Log.d("topic", "onFailed:" + it)
            }
            onException {
                Log.d("topic", "onException:" + it)
            }
            onComplete {
            }
        }

        mViewModel.cancelFollowUserLiveData.observeState(this) {
            onSuccess {
                // A successful unfollow clears the flag, so the next click sends postFollowUser
                // again.
                isFollowUser = false
                mBinding.tvFollow.setSelected(isFollowUser)
            }
            onFailed {
                Log.d("topic", "onFailed:" + it)
            }
            onException {
                Log.d("topic", "onException:" + it)
            }
            onComplete {
            }
        }
    }

    override fun onMoreClick() {
        TODO("Not yet implemented")
    }

    override fun onTopicClick(topicEntity: TopicEntity) {
        TODO("Not yet implemented")
    }

    override fun onPostClick(postEntity: PostEntity) {
        startActivity(Intent(this@UserDetailActivity, PostDetailActivity::class.java).apply {
            // PostDetailActivity receives the whole post serialized as JSON under "dataJson".
            putExtra("dataJson", Gson().toJson(postEntity))
        })
    }

    override fun onPraiseClick(position: Int, data: PostEntity) {
        showLoading()
        // The current liked flag picks the call: a liked post is unliked by uuid, and otherwise a
        // JSON body built from the post is sent with the like request.
        if (data.liked) {
            mViewModel.deletePraisePost(data.uuid)
        } else {
            mViewModel.postPraisePost(
                data.uuid, getJsonString(getPraisePostParam(data))
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    override fun onFollowUser(position: Int, userId: String) {
        TODO("Not yet implemented")
    }

    override fun onUserClick(position: Int, uuid: String) {
        TODO("Not yet implemented")
    }

    override fun onPhotoClick(position: Int, images: MutableList<PostImage>) {
        startActivity(Intent(this@UserDetailActivity, GalleryActivity::class.java).apply {
            // GalleryActivity receives the full image list as JSON along with the tapped index.
            putExtra("images", Gson().toJson(images))
            putExtra("position", position)
        })
    }

    override fun onSinglePhotoClick(url: String) {
        startActivity(Intent(this@UserDetailActivity, PhotoViewActivity::class.java).apply {
            putExtra("imageUrl", url)
        })
    }
}
