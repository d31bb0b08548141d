/*
 * Runs one screen for three flows chosen by the "type" intent extra: 0 registers, 1 recovers a
 * forgotten password and 2 changes the password. For types 0 and 1 the user enters a phone number,
 * requests a code and submits it. A success or empty result from the code check then swaps the
 * verification block for the password block, where confirmPassword sends the new password. Type 2
 * shows the password block from the start and calls postResetPassword without a phone number. Each
 * request calls showLoading first, and the matching observer in initObserver calls hideLoading in
 * its onComplete branch.
 */
package com.obvofen.app_jp.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.SetPasswordViewModel
import com.obvofen.app_jp.databinding.ActivitySetPasswordBinding

/**
 * @description:注册/忘记密码activity
 */
class SetPasswordActivity : BaseListActivity<SetPasswordViewModel, ActivitySetPasswordBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_set_password)
    }

    /**
     * Flow selector read by initView, confirmPassword and both request builders, so it must be set
     * in initParams before any of them runs.
     */
    var type = 0
    override fun initParams() {
        // A missing extra falls back to 0, so the screen opens in the registration flow.
        type = intent.getIntExtra(
            "type", 0
        )
    }

    var button: Button? = null

    override fun initView() {
        // The title follows type: 0 is register, 1 is forgot password, 2 is change password; any
        // other value gives an empty title.
        setTitle(
            when (type) {
                0 -> {
                    "注册"
                }
                1 -> {
                    "忘记密码"
                }
                2 -> {
                    "修改密码"
                }
                else -> {
                    ""
                }

            }
        )

        // Change password needs no code, so the verification step is hidden and the password
        // inputs are shown at once.
        if (type == 2) {
            mBinding.llVerificationContainer.visibility = View.GONE
            mBinding.llPasswordContainer.visibility = View.VISIBLE
        }
        // Requests a code only when the phone field has text; an empty field shows a toast and
        // sends nothing.
        mBinding.btGetCode.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.etPhone.text)) {
                toast("电话不能为空")
                return@setOnClickListener
            }
            showLoading()
            // The first argument is picked from type: 0 sends "register", 1 sends "update" and any
            // other value sends an empty string.
            mViewModel.postGetVerificationCode(
                when (type) {
                    0 -> {
                        "register"
                    }
                    1 -> {
                        "update"
                    }
                    else -> {
                        ""
                    }
                }, mBinding.etPhone.text.toString()
            )
        }

        mBinding.btVerificationConfirm.setOnClickListener {
            regiserOrForget()
        }

        mBinding.btConfirmPassword.setOnClickListener {
            confirmPassword()
        }
    }

    /**
     * 确认密码
     */
    private fun confirmPassword() {
        // The checks run in order and the first failure shows its toast and returns, so no request
        // starts and no loading indicator is left open.
        if (TextUtils.isEmpty(mBinding.etConfirmPassword.text)) {
            toast("请输入密码")
            return
        }
        if (TextUtils.isEmpty(mBinding.etConfirmPasswordAgain.text)) {
            toast("请确认密码")
            return
        }

        // The two entries are compared as exact strings, so a difference in case or spacing counts
        // as a mismatch.
        if (mBinding.etConfirmPassword.text.toString() != mBinding.etConfirmPasswordAgain.text.toString()) {
            toast("两次输入的密码不一致")
            return
        }
        showLoading()
        // The phone is read from the first step's field; only the recovery branch sends it, and
        // the type 2 branch ignores it.
        val phone = mBinding.etPhone.text.toString()
        val newPwd = mBinding.etConfirmPassword.text.toString()
        val checkPwd = mBinding.etConfirmPasswordAgain.text.toString()
        // Type 2 calls the reset endpoint with just the two passwords; types 0 and 1 both call
        // postFindPassword with the phone.
        if (type == 2) {
            mViewModel.postResetPassword(newPwd, checkPwd)
        } else {
            mViewModel.postFindPassword(
                phone, newPwd, checkPwd
            )
        }
    }

    /**
     * 注册或忘记密码接口
     */
    private fun regiserOrForget() {
        // Both the phone and the code must be non-empty before the check is sent.
        if (TextUtils.isEmpty(mBinding.etPhone.text)) {
            toast("电话不能为空")
            return
        }
        if (TextUtils.isEmpty(mBinding.etVerification.text)) {
            toast("验证码不能为空")
            return
        }

        showLoading()
        // Uses the same type-to-string mapping as the code request, so the check matches the code
        // that was sent.
        mViewModel.postCheckVerificationCode(
            when (type) {
                0 -> {
                    "register"
                }
                1 -> {
                    "update"
                }
                else -> {
                    ""
                }
            }, mBinding.etPhone.text.toString(), mBinding.etVerification.text.toString()
        )
    }

    override fun initObserver() {
        // An empty result counts as a successful send: it shows the sent toast and starts the
        // resend cooldown.
        mViewModel.getVerificationCodeLiveData.observeState(this) {
            onSuccess {
                Log.d("test", it.toString())
            }
            onFailed {
                Log.d("test", it.toString())
            }
            onException {
                Log.d("test", it.toString())
            }
            onEmpty {
                toast("验证码已发送，请注意查收")
                // The timer runs for 60000 ms and ticks every 1000 ms. count starts at 60 and
                // drops by one each tick, so the button shows "60s", then "59s", and so on. It
                // stays unclickable until onFinish restores the label, background and
                // clickability.
                object : CountDownTimer(60000, 1000) {
                    var count = 60
                    override fun onTick(millisUntilFinished: Long) {
                        mBinding.btGetCode.text = "${count}s"
                        mBinding.btGetCode.setBackgroundResource(R.drawable.bg_verification_code_unclickable)
                        mBinding.btGetCode.isClickable = false
                        count--
                    }

                    override fun onFinish() {
                        mBinding.btGetCode.text = "获取验证码"
                        mBinding.btGetCode.setBackgroundResource(R.drawable.bg_verification_code)
                        mBinding.btGetCode.isClickable = true
                    }
                }.start()
            }
            onComplete {
                hideLoading()
            }
        }

        // Both a success and an empty result reveal the password step; failures and exceptions are
        // only logged, so the user stays on the code step.
        mViewModel.checkVerificationCodeLiveData.observeState(this) {
            onSuccess {
                Log.d("test", it.toString())
                mBinding.llVerificationContainer.visibility = View.GONE
                mBinding.llPasswordContainer.visibility = View.VISIBLE
            }
            onFailed {
                Log.d("test", it.toString())
            }
            onException {
                Log.d("test", it.toString())
            }
            onEmpty {
                mBinding.llVerificationContainer.visibility = View.GONE
                mBinding.llPasswordContainer.visibility = View.VISIBLE
            }
            onComplete {
                hideLoading()
            }
        }

        // The registration and password-recovery results are only logged, apart from closing the
        // loading indicator.
        mViewModel.registerLiveData.observeState(this) {
            onSuccess {
                Log.d("test", it.toString())
            }
            onFailed {
                Log.d("test", it.toString())
            }
            onException {
                Log.d("test", it.toString())
            }
            onEmpty {
                Log.d("test", "it.toString()")
            }
            onComplete {
                hideLoading()
            }
        }

        mViewModel.findPasswordLiveData.observeState(this) {
            onSuccess {
                Log.d("test", it.toString())
            }
            onFailed {
                Log.d("test", it.toString())
            }
            onException {
                Log.d("test", it.toString())
            }
            onEmpty {
                Log.d("test", "onEmpty")
            }
            onComplete {
                hideLoading()
            }
        }
        // Only a success shows the returned message and closes the screen. A failure, an exception
        // or an empty result each show the same toast, which says the password change failed, and
        // the screen stays open.
        mViewModel.resetPasswordLiveData.observeState(this) {
            onSuccess {
                toast(it)
                finish()
            }
            onFailed {
                toast("修改密码失败")
            }
            onException {
                toast("修改密码失败")
            }
            onEmpty {
                toast("修改密码失败")
            }
            onComplete {
                hideLoading()
            }
        }
    }


}
