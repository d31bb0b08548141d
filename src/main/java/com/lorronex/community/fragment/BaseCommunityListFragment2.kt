/*
 * Base list fragment for community feeds that shows mixed rows (posts, circles, topics,
 * activities, authors, banners, nav entries) in one CommunityAdapter and turns every click into a
 * navigation call to a detail, web or popup screen. Subclasses assign viewRv and viewRefresh and
 * implement tryToRefresh/tryToLoadMore. The view model hands back pages through
 * onListItemInserted, which replaces or extends the shared data list. Follow, like and
 * follow-status events from the view model patch single rows in place. Detail screens opened with
 * request code 8888 report changes back through onActivityResult. Scrolling pauses or resumes
 * Glide and stops video that is no longer fully visible.
 */
package com.lorronex.community.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityAdapter
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityAuthorModel
import com.lorronex.community.model.CommunityBannerType
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.NavType
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.isDestory
import com.lorronex.community.utils.pictureBrowsing
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startMoreServiceActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.utils.startTopicDetailActivity
import com.lorronex.community.utils.startTopicSquareActivity
import com.lorronex.community.utils.startWebActivity
import com.lorronex.community.viewmodel.CommunityBaseListViewModel
import com.lorronex.kt.common.fragment.BaseListFragment
import com.lorronex.kt.common.view.SampleCoverFullVideo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.youth.banner.util.LogUtils

/**
 * 论坛公共页面
 */
abstract class BaseCommunityListFragment2<VM : CommunityBaseListViewModel<BaseCommunityModel>, DB : ViewDataBinding> :
    BaseListFragment<VM, DB, BaseCommunityModel>() {

    /**
     * Both views are lateinit and are read at the start of initView and initViewObservable, so a
     * subclass must assign them before those run or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewRv: RecyclerView
    protected lateinit var viewRefresh: SmartRefreshLayout

    /**
     * List handed to the adapter with setNewInstance; the load-more path appends to it and then
     * reports only the inserted position range to the adapter.
     */
    var data: MutableList<BaseCommunityModel> = mutableListOf()
    /**
     * Passed as parentId to post detail screens opened from POST, HOT_POST and ACTIVITY rows.
     */
    var parentId = "0"

    lateinit var mAdapter: CommunityAdapter

    // Rejects clicks that follow the previous one within 500 ms
    fun clickCheck(): Boolean {
        // The previous click time moves into secondTime before the new time is read, so each call
        // compares against the call before it. Example: previous call at 1000 ms and this one at
        // 1300 ms gives 300, so it returns false.
        secondTime = firstTime
        firstTime = System.currentTimeMillis()
        LogUtils.d("clickCheck first: " + firstTime + " second: " + secondTime)
        return Math.abs(firstTime - secondTime) >= 500
    }

    /**
     * Starts at construction time, so a click within 500 ms of the fragment being created is also
     * rejected.
     */
    var firstTime = System.currentTimeMillis()

    var secondTime: Long = 0
    var onItemClicked = false

    /**
     * Every adapter callback and the item click listener go through clickCheck first, so they all
     * share a single 500 ms window.
     */
    override fun initView(view: View) {
        setLoadSir(viewRv)
        // The image callback opens the picture browser on the large URL of every image and starts
        // at index, or at 0 when index is null. A null or empty list opens nothing.
        mAdapter = CommunityAdapter(imageCallBack = { index, image, imageList ->
            val urls = ArrayList<String>()
            if (imageList.isNullOrEmpty()) return@CommunityAdapter
            for (imageModel in imageList) {
                urls.add(imageModel.largeUrl)
            }
            requireActivity().pictureBrowsing(urls, index ?: 0)
        }, historyCallback = {
            if (!clickCheck()) return@CommunityAdapter
            if (null != it) {
                // This is the only navigation that uses request code 1638. onActivityResult reacts
                // only to 8888, so results from this screen get no list update.
                requireActivity().startPostDetailActivity(postId = it.uuid, requestCode = 1638)
            } else {
                // A null history item stands for the "more" entry and opens the square-activity
                // popup.
                activity?.let {
                    ShowWindowUtil.show(it, Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT)
                }
            }
        }, topicCallBack = {
            if (!clickCheck()) return@CommunityAdapter
            if (null != it) {
                requireActivity().startTopicDetailActivity(it.topicId, 8888)
            }
        }, functionalCallBack = { flag, banner, topicBanner ->
            if (!clickCheck()) return@CommunityAdapter
            if (flag == 0) {
                if (null != banner) {
                    requireActivity().startPostDetailActivity(
                        postId = banner.id,
                        fragmentId = id,
                        requestCode = 8888
                    )
                } else {
                    activity?.let {
                        ShowWindowUtil.show(it, Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT)
                    }
                }
            } else {
                if (null != topicBanner) {
                    requireActivity().startTopicDetailActivity(topicBanner.id)
                } else {
                    requireActivity().startTopicSquareActivity(1)
                }
            }
        }, bannerCallBack = { communityBaseBannerModel ->
            if (!clickCheck()) return@CommunityAdapter
            when (communityBaseBannerModel.bannerType.value) {
                CommunityBannerType.ARTICLE.value -> {
                    requireActivity().startWebActivity(
                        "",
                        (if (communityBaseBannerModel.url.startsWith("http")) "" else "http://") + communityBaseBannerModel.url
                    )
                }
                CommunityBannerType.URL.value -> {
                    requireActivity().startWebActivity(
                        "",
                        (if (communityBaseBannerModel.url.startsWith("http")) "" else "http://") + communityBaseBannerModel.url
                    )
                }
                // For CIRCLE and POST banners, the url field carries the circle id or the post id,
                // not an address.
                CommunityBannerType.CIRCLE.value -> {
                    requireActivity().startCommunityDetailActivity(communityBaseBannerModel.url)
                }
                CommunityBannerType.POST.value -> {
                    requireActivity().startPostDetailActivity(
                        postId = communityBaseBannerModel.url,
                        fragmentId = id,
                        requestCode = 8888
                    )
                }
            }
        }, navCallback = { navModel ->
            if (!clickCheck()) return@CommunityAdapter
            when (navModel.navType.value) {
                NavType.ARTICLE.value -> {
                    requireActivity().startWebActivity(
                        "",
                        (if (navModel.toUrl.startsWith("http")) "" else "http://") + navModel.toUrl
                    )
                }
                // Unlike ARTICLE, this branch passes the nav entry's name as the web page title.
                NavType.URL.value -> {
                    requireActivity().startWebActivity(
                        navModel.name,
                        (if (navModel.toUrl.startsWith("http")) "" else "http://") + navModel.toUrl
                    )
                }
                NavType.CIRCLE.value -> {
                    requireActivity().startCommunityDetailActivity(navModel.toUrl)
                }
                NavType.MORE.value -> {
                    requireActivity().startMoreServiceActivity()
                }
                NavType.POST.value -> {
                    requireActivity().startPostDetailActivity(
                        postId = navModel.toUrl,
                        fragmentId = id,
                        requestCode = 8888
                    )
                }
            }

        }, functionalTopicCallBack = { flag, newsHeadModel, hotTopicModel ->
            if (!clickCheck()) return@CommunityAdapter
            if (flag == 0) {
                if (null != newsHeadModel) {
                    requireActivity().startPostDetailActivity(
                        postId = newsHeadModel.id,
                        fragmentId = id,
                        requestCode = 8888
                    )
                } else {
                    activity?.let {
                        ShowWindowUtil.show(it, Constant.ShowFragment.SQUARE_ACTIVITY_MORE_FRAGMENT)
                    }
                }
            } else {
                if (null != hotTopicModel) {
                    requireActivity().startTopicDetailActivity(hotTopicModel.id)
                } else {
                    requireActivity().startTopicSquareActivity(1)
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!clickCheck()) return@setOnItemClickListener
            // position indexes the adapter's own data list. The same index is sent to the detail
            // screen, so it can come back in the result intent.
            val item = mAdapter.data[position]
            when (item.itemType) {
                CommunityType.POST -> {
                    // Posts whose publishStatus is "2" do not respond to clicks.
                    if ("2" == (item as CommunityPostModel).publishStatus) return@setOnItemClickListener
                    requireActivity().startPostDetailActivity(
                        postId = item.postId,
                        parentId = parentId,
                        position = position,
                        fragmentId = id,
                        requestCode = 8888
                    )
                }
                CommunityType.HOT_POST -> {
                    requireActivity().startPostDetailActivity(
                        postId = (item as CommunityPostModel).postId,
                        parentId = parentId,
                        position = position,
                        fragmentId = id,
                        requestCode = 8888
                    )
                }
                CommunityType.CIRCLE -> {
                    requireActivity().startCommunityDetailActivity(
                        communityId = (item as CommunityCircleModel).uuid,
                        fragmentId = id,
                        position = position,
                        requestCode = 8888
                    )
                }
                CommunityType.HOT_CIRCLE -> {
                    requireActivity().startCommunityDetailActivity(
                        communityId = (item as CommunityCircleModel).uuid,
                        fragmentId = id,
                        position = position,
                        requestCode = 8888
                    )
                }
                CommunityType.ACTIVITY -> {
                    item as CommunityActivityModel
                    if (item.publishUrl.isNotEmpty()) {
                        // An activity with a publish URL opens through the ARouter path
                        // "/newsModel/news", and the result is cast to NewsConsoleI to show a web
                        // view. Without a URL, it opens as a post detail using its uuid.
                        val navigation =
                            ARouter.getInstance().build("/newsModel/news")
                                .navigation()
                        (navigation as NewsConsoleI).showWebView(
                            item.title,
                            item.publishUrl,
                            ""
                        )
                    } else {
                        requireActivity().startPostDetailActivity(
                            postId = item.uuid,
                            parentId = parentId,
                            position = position,
                            fragmentId = id,
                            requestCode = 8888
                        )
                    }
                }
                CommunityType.Author -> {
                    // Author rows are read as CommunityPostModel to get the author's userId.
                    requireActivity().startCircleUserDetailActivity(
                        target_id = (item as CommunityPostModel).author.userId
                    )
                }
                CommunityType.TOPIC -> {
                    requireActivity().startTopicDetailActivity(
                        (item as CommunityTopicModel).topicId,
                        8888
                    )
                }
                else -> {}
            }
        }
        // The adapter must be assigned to the RecyclerView only after all callbacks and the click
        // listener are set up, because the callbacks are passed to the constructor.
        mAdapter.setNewInstance(data)
        viewRv.adapter = mAdapter

        setRefreshLayout(viewRefresh)

        // Glide requests resume when scrolling is idle or driven by a finger, and pause only while
        // the list is settling from a fling.
        viewRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {//停止滚动
                        activity?.takeIf {
                            !it.isDestory()
                        }?.apply {
                            Glide.with(this).resumeRequests()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {//正在被外部拖拽,一般为用户正在用手指滚动
                        activity?.takeIf {
                            !it.isDestory()
                        }?.apply {
                            Glide.with(this).resumeRequests()
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {//自动滚动
                        activity?.takeIf {
                            !it.isDestory()
                        }?.apply {
                            Glide.with(this).pauseRequests()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // findViewByPosition returns null for rows that are not laid out, so in practice
                // only on-screen POST rows are checked for a playing video.
                for (i in 0 until mAdapter.itemCount - 1) {
                    if (mAdapter.getItem(i) != null && CommunityType.POST == mAdapter.getItem(i).itemType) {
                        val layoutManager = viewRv.layoutManager as LinearLayoutManager
                        val constraintLayout =
                            layoutManager.findViewByPosition(i)

                        val videoView =
                            constraintLayout?.findViewById<SampleCoverFullVideo>(R.id.cl_video)
                        if (videoView != null) {
                            if (videoView.isInPlayingState) {
                                if (!isShowAll(videoView)) {
                                    // As soon as a playing post video is not fully visible, every
                                    // video managed by GSYVideoManager is released, not only that
                                    // one.
                                    GSYVideoManager.releaseAllVideos()
                                }
                            }
                        }
                    }
                }
            }

            // getGlobalVisibleRect returns false when the view is fully clipped. Otherwise the
            // visible height is compared with the full height. Example: height 400 and visible
            // rect from 120 to 400 gives 280, so the result is false.
            private fun isShowAll(view: View): Boolean {
                val rect = Rect()
                val globalVisible = view.getGlobalVisibleRect(rect)
                return globalVisible && (rect.bottom - rect.top) >= view.height
            }
        })
    }

    /**
     * Subclasses start the next-page request here; the result is expected to come back through
     * onListItemInserted with isRefresh false.
     */
    abstract fun tryToLoadMore()

    /**
     * Called on pull-to-refresh, on first lazy load and after an unchanged-data detail result; the
     * result should come back with isRefresh true.
     */
    abstract fun tryToRefresh()

    override fun initViewObservable() {
        viewRefresh.setOnRefreshListener {
            // Clears the no-more-data state, so load-more can fire again after an earlier page
            // reported the end.
            viewRefresh.resetNoMoreData()
            tryToRefresh()
        }
        viewRefresh.setOnLoadMoreListener {
            tryToLoadMore()
        }
        // Each event's position indexes mAdapter.data. A null status counts as false, because of
        // the == true comparison.
        mViewModel.followEvent.observe(this) {
            if (mAdapter.data.size > 0) {
                val it1 = mAdapter.data.get(it.position)
                if (it1 is CommunityPostModel) {
                    it1.author.attention = it.status == true
                } else if (it1 is CommunityAuthorModel) {
                    it1.isAttention = it.status == true
                }
                mAdapter.notifyItemChanged(it.position)
            }
        }
        mViewModel.followCircleEvent.observe(this) {
            if (mAdapter.data.size > 0) {
                val it1 = mAdapter.data.get(it.position)
                if (it1 is CommunityCircleModel) {
                    it1.isAttention = it.status == true
                }
                mAdapter.notifyItemChanged(it.position)
            }
        }
        mViewModel.likeEvent.observe(this) {
            if (mAdapter.data.size > 0) {
                val it1 = mAdapter.data.get(it.position)
                if (it1 is CommunityPostModel) {
                    // Like and count move together. Example: zanCnt 5 with status true becomes
                    // like 1 and zanCnt 6, while status false gives like 0 and zanCnt 4.
                    it1.like = if (it.status == true) 1 else 0
                    if (it.status == true) {
                        it1.zanCnt++
                    } else {
                        it1.zanCnt--
                    }
                }
                mAdapter.notifyItemChanged(it.position)
            }

        }
        // Each follow-status entity is matched against every post whose author's userId equals the
        // entity's uuid, so the cost grows with entities × rows.
        mViewModel.userFollowStatus.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    for (entity in it) {
                        for ((index, communityBaseModel) in mAdapter.data.withIndex()) {
                            if (communityBaseModel is CommunityPostModel && null != communityBaseModel.author && null != communityBaseModel.author.userId && communityBaseModel.author.userId == entity.uuid) {
                                (communityBaseModel as CommunityPostModel).author.attention =
                                    entity.followed
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            for (communityBaseModel in mAdapter.data) {
                if (communityBaseModel is CommunityPostModel) {
                    Log.d(
                        "JY",
                        "用户id: ${communityBaseModel.author.userId} ,用户状态：${communityBaseModel.author.attention}"
                    )
                }
            }
            // Runs even when the status list is null or empty, and redraws the whole list after
            // the per-row updates above.
            mAdapter.notifyDataSetChanged()

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first visible load goes through the same refresh path as pull-to-refresh.
        tryToRefresh()
    }

    override fun onListItemInserted(totalData: ObservableList<BaseCommunityModel>, nowData: ArrayList<BaseCommunityModel>, isRefresh: Boolean) {
        if (isRefresh) {

            // A refresh swaps in a new list built from nowData and gives it to the adapter.
            // Positions held from earlier pages no longer apply.
            data = nowData.toMutableList()

            mAdapter.setNewInstance(data)
        } else {
            // Items already present, compared by equals, are removed from nowData itself before
            // appending. Example: data holds 20 and the page has 10 with 2 repeats, so 8 are added
            // and notifyItemRangeInserted(20, 8) is sent.
            val splice = ArrayList<BaseCommunityModel>()
            nowData.forEach {
                if (data.contains(it)) {
                    splice.add(it)
                }
            }
            nowData.removeAll(splice.toSet())


            val count = data.size
            data.addAll(nowData)
            mAdapter.notifyItemRangeInserted(count, nowData.size)


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In this method, the parameter data shadows the field. This branch runs for any 8888 OK
        // result whose position does not point at a CommunityCircleModel, including a missing or
        // out-of-range position, because getOrNull then yields null.
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK && mAdapter.data.getOrNull(data?.getIntExtra("position", -1) ?: -1) !is CommunityCircleModel) {
            if (data != null) {
                // The "data" extra marks a result in which only the post's counters changed.
                // Otherwise the whole list is reloaded.
                if (data.getBooleanExtra("data", false)) {
                    var intExtra = data.getIntExtra("position", -1)
                    try {
                        val getItem = mAdapter.data.get(intExtra) as CommunityPostModel
                        // The postId check skips the update if the row at that position now holds
                        // a different post. A bad index or a non-post row throws, and the catch
                        // below swallows it silently.
                        if (getItem.postId == data.getStringExtra("postId")) {
                            // Counts are fetched again from the view model, and the row is redrawn
                            // only when the callback runs.
                            mViewModel.refreshPost(getItem.postId) {
                                getItem.like = if (it.liked) 1 else 0
                                getItem.commentCnt = it.commentCount
                                getItem.zanCnt = it.likeCount
                                getItem.showCnt = it.browseCount
                                mAdapter.notifyItemChanged(intExtra)
                            }
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    tryToRefresh()
                }
            }
        } else if (requestCode == 8888 && resultCode == Activity.RESULT_OK && data != null) {
            // Circle results carry the new follow state and follower count directly in the intent,
            // so no network refresh is needed. A uuid mismatch leaves the row untouched.
            val intExtra = data.getIntExtra("position", -1)
            try {
                val getItem = mAdapter.data.get(intExtra) as CommunityCircleModel
                if (getItem.uuid == data.getStringExtra("uuid")) {
                    getItem.isAttention = data.getBooleanExtra("followed", false)
                    getItem.attentionCnt = data.getIntExtra("followedCnt", 0)
                    mAdapter.notifyItemChanged(intExtra)
                }
            } catch (e: Exception) {

            }
        }
        LogUtils.d("onActivityResult")
    }

    override fun onPause() {
        super.onPause()
        val instance = GSYVideoManager.instance()
        // Stops playback when the fragment is paused, so video does not keep playing behind
        // another screen.
        instance?.takeIf {
            it.isPlaying
        }?.apply {
            GSYVideoManager.releaseAllVideos()
        }
    }
}
