/*
 * Lists community search results for mKeyword, with listType choosing the result kind and the
 * divider style, built on BaseCommunityListFragment2, which supplies mAdapter and mLoadService.
 * Both values are saved in onSaveInstanceState and restored in onCreate, so a rebuilt fragment
 * searches the same thing. Tapping a row or its author avatar hands that row back to the host
 * activity as its result and finishes it. The follow and like buttons only flip local fields and
 * redraw the row. Loading goes through tryToRefresh and tryToLoadMore, which both call the view
 * model with the same keyword and type.
 */
package com.lorronex.community.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentCommunitySearchCommonBinding
import com.lorronex.community.model.CommunityAuthorModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.viewmodel.CommunitySearchViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.getDp
import java.io.Serializable

/**
 * 搜索结果页面
 */
class CommunitySearchReturnFragment(private var listType: Int = 4097, private var mKeyword:String = "") : BaseCommunityListFragment2<CommunitySearchViewModel, FragmentCommunitySearchCommonBinding>() {

    /**
     * After process death the system rebuilds the fragment with no arguments; the values come back
     * from its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring before super.onCreate puts the saved values in place before the base class's
        // onCreate runs; with no saved state the constructor values stay.
        savedInstanceState?.let {
            listType = it.getInt("listType", listType)
            mKeyword = it.getString("mKeyword", mKeyword)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The keys written here must match the ones read in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("listType", listType)
        outState.putString("mKeyword", mKeyword)
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community_search_common)
    }

    override fun initView(view: View) {
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlvCommunity
        super.initView(view)
        // When the empty state is shown, its text is replaced with a no-results message and its
        // image with the base empty picture; a missing view is skipped.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val text_empty = view?.findViewById<TextView>(R.id.text_empty)
            if (text_empty != null) {
                text_empty.text = "无搜索结果"
            }
            val img_empty = view?.findViewById<ImageView>(R.id.img_empty)
            img_empty?.setImageDrawable(requireActivity().getDrawable(R.drawable.base_empty))
        }
        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // 4099 and 4101 get the same inset divider with 18 dp as the last argument, 4097 the
        // default divider, and any other type none.
        when (listType) {
            4097 -> {
                mBinding.rlvCommunity.dividerInset()
            }
            4099 -> {
                mBinding.rlvCommunity.dividerInset(0, 0, false, 18.getDp())
            }
            4101 -> {
                mBinding.rlvCommunity.dividerInset(0, 0, false, 18.getDp())
            }
            4102, 4103 -> {
                // 热门列表不支持刷新和加载更多
                mBinding.refresh.setEnableRefresh(false)
                mBinding.refresh.setEnableLoadMore(false)
            }
        }
        mBinding.rlvCommunity.adapter = mAdapter
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Only these ids are delivered to the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.tv_Attention,
            R.id.tv_Attention_circle,
            R.id.tv_Attention_user,
            R.id.iv_author,
            R.id.iv_like,
            R.id.tv_like
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Returns the tapped item to the calling activity under the key "model", the same
                // as a row tap below; if the item is not Serializable, the cast throws.
                R.id.iv_author -> {
                    activity?.let {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("model", mAdapter.data[position] as Serializable)
                        intent.putExtras(bundle)
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                }
                // This and the other follow toggles flip the local flag and redraw; no request
                // goes to the view model here.
                R.id.tv_Attention -> {
                    val model = mAdapter.data[position] as CommunityPostModel
                    model.author.attention = !model.author.attention
                    mAdapter.notifyItemChanged(position)
                }
                R.id.tv_Attention_circle -> {
                    val model: CommunityCircleModel = mAdapter.data[position] as CommunityCircleModel
                    model.isAttention = !model.isAttention
                    mAdapter.notifyItemChanged(position)
                }
                R.id.tv_Attention_user -> {
                    val model: CommunityAuthorModel = mAdapter.data[position] as CommunityAuthorModel
                    model.isAttention = !model.isAttention
                    mAdapter.notifyItemChanged(position)
                }
                R.id.iv_like, R.id.tv_like -> {
                    val model: CommunityPostModel = mAdapter.data[position] as CommunityPostModel
                    // Any like value other than 0 counts as liked and becomes 0; 0 becomes 1.
                    if (model.isLike()==0){
                        model.like = 1
                    }else{
                        model.like = 0
                    }
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        // A whole-row tap ends the search: the activity finishes with RESULT_OK and the row in its
        // extras.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("model", mAdapter.data[position] as Serializable)
                intent.putExtras(bundle)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }

    /**
     * Always passes isShowFollowButton false; tryToLoadMore below passes the same keyword and type
     * to onLoadMore.
     */
    override fun tryToRefresh() {
        mViewModel.searchRefresh(mKeyword, listType, isShowFollowButton = false)
    }

    override fun tryToLoadMore() {
        mViewModel.onLoadMore(mKeyword, listType, isShowFollowButton = false)
    }

}
