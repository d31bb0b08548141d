/*
 * Runs the verification-code, registration, password-recovery and password-reset requests. Each
 * public method starts a coroutine in viewModelScope, awaits a repository call and stores its
 * result in the StateLiveData that the screen observes. Each LiveData holds only the latest
 * result. Both repositories are built lazily on first use, and nothing in this class requires the
 * calls to happen in any order.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.UserModel
import com.obvofen.app_jp.network.repository.ManagerRepository
import com.obvofen.app_jp.network.repository.UserRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

class SetPasswordViewModel : BaseViewModel() {

    /**
     * Created on first access, so only the two verification-code methods instantiate it.
     */
    private val repository: ManagerRepository by lazy {
        ManagerRepository()
    }

    val getVerificationCodeLiveData = StateLiveData<Any>()

    val checkVerificationCodeLiveData = StateLiveData<Any>()

    val findPasswordLiveData = StateLiveData<Any>()

    val resetPasswordLiveData = StateLiveData<String>()

    fun postGetVerificationCode(type: String, mobile: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            // The coroutine is cancelled if the ViewModel is cleared before the call returns.
            getVerificationCodeLiveData.value = repository.postGetVerificationCode(type, mobile)
        }
    }

    fun postCheckVerificationCode(type: String, mobile: String, code: String) {
        viewModelScope.launch {
            checkVerificationCodeLiveData.value = repository.postCheckVerificationCode(type, mobile, code)
        }
    }

    //注册
    private val userRepository: UserRepository by lazy { UserRepository() }
    val registerLiveData = StateLiveData<UserModel>()

    /**
     * Both password fields are passed through unchanged, and this class does not check that they
     * match.
     */
    fun postRegister(mobile: String, password: String, confirm_password: String) {
        viewModelScope.launch {
            registerLiveData.value = userRepository.postRegister(mobile, password, confirm_password)
        }
    }

    fun postFindPassword(mobile: String, password: String, confirm_password: String) {
        viewModelScope.launch {
            findPasswordLiveData.value = userRepository.postFindPassword(mobile,password,confirm_password)
        }
    }

    /**
     * 设置新密码
     */
    fun postResetPassword(password: String, passwordConfirm: String) {
        viewModelScope.launch {
            // Unlike postFindPassword, this call takes no mobile number.
            resetPasswordLiveData.value = userRepository.postResetPassword(password, passwordConfirm)
        }
    }
}
