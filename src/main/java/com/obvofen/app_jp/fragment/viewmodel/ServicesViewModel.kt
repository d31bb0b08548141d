/*
 * Fetches the services list from a lazily created ServicesRepository in a viewModelScope coroutine
 * and posts the result to servicesLiveData. Callers invoke getServices and observe that field for
 * the outcome.
 */
package com.obvofen.app_jp.fragment.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.ServicesModel
import com.obvofen.app_jp.network.repository.ServicesRepository
import com.network.observer.StateLiveData

import java.util.ArrayList

import kotlinx.coroutines.launch

class ServicesViewModel : BaseViewModel() {

    private val repository: ServicesRepository by lazy { ServicesRepository() }

    val servicesLiveData = StateLiveData<ArrayList<ServicesModel>>()

    fun getServices() {
        viewModelScope.launch {
            servicesLiveData.setValue(repository.getServices())
        }
    }
}
