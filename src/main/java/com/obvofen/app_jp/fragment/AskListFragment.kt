/*
 * Shows a paged list of asks, either the general list or the results of a keyword search,
 * depending on the type field. initData sends the request that fits the type, with the page and
 * refreshType values held outside this file. The view model answers through one of two state
 * LiveData streams, and both handlers feed the same mData list into the adapter. A REQUEST or
 * REFRESH result replaces the list, and LOADMORE appends to it. Tapping a row opens
 * AskDetailActivity with the row's id.
 */
package com.obvofen.app_jp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.fragment.BaseFragment
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.AskDetailActivity
import com.obvofen.app_jp.adapter.AskListAdapter
import com.obvofen.app_jp.adapter.OnAskListItemClickListener
import com.obvofen.app_jp.databinding.FragmentAskListBinding
import com.obvofen.app_jp.fragment.viewmodel.AskViewModel
import com.obvofen.app_jp.model.AskEntity
import com.obvofen.app_jp.util.Constant

class AskListFragment(var type: Constant.FragmentType = Constant.FragmentType.LIST) :
    BaseFragment<AskViewModel, FragmentAskListBinding>(),
    OnAskListItemClickListener {

    /**
     * After process death the system rebuilds the fragment with no arguments; the values come back
     * from its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored name is written only by onSaveInstanceState below, so valueOf receives one of
        // the enum's own names. If nothing was saved, the current type is kept.
        savedInstanceState?.let { type = Constant.FragmentType.valueOf(it.getString("type", type.name)) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("type", type.name)
    }

    /**
     * Holds the rows shown by the adapter. On REQUEST or REFRESH it is set to the response's own
     * list object, so a later LOADMORE appends into that same list.
     */
    private var mData: MutableList<AskEntity> = ArrayList<AskEntity>()
    private var keyword = ""
    lateinit var mAdapter: AskListAdapter

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ask_list)
    }

    override fun initView(view: View) {
        mAdapter = AskListAdapter(context)
        mAdapter.setOnItemClickListener(this)
        setAdapter(mAdapter)
    }


    /**
     * In SEARCH mode a request is sent only while refreshType is REQUEST. A call made during a
     * refresh or a load-more only stores the keyword.
     */
    fun searchKeyWord(keyword: String) {
        this.keyword = keyword
        initData()
    }

    override fun initData() {
        when (type) {
            Constant.FragmentType.LIST -> {
                // The loading view is shown only for the first request. Pull-to-refresh and
                // load-more results arrive with no overlay, although onComplete still calls
                // hideLoading.
                if (REFRESH.REQUEST == refreshType) {
                    showLoading()
                }
                mViewModel!!.getAskList(page)
            }

            Constant.FragmentType.SEARCH -> {

                // Both conditions must hold, so a search never pages or refreshes from this
                // branch.
                if (keyword.isNotEmpty() && REFRESH.REQUEST == refreshType) {
                    mViewModel!!.getSearchAsk(keyword, page)
                }
            }
            else -> {


            }
        }
    }

    override fun initViewObservable() {

        mViewModel!!.askListLiveData.observeState(this) {

            onSuccess {

                when (refreshType) {

                    REFRESH.REQUEST, REFRESH.REFRESH -> {
                        mData = it.data
                    }
                    REFRESH.LOADMORE -> {
                        if (!it.data.isNullOrEmpty() && it.data.size > 0) {
                            mData.addAll(it.data!!)
                        }
                    }
                }
                // The whole accumulated list is handed over each time. After two pages of 10 rows,
                // the adapter receives all 20.
                mAdapter.setNewData(mData)

            }

            onFailed {
                onNetError()
            }

            onException {
                onNetError()
            }

            // An empty result shows the no-data state and leaves mData and the adapter as they
            // were.
            onEmpty {
                onNoData()
            }

            onComplete {
                hideLoading()
            }
        }


        mViewModel!!.searchListLiveData.observeState(this) {

            onSuccess {

                when (refreshType) {

                    REFRESH.REQUEST, REFRESH.REFRESH -> {
                        mData = it.data
                    }
                    REFRESH.LOADMORE -> {
                        if (it.data!!.isNotEmpty()) {
                            mData.addAll(it.data!!)
                        }

                    }
                }
                mAdapter.setNewData(mData)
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
    }


    /**
     * The detail screen reads the ask to show from the "id" extra.
     */
    override fun onAskListItemClick(id: String) {

        val intent = Intent(context, AskDetailActivity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)

    }
}
