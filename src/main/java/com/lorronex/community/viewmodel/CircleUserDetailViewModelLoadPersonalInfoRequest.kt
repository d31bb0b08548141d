/*
 * Loads a user's personal info and publishes it to CircleUserDetailViewModel.userLiveData as a
 * UserInfoModel, showing a toast for error states. invoke first tries action.mLoadCache, maps it
 * through PersonalInfoResultMapper, and returns early if that gives a value. Otherwise it emits a
 * start state and calls action.api. A successful response goes through action.transformer and
 * action.mSaveCache, then its result code is turned into a success or error state, and a complete
 * state comes last. Every state is handled the same way: success with non-null data posts a
 * UserInfoModel, and error toasts its message.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.common.base.UserInfoModel
import com.lorronex.community.model.PersonalInfo
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.drarebex.utils.ui.ToastUtils

public class CircleUserDetailViewModelLoadPersonalInfoRequest public constructor(
  private val action: RequestAction,
  private val viewModel: CircleUserDetailViewModel,
) {
  public suspend operator fun invoke() {
    // Cached data, when present, is delivered instead of making the request
    val sourceLiveData = action.mLoadCache?.invoke()
    if (sourceLiveData != null) {
      // The cached LiveData must already hold a value, because the !! throws if it does not.
      val liveData = sourceLiveData.getValue()!!.resultData.let{
        MutableLiveData(PersonalInfoResultMapper.apply(it))
      }
      // If the mapper gives a null value, the cache is ignored and the network path below runs.
      if (liveData.getValue() != null) {
        liveData.getValue().let{
          if (it!!.requestStatus == RequestStatus.SUCCESS) {
            (it.data as PersonalInfo?)?.let{
              // postValue hands the value to the main thread, so this works from whatever
              // dispatcher invoke runs on.
              val item = UserInfoModel()
              item.id = it.uuid
              item.nickName = it.nickname
              item.icon = it.avatar
              item.introduction = it.introduction
              viewModel.userLiveData.postValue(item)
            }
          } else if (it.requestStatus == RequestStatus.ERROR) {
            ToastUtils.showShort(it.error?.errorMsg)
          }
        }
        return
      }
    }
    // The start state goes through the same success and error handling as every later state.
    ResultData.start<PersonalInfo>().let{
      if (it.requestStatus == RequestStatus.SUCCESS) {
        it.data?.let{
          val item = UserInfoModel()
          item.id = it.uuid
          item.nickName = it.nickname
          item.icon = it.avatar
          item.introduction = it.introduction
          viewModel.userLiveData.postValue(item)
        }
      } else if (it.requestStatus == RequestStatus.ERROR) {
        ToastUtils.showShort(it.error?.errorMsg)
      }
    }
    val response = run {
      try {
        // Anything thrown by the api lambda becomes an error response here, so request failures
        // are not thrown out of invoke.
        ApiResponse.create(action.api?.invoke())
      } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
      }
    }
    // result is null for an empty response, for an error response, or when the transformer is
    // missing or returns null.
    val result = when (response) {
      is ApiEmptyResponse -> null
      is ApiSuccessResponse -> {
        // The cache is saved only for a non-null transformed result, on Dispatchers.IO, and invoke
        // waits for the save to finish before it goes on.
        action.transformer?.invoke(response.body)?.also{
          action.mSaveCache?.let { saveCache ->
            withContext(Dispatchers.IO) {
              saveCache(it)
            }
          }
        }
      }
      is ApiErrorResponse -> {
        Log.e("出错数据",response.toString())
        ResultData.error<PersonalInfo>(response.exception).let{
          if (it.requestStatus == RequestStatus.SUCCESS) {
            it.data?.let{
              val item = UserInfoModel()
              item.id = it.uuid
              item.nickName = it.nickname
              item.icon = it.avatar
              item.introduction = it.introduction
              viewModel.userLiveData.postValue(item)
            }
          } else if (it.requestStatus == RequestStatus.ERROR) {
            ToastUtils.showShort(it.error?.errorMsg)
          }
        }
        // Returning null here means the final complete state carries no data.
        null
      }
    }

    // Result codes are only evaluated for a successful response
    if (response is ApiSuccessResponse) {
      // Example: a null result gives a null code, so the else branch builds AppException(-100,
      // null).
      val it = result?.code
      when {
        // result!! holds because a code of 0 or 200 can only come from a non-null result.
        it == 0 || it == 200 -> ResultData.success(result!!.resultData as PersonalInfo?, false)
        else -> when {
        // Codes -1 and 488888888 both become error code -1; any other code uses resultCode, or
        // -100 if that is null.
        it == -1 || it == 488888888 -> ResultData.error<PersonalInfo>(AppException(-1, result?.resultMessage))
        else -> ResultData.error<PersonalInfo>(AppException(result?.resultCode ?: -100, result?.resultMessage))
        }
      }.let {
        if(it.requestStatus == RequestStatus.SUCCESS){
          it.data?.let{
            val item = UserInfoModel()
            item.id = it.uuid
            item.nickName = it.nickname
            item.icon = it.avatar
            item.introduction = it.introduction
            viewModel.userLiveData.postValue(item)
          }
        } else if(it.requestStatus == RequestStatus.ERROR){
          ToastUtils.showShort(it.error?.errorMsg)
        }
      }
    }
    // The complete state is always emitted last, even after an error, with whatever resultData the
    // result held.
    ResultData.complete(result?.resultData as PersonalInfo?).let{
      if (it.requestStatus == RequestStatus.SUCCESS) {
        it.data?.let{
          val item = UserInfoModel()
          item.id = it.uuid
          item.nickName = it.nickname
          item.icon = it.avatar
          item.introduction = it.introduction
          viewModel.userLiveData.postValue(item)
        }
      } else if (it.requestStatus == RequestStatus.ERROR) {
        ToastUtils.showShort(it.error?.errorMsg)
      }
    }
  }
}
