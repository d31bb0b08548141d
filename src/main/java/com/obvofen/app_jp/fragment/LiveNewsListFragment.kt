/*
 * Shows one column's live news and live shows, with click handling for each item. initData asks
 * the view model for the column's news, and observers receive results from the view model's
 * LiveData streams. When a live-show list arrives, each show with an id gets its own extnum
 * request, and those results are stored by position. Once every request has finished, click counts
 * are copied onto the shows and the groups are built. Item clicks open web pages or
 * SlowLiveActivity, or fetch live info and pass it as JSON to LiveShowDetailActivity.
 */
package com.obvofen.app_jp.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.fragment.BaseFragment
import com.google.gson.Gson
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.LiveShowDetailActivity
import com.obvofen.app_jp.activity.SlowLiveActivity
import com.obvofen.app_jp.adapter.LiveListAdapter
import com.obvofen.app_jp.databinding.FragmentLiveNewsListBinding
import com.obvofen.app_jp.decoration.ServicesDecoration
import com.obvofen.app_jp.fragment.viewmodel.LiveNewsListViewModel
import com.obvofen.app_jp.model.ArticleEntity
import com.obvofen.app_jp.model.Extnum
import com.obvofen.app_jp.util.RouterUtil
import com.obvofen.app_jp.util.toast

class LiveNewsListFragment(var columnId: String = "") :
    BaseFragment<LiveNewsListViewModel, FragmentLiveNewsListBinding>(),
    LiveListAdapter.OnLiveListItemClickListener {

    /**
     * After process death the system rebuilds the fragment with no arguments; the values come back
     * from its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // getString falls back to the current columnId when the key is absent, and this runs
        // before super.onCreate so base-class setup sees the restored column.
        savedInstanceState?.let { columnId = it.getString("columnId", columnId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("columnId", columnId)
    }

    private lateinit var mAdapter: LiveListAdapter
    /**
     * This is the same list object handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private val mLiveData = mutableListOf<ArticleEntity>()
    private var mLiveShowData: List<ArticleEntity> = arrayListOf()

    /**
     * Stays null until the first live-show success, then holds one entry per show, in the same
     * order as mLiveShowData.
     */
    private var extnums: MutableList<Extnum>? = null
    /**
     * Counts finished extnum requests, whether they succeeded or failed.
     */
    private var totalLiveShowCount = 0
    /**
     * Holds the first four or fewer news items as one group and all live shows as the other.
     */
    private val mGroupData = mutableListOf<List<ArticleEntity>>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_live_news_list)
    }

    override fun initView(view: View) {
        mAdapter = LiveListAdapter(context, mLiveData, this)
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvList.addItemDecoration(ServicesDecoration(5))
        mBinding.rvList.adapter = mAdapter
        // With pull-to-refresh and load-more off, the list is filled only by initData's request.
        mBinding.srlRefresh.setEnableRefresh(false)
        mBinding.srlRefresh.setEnableLoadMore(false)
    }

    override fun initData() {
        // The spinner shows only for REQUEST refreshes; for an enum constant the identity check
        // works like equality.
        if (refreshType === REFRESH.REQUEST) {
            showLoading()
        }
        mViewModel.getNewsList(columnId, page)
    }

    override fun initViewObservable() {
        //订阅UI信息
        mViewModel.newsListLiveData.observeState(this, {
            onSuccess {
                run {
                    Log.d("live", "请求新闻数据成功")
                    // New items are appended rather than replacing the old ones, and the adapter
                    // sees them through the shared list.
                    mLiveData.addAll(it.article.data)
                    mAdapter.notifyDataSetChanged()
                    hideLoading()
                }
            }
            onFailed {
                run {
                    Log.d("live", "请求新闻数据失败:$it")
                }
            }

            onException {
                run {
                    Log.d("live", "请求新闻数据失败:$it")
                }
            }

            onComplete {}
        })

        mViewModel.liveShowLiveData.observeState(this, {
            onSuccess {
                run {
                    Log.d("live", "请求新闻数据成功")
                    mLiveShowData = it.article.data
                    // Shows without an id also get a zero entry, so indices stay aligned; their
                    // click_num stays 0.
                    extnums =
                        List(mLiveShowData.size) { Extnum(0, 0, 0) }.toMutableList()
                    if (mLiveShowData != null && mLiveShowData.isNotEmpty()) {
                        val size = it.article.data.size
                        for (i in 0 until size) {
                            if (!TextUtils.isEmpty(it.article.data[i].id)) {
                                // Passing i lets the reply name the slot it belongs in.
                                mViewModel.getExtmum(mLiveShowData[i].id, i)
                            }
                        }
                    }
                }
            }
            onFailed {
                hideLoading()
            }
            onException {
                hideLoading()
            }
            onComplete {}
        })

        mViewModel.extmumLiveData.observeState(this, {
            onSuccess {
                run {
                    // The list was pre-filled with one zero entry per live show, so it.position
                    // stays within range and the result replaces that show's entry.
                    extnums!![it.position] = it
                }
            }
            onFailed {
                Log.d("test0", "failed")
            }
            onException { Log.d("test0", "exception") }
            // onComplete runs after success or failure alike, so the count reaches the number of
            // requests (one per live show with an id) even when some fail. Only then are click
            // counts copied and the groups built.
            onComplete {
                run {
                    totalLiveShowCount++
                    if (totalLiveShowCount == mLiveShowData.count { !TextUtils.isEmpty(it.id) }) {
                        val size = mLiveShowData.size
                        for (i in 0 until size) {
                            mLiveShowData[i].liveShowClick = extnums!![i].click_num
                        }
                        regroupData()
                    }
                }
            }

        })

        mViewModel.liveInfoLiveData.observeState(this, {
            onSuccess {
                run {
                    // The whole live-info result is serialized so it can travel as a single string
                    // extra.
                    val jsonData: String = Gson().toJson(it)
                    startActivity(
                        Intent(
                            requireContext(),
                            LiveShowDetailActivity::class.java
                        ).putExtra("jsonData", jsonData)
                    )
                }
            }
            onFailed {
                run {
                    context.toast("直播不存在")
                }
            }

            onException {
                run {
                    context.toast("直播不存在")
                }
            }

            // This closes the spinner opened in onLiveShowClick, on success or failure.
            onComplete {
                run {
                    hideLoading()
                }
            }
        })
    }

    private fun regroupData() {
        // minOf keeps the range valid; with 2 news items this is subList(0, 2), a view backed by
        // mLiveData.
        mGroupData.add(mLiveData.subList(0, minOf(4, mLiveData.size)))
        mGroupData.add(mLiveShowData)
        mAdapter.notifyDataSetChanged()
        hideLoading()
    }

    /**
     * source is not used; every call opens the same page with a white status bar.
     */
    override fun onMore(source: String) {
        RouterUtil.toWebViewActivity(
            requireContext(),
            "https://xcyh5.xinhuaxmt.com/newh5/#/userhome?orgId=143",
            statusBarColor = R.color.white
        )
    }

    override fun onLiveClick(url: String) {
        // TextUtils.isEmpty treats null and "" alike, so both lead to the toast.
        if (!TextUtils.isEmpty(url)) {
            RouterUtil.toWebViewActivity(requireContext(), url)
        } else {
            context.toast("该直播不存在")
        }
    }

    override fun onHeaderClick(name: String) {
        // Names must match exactly; any other name does nothing.
        when (name) {
            "电视" -> RouterUtil.toWebViewActivity(
                requireContext(), "https://web.guangdianyun.tv/tv/1066?uin=1332"
            )
            "广播" -> RouterUtil.toWebViewActivity(
                requireContext(), "https://web.guangdianyun.tv/radio/424?uin=1332"
            )
            "金普直播" -> RouterUtil.toWebViewActivity(
                requireContext(), "https://xcyh5.xinhuaxmt.com/newh5/#/userhome?orgId=143"
            )
            "慢直播" -> startActivity(Intent(requireContext(), SlowLiveActivity::class.java))

            else -> {}
        }
    }

    override fun onLiveShowClick(item: ArticleEntity) {
        // Both id and aColumnID are needed for the request, and the spinner stays up until
        // liveInfoLiveData completes.
        if (!TextUtils.isEmpty(item.id) && !TextUtils.isEmpty(item.aColumnID)) {
            showLoading()
            mViewModel.getLiveInfo(item.id, item.aColumnID, 0)
        } else {
            context.toast("直播不存在")
        }
    }
}
