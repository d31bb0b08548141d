/*
 * Shows one topic with its paged questions and answers, and lets the user like an answer or the
 * topic, post a question and switch between all questions and the user's own. Each user action
 * sets `page`, `refreshType` and sometimes `praiseType`, then calls the view model. The three
 * observers read those fields to decide how to apply a result. `mData` holds the current result:
 * load-more appends to its question list, and likes change it in place. Until the first successful
 * load it is null, so asking and liking the topic do nothing.
 */
package com.obvofen.app_jp.activity

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.AskDetailViewModel
import com.obvofen.app_jp.adapter.AskDetailAdapter
import com.obvofen.app_jp.adapter.OnAskDetailClickListener
import com.obvofen.app_jp.databinding.ActivityAskDetailBinding
import com.obvofen.app_jp.databinding.DialogCommentBinding
import com.obvofen.app_jp.model.AskDetailModel
import com.obvofen.app_jp.util.StatusBarUtil
import com.obvofen.lib_dialog.showActivityDialog
import com.lorronex.common.utils.ResourcePreloadUtil

class AskDetailActivity : BaseListActivity<AskDetailViewModel, ActivityAskDetailBinding>(),
    OnAskDetailClickListener {
    var id: String = ""
    lateinit var mAdapter: AskDetailAdapter
    /**
     * When true, every list request passes the logged-in user's id as a third argument.
     */
    private var isMyAsk = false
    /**
     * Replaced on refresh or request results, appended to on load-more, and read by the praise and
     * question handlers.
     */
    private var mData: AskDetailModel? = null

    // 2: praise an answer, 3: praise the topic
    private var praiseType: Int = 2

    override fun initParams() {
        // The launching intent must carry an "id" extra, or the `!!` throws.
        id = intent.getStringExtra("id")!!
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_ask_detail)
    }

    override fun initView() {
        title = "问吧"
        StatusBarUtil.setStatusBarColor(window, resources, R.color.white)
        mAdapter = AskDetailAdapter(this)
        mAdapter.setOnItemClickListener(this)
        setAdapter(mAdapter)
        mBinding.iBase.srlRefresh.setOnRefreshListener {
            // A refresh restarts at page 1, and `REFRESH` makes the observer replace `mData`
            // instead of appending.
            page = 1
            refreshType = REFRESH.REFRESH
            // The user id is read with `!!`, so this branch needs a logged-in user.
            if (isMyAsk) mViewModel.getAskDetail(
                id,
                page,
                ResourcePreloadUtil.getPreload().userInfoModel!!.id
            )
            else mViewModel.getAskDetail(id, page)
        }
        mBinding.iBase.srlRefresh.setOnLoadMoreListener {
            // The page advances before the request, e.g. from 2 to 3, and `LOADMORE` makes the
            // observer append the results.
            page++
            refreshType = REFRESH.LOADMORE
            if (isMyAsk) mViewModel.getAskDetail(
                id,
                page,
                ResourcePreloadUtil.getPreload().userInfoModel!!.id
            )
            else mViewModel.getAskDetail(id, page)
        }
        mBinding.tvAskQuestion.setOnClickListener {
            if (ResourcePreloadUtil.getPreload().userInfoModel != null) doAskQuestion()
            else toast("未登录")
        }
        mBinding.tvLikeCount.setOnClickListener {
            doPraise()
        }
        mBinding.tvShare.setOnClickListener {
            mData?.topic?.bgImage
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.getAskDetail(id, page)
    }

    override fun initObserver() {
        mViewModel.askDatailLiveData.observeState(this) {
            onSuccess {
                mBinding.tvLikeCount.text = it.topic.praiseNum.toString()
                // For load-more, new questions are added to the existing list, e.g. 10 shown plus
                // 10 returned gives 20. Refresh and request results replace the whole model.
                when (refreshType) {
                    REFRESH.LOADMORE -> {
                        if (!it.topicQuestion.data.isNullOrEmpty()) {
                            // This needs an earlier successful load, because `mData` is
                            // dereferenced with `!!`.
                            mData!!.topicQuestion.data.addAll(it.topicQuestion.data)
                        }
                    }
                    REFRESH.REFRESH, REFRESH.REQUEST -> mData = it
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
                // An empty result in "my ask" mode does not show the no-data view; the question
                // list is emptied instead so the full topic list is not left on screen.
                if (!isMyAsk)
                    onNoData()
                else if (refreshType != REFRESH.LOADMORE) {
                    mData?.topicQuestion?.data?.clear()
                    mAdapter.setNewData(mData)
                }
            }
            onComplete {
                hideLoading()
            }
        }

        mViewModel.askQuestionLiveData.observeState(this) {
            onSuccess {
                toast(it)
            }
            onFailed {
                toast("提问失败")
            }
            onException {
                toast("提问失败")
            }
            onEmpty {}
            onComplete {
                hideLoading()
            }
        }

        mViewModel.praiseLiveData.observeState(this) {
            onSuccess {
                // With 2, the liked answer at `currentPosition` is marked and its count raised
                // locally without reloading. With 3, only the topic count and its label change.
                if (praiseType == 2) {
                    mData!!.topicQuestion.data[currentPosition].answer.is_praise = 1
                    mData!!.topicQuestion.data[currentPosition].answer.praiseNum++
                    mAdapter.setNewData(mData)
                } else {
                    mData!!.topic.praiseNum++
                    mBinding.tvLikeCount.text = mData!!.topic.praiseNum.toString()
                }
                toast("点赞成功")
            }
            onFailed {
                toast("点赞失败")
            }
            onException {
                toast("点赞失败")
            }
            onComplete {
                hideLoading()
            }
        }
    }

    override fun onPlayAudio(url: String, playView: TextView) {
        mViewModel.playAudio(url, playView)
    }

    override fun onPraise(position: Int) {
        praiseType = 2
        // The adapter position is one ahead of the question index, e.g. position 3 maps to
        // `data[2]`. The stored index is reused by the praise observer.
        currentPosition = position - 1
        val qid = mData!!.topicQuestion.data[currentPosition].answer.id
        refreshType = REFRESH.REQUEST
        showLoading()
        mViewModel.postPraiseAsk(qid, praiseType)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. A successful
     * result reopens the question dialog.
     */
    private val askQuestionAfterLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                doAskQuestion()
            } else {
                toast("登录失败")
            }
        }

    override fun onMyAskClick() {
        // Each click flips the mode, then reloads from page 1 with `REQUEST` so the observer
        // replaces the list.
        isMyAsk = !isMyAsk
        mAdapter.setIsMyAsk(isMyAsk)
        showLoading()
        page = 1
        refreshType = REFRESH.REQUEST
        if (isMyAsk)
            mViewModel.getAskDetail(id, page, ResourcePreloadUtil.getPreload().userInfoModel!!.id)
        else
            mViewModel.getAskDetail(id, page)
    }

    private fun doAskQuestion() {
        // The question needs the loaded topic's id and `category_id`, so nothing opens before the
        // first load.
        val data = mData ?: return
        showActivityDialog {
            addLayout(R.layout.dialog_comment)
            bind<DialogCommentBinding> { binding ->
                binding.btCancel.setOnClickListener { this@showActivityDialog.dismiss() }
                binding.btSend.setOnClickListener {
                    // Empty input only shows a toast and leaves the dialog open.
                    if (!TextUtils.isEmpty(binding.etComment.text)) {
                        showLoading()
                        // The dialog is closed before the request. The loading view stays until
                        // the question observer's `onComplete` hides it.
                        this@showActivityDialog.dismiss()
                        refreshType = REFRESH.REQUEST
                        mViewModel.postAskQuestion(
                            data.topic.id,
                            binding.etComment.text.toString(),
                            data.topic.category_id
                        )
                    } else {
                        toast("请输入评论内容")
                    }
                }

            }

        }
    }

    private fun doPraise() {
        val data = mData ?: return
        // Type 3 tells the praise observer to raise the topic count instead of an answer's.
        praiseType = 3
        showLoading()
        refreshType = REFRESH.REQUEST
        mViewModel.postPraiseAsk(data.topic.id, praiseType)
    }
}
