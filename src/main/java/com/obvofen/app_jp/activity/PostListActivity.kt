/*
 * Shows a paged list of posts for one subject, taken with its display title from the launching
 * intent, and lets the user like, unlike, follow and unfollow post authors or open post, user and
 * image screens. Page requests go through the view model, and the page-list observer replaces or
 * extends the shared mListData by refresh type before handing it to the adapter. Like and follow
 * taps store the row in currentPositon before calling the view model, and the matching observer
 * patches that row when the reply arrives.
 */
package com.obvofen.app_jp.activity

import android.content.Intent
import android.util.Log
import com.base.activity.BaseActivity
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.google.gson.Gson
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.PostListViewModel
import com.obvofen.app_jp.adapter.PostListAdapter
import com.obvofen.app_jp.adapter.RecommendTopicCallBack
import com.obvofen.app_jp.databinding.ActivityPostListBinding
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.PostImage
import com.obvofen.app_jp.model.TopicEntity
import com.obvofen.app_jp.util.getJsonString
import com.obvofen.app_jp.util.getPraisePostParam
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PostListActivity : BaseListActivity<PostListViewModel, ActivityPostListBinding>(),
    RecommendTopicCallBack {

    /**
     * Created in initView; since it is lateinit, any observer touching it before then would throw.
     */
    lateinit var adapter: PostListAdapter
    /**
     * Read only when a like or follow reply arrives, so it points at whichever row was tapped
     * last.
     */
    var currentPositon: Int = 0
    var subjectId: String = ""
    var displayName: String = ""
    /**
     * Rows shown by the adapter: replaced on a first load or refresh and appended to on load more.
     */
    var mListData = mutableListOf<PostEntity>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_post_list)
    }

    override fun initParams() {
        // Both extras are required, because !! throws if the intent lacks either one.
        subjectId = intent.getStringExtra("subjectId")!!
        displayName = intent.getStringExtra("displayName")!!
        // Paging starts from page zero before the first request.
        setPage(0)
    }

    override fun initView() {
        setTitle(displayName)
        adapter = PostListAdapter(this, this)
        setAdapter(adapter)
    }

    override fun initData() {
        // Only the first request shows the loading view; refresh and load-more requests skip it.
        if (refreshType == BaseActivity.REFRESH.REQUEST) {
            showLoading()
        }
        // page and pageSize are inherited from the list base class and pick the slice fetched.
        mViewModel.getSubjectPostList(subjectId,page,pageSize)
    }

    override fun initObserver() {
        mViewModel.postListLiveData.observeState(this) {
            onSuccess {
                // A successful but empty page goes to onNoData, the same as the onEmpty case.
                if (it.content.isEmpty()) {
                    onNoData()
                } else {
                    when (refreshType) {
                        BaseActivity.REFRESH.REQUEST, BaseActivity.REFRESH.REFRESH -> {
                            // Swaps in the new list, so earlier pages are dropped; with pages of
                            // 10, a REQUEST gives 10 rows and one LOADMORE then gives 20.
                            mListData = it.content
                        }
                        BaseActivity.REFRESH.LOADMORE -> {
                            mListData.addAll(it.content)
                        }
                        else -> {
                        }
                    }
                    adapter.setNewData(mListData)
                }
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
                // Patches the row locally instead of refetching: a post with 4 likes becomes liked
                // with 5.
                mListData[currentPositon].liked = true
                mListData[currentPositon].likeCount = mListData[currentPositon].likeCount + 1
                adapter.notifyItemChanged(currentPositon)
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
            // Unlike takes effect on the empty state rather than onSuccess, so a reply with no
            // body counts as done; 5 likes become 4.
            onEmpty {
                mListData[currentPositon].liked = false
                mListData[currentPositon].likeCount = mListData[currentPositon].likeCount - 1
                adapter.notifyItemChanged(currentPositon)
            }
            onFailed {
            }
            onException {
            }
            onComplete {
            }
        }
        mViewModel.followUserLiveData.observeState(this) {
            onSuccess {
                Log.d("topic", "onSuccess")
                // The flag changes only after the server confirms; failures are just logged and
                // leave it as it was.
                mListData[currentPositon].followFlag = true
                adapter.setNewData(mListData, currentPositon)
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
                Log.d("topic", "onSuccess")
                mListData[currentPositon].followFlag = false
                adapter.setNewData(mListData, currentPositon)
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

    override fun onPostClick(postEntity: PostEntity) {
        // The whole post travels as a JSON string under dataJson for the detail screen to parse.
        val intent = Intent(this, PostDetailActivity::class.java)
        val gson = Gson()
        intent.putExtra("dataJson", gson.toJson(postEntity))
        startActivity(intent)
    }

    override fun onPraiseClick(position: Int, data: PostEntity) {
        currentPositon = position
        Log.d("test", "当前操作位置:" + currentPositon)
        // The row's current liked flag picks the request: liked sends a delete, otherwise a JSON
        // body from getPraisePostParam is posted.
        if (data!!.liked) {
            mViewModel.deletePraisePost(data!!.uuid)
        } else {
            mViewModel.postPraisePost(
                data!!.uuid,
                RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    getPraisePostParam(data!!).getJsonString()
                )
            )
        }
    }

    override fun onFollowUser(position: Int, userId: String) {
        currentPositon = position
        // Reads followFlag from mListData at the tapped position, so the adapter must show these
        // same rows in the same order.
        if (!mListData[position].followFlag) {
            mViewModel.postFollowUser(userId)
        } else {
            mViewModel.deleteFollowUser(userId)
        }
    }

    override fun onUserClick(position: Int, uuid: String) {
        val intent = Intent(this, UserDetailActivity::class.java)
        intent.putExtra("userId", uuid)
        startActivity(intent)
    }

    override fun onPhotoClick(position: Int, images: MutableList<PostImage>) {
        val intent = Intent(this, GalleryActivity::class.java)
        val gson = Gson()
        // The image list goes as JSON together with the tapped index, so the gallery can open at
        // that image.
        intent.putExtra("images",gson.toJson(images))
        intent.putExtra("position", position)
        startActivity(intent)
    }

    override fun onSinglePhotoClick(url: String) {
        // A single image is opened by its URL alone, without a list to page through.
        val intent = Intent(this, PhotoViewActivity::class.java)
        intent.putExtra("imageUrl", url)
        startActivity(intent)
    }

    override fun onTopicClick(topicEntity: TopicEntity) {
    }
}
