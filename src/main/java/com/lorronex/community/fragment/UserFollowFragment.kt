/*
 * Shows a pull-to-refresh, pageable list of users, either search results for the keyword wd or a
 * follow list, and lets each row toggle its follow status. type and wd are written to the saved
 * state and read back before super.onCreate, so a recreated fragment queries the view model in the
 * same mode with the same keyword. initView connects the load-state, refresh and shimmer helpers
 * to the list, installs the adapter and starts the first refresh. After that, refresh and
 * load-more gestures call the view model with the same type and wd, and each new page reaches the
 * adapter through onListItemInserted.
 */
package com.lorronex.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList

import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentResultUserBinding
import com.lorronex.community.model.FansFollowListAdapter
import com.lorronex.community.model.FollowModel
import com.lorronex.community.viewmodel.ResultUserViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.fragment.BaseListFragment

/**
 * describe：用户 列表 页面 加载好友的 列表 用同一个布局 加载搜索用户的列表
 */

class UserFollowFragment(private var type: Int = TYPE_USER_SEARCH, private var wd: String = "" , private val from : String = "") :
    BaseListFragment<ResultUserViewModel, FragmentResultUserBinding, FollowModel>() {

    /**
     * Assigned in initView; the click handlers and onListItemInserted rely on it already being
     * set.
     */
    lateinit var mAdapter: FansFollowListAdapter
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_result_user)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
        outState.putString("wd", wd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            type = it.getInt("type", type)
            wd = it.getString("wd", wd)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.rvFansList)
        setRefreshLayout(mBinding.refresh)
        setShimmerRecyclerView(mBinding.rvFansList)
        mAdapter = FansFollowListAdapter(0)
        mBinding.rvFansList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val model = mAdapter.data[position]
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = mAdapter.data[position]
            when (view.id) {
                R.id.cb_follow -> {
                    // 关注和取消 关注
                    val uId = when (type) {
                        // Search rows carry the target user in u_id, while follow-list rows carry
                        // it in a_to_u_id. Any other type also falls back to a_to_u_id.
                        TYPE_USER_SEARCH -> {
                            model.u_id
                        }
                        TYPE_USER_FOLLOW -> {
                            model.a_to_u_id
                        }
                        else -> {
                            model.a_to_u_id
                        }
                    }
                    // The action code comes from the current flag: a row with is_attention 0 sends
                    // 1, and any other value sends 2. For example, a followed row with
                    // is_attention 1 sends 2.
                    mViewModel.postFollow(
                        uId,
                        if (model.is_attention == 0) {
                            1
                        } else {
                            2
                        }
                    ) { isSuccess, state, msg ->
                        if (isSuccess) {
                            // The flag is set from the state the callback returns, not from what
                            // was requested: state 1 stores 1 and anything else stores 0. On
                            // failure the model is left as it was.
                            if (state == 1) {
                                model.is_attention = 1
                            } else {
                                model.is_attention = 0
                            }
                            // Only this row is rebound, so the rest of the list keeps its position
                            // and views.
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
                R.id.img_header -> {
                    if (from == "community"){

                    }
                    else{

                    }
                }
            }
        }
        mViewModel.tryToRefresh(type, wd)
        // Only search mode replaces the empty view's text and image. Follow lists keep the default
        // empty layout.
        if (type == TYPE_USER_SEARCH) {
            mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
                view?.findViewById<TextView>(R.id.text_empty)?.text = "无搜索结果"
                view?.findViewById<ImageView>(R.id.img_empty)?.setImageDrawable(
                    requireActivity().getDrawable(
                        R.drawable.base_empty
                    )
                )
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            mViewModel.tryToRefresh(type, wd)
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(type, wd)
        }
    }

    override fun onListItemInserted(
        totalData: ObservableList<FollowModel>,
        nowData: java.util.ArrayList<FollowModel>, isRefresh: Boolean
    ) {
        // The whole accumulated list is handed to the adapter and nowData and isRefresh are not
        // used, so every page rebinds the full list rather than appending.
        mAdapter.setNewInstance(totalData)
    }
}
