/*
 * Shows a circle's notice, or lets it be edited, in one screen. initParams reads the extras into
 * fields, and initView picks a mode from type. Types 1 and 2 show an editable field; any other
 * type shows read-only text. On finish, unchanged text just closes the screen. Changed text goes
 * to the view model with the circle id. initViewObservable shows a toast and closes when
 * postNoticeResult emits.
 */
package com.lorronex.community.activity

import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCircleNoticeBinding
import com.lorronex.community.viewmodel.CircleNoticeViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import me.drarebex.utils.ui.ToastUtils

class CircleNoticeActivity : BaseActivity<CircleNoticeViewModel, ActivityCircleNoticeBinding>() {

    /**
     * Intent extra keys the caller must use when it starts this activity.
     */
    companion object{
        val TYPE = "type"
        val NOTICE = "notice"
        val CIRCLE_ID = "circle_id"
        val TITLE = "window_title"
    }

    /**
     * Defaults to 0 when the extra is missing, which gives the read-only mode.
     */
    private var type = 0
    private var notice = ""
    private var circleId = ""
    /**
     * Holds the notice as received, so finish can tell whether the user changed it.
     */
    private var primaryNotice = ""
    private var title:String? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_circle_notice)
    }

    override fun initParams() {
        type = intent.getIntExtra(TYPE, 0)
        // NOTICE and CIRCLE_ID are required: a missing extra makes the !! throw
        // NullPointerException.
        notice = intent.getStringExtra(NOTICE)!!
        circleId = intent.getStringExtra(CIRCLE_ID)!!
        // Optional; when it is null or empty, the layout's own title text stays.
        title = intent.getStringExtra(TITLE)
    }

    override fun initView() {
        if (!title.isNullOrEmpty())
            mBinding.title.text = title
        primaryNotice = notice
        mBinding.cancel.setOnClickListener {
            finish()
        }
        when(type){
            // Edit mode shows the input and the finish button and fills the input with the current
            // notice.
            1,2-> {
                mBinding.editNotice.visible()
                mBinding.showNotice.gone()
                mBinding.finish.visible()
                mBinding.editNotice.setText(notice)
                mBinding.finish.setOnClickListener {
                    val currentNotice = mBinding.editNotice.text.toString()
                    // Exact string comparison: unchanged text closes without a request, while any
                    // change, even whitespace, is sent.
                    if (currentNotice == primaryNotice)
                        finish()
                    else
                        mViewModel.finishEditNotice(currentNotice, circleId)
                }
            }
            else-> {
                // Read-only mode hides the input and the finish button and shows the notice as
                // plain text.
                mBinding.editNotice.gone()
                mBinding.showNotice.visible()
                mBinding.finish.gone()
                mBinding.showNotice.text = notice
            }
        }
    }

    override fun initViewObservable() {
        // Any value emitted counts as success, because the observer ignores the payload and always
        // toasts and finishes.
        mViewModel.postNoticeResult.observe(this, {
            ToastUtils.showShort("编辑成功")
            finish()
        })
    }
}
