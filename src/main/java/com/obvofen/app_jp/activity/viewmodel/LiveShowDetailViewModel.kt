/*
 * Fetches the Extnum for one id and stamps the caller's list position onto it before posting it.
 * This lets the observer match the result to the right list item.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope
import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.Extnum
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData
import kotlinx.coroutines.launch

class LiveShowDetailViewModel : BaseViewModel() {

    private val repository: NewsRepository by lazy { NewsRepository() }
    val ExtmumLiveData = StateLiveData<Extnum>()


    //获取数据，并记下所在位置
    fun getExtmum(id: String, position: Int) {
        viewModelScope.launch {
            val response = repository.getExtmum(id)
            // When data is null, no position is set, but the response is still posted.
            response.data?.position = position
            ExtmumLiveData.setValue(response)
        }
    }
}
