/*
 * Shows a paged list of topics and, on a row tap, either returns the chosen topic to the caller as
 * JSON (when started with selectTopic true) or opens PostListActivity for it. initParams sets the
 * mode and resets the page, initData requests a page through the view model, and initObserver
 * replaces or extends listData by refreshType before handing it to the adapter. The click handler
 * indexes listData by adapter position, so listData must stay in step with what the adapter shows.
 */
package com.obvofen.app_jp.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.google.gson.Gson
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.MoreTopicViewModel
import com.obvofen.app_jp.adapter.TopicListAdapter
import com.obvofen.app_jp.databinding.ActivityMoreTopicBinding
import com.obvofen.app_jp.model.TopicEntity

class MoreTopicActivity : BaseListActivity<MoreTopicViewModel, ActivityMoreTopicBinding>() {
    lateinit var adapter: TopicListAdapter
    var selectTopic:Boolean = false
    private var listData = mutableListOf<TopicEntity>()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_more_topic)
    }

    override fun initParams() {
        setPage(0)
        // Defaults to browse mode when the extra is absent.
        selectTopic = intent.getBooleanExtra("selectTopic",false)
    }

    override fun initView() {
        setTitle(if(selectTopic)"选择话题" else "更多话题")
        adapter = TopicListAdapter(R.layout.item_topic)
        adapter.addChildClickViewIds(R.id.llContainer)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id){
                R.id.llContainer->{
                    if(selectTopic){
                        val intent = Intent()
                        // The caller reads the topic back from the "selectedTopicJson" extra of
                        // the result intent.
                        intent.putExtra("selectedTopicJson", Gson().toJson(listData[position]))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }else{
                        startActivity(Intent(this,PostListActivity::class.java).apply{
                            putExtra("subjectId",listData[position].uuid)
                            putExtra("displayName",listData[position].displayName)
                        })
                    }
                }
            }
        }
        setAdapter(adapter)
    }

    override fun initData() {
        // The loading indicator is shown only for the first request; onComplete hides it for every
        // response.
        if (refreshType == REFRESH.REQUEST) {
            showLoading()
        }
        mViewModel.getTopicList(page, pageSize)
    }

    override fun initObserver() {
        mViewModel.topicListLiveData.observeState(this) {
            onSuccess {
                when (refreshType) {
                    REFRESH.REFRESH -> {
                        // A pull-to-refresh drops earlier pages and keeps only the new one, the
                        // same as the first request.
                        listData = it.content
                    }
                    REFRESH.REQUEST -> {
                        listData = it.content
                    }
                    REFRESH.LOADMORE -> {
                        // An empty load-more page leaves listData unchanged, though the adapter is
                        // still reset below.
                        if (it.content.isNotEmpty()) {
                            listData.addAll(it.content)
                        }
                    }
                    else -> {
                    }
                }
                // The whole list is pushed again on each response, including appends.
                adapter.setNewData(listData)
            }
            onFailed { Log.d("test", "onFailed") }
            onException { Log.d("test", "onException") }
            onEmpty { Log.d("test", "onEmpty") }
            onComplete { hideLoading() }
        }

    }
}
