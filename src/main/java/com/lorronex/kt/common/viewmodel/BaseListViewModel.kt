/*
 * Base ViewModel for paged lists: subclasses implement load and report back through
 * onLoadListSuccess or onLoadListFail, and onLoadError also routes to onLoadListFail. Page
 * settings come from an optional ListViewModelConfiguration annotation on the subclass. A
 * successful page is appended to the observable list in dataList, or replaces its contents when
 * pageNumber equals the default, and pageNumber then advances. listViewStatusLiveData carries the
 * resulting ViewStatus.
 */
package com.lorronex.kt.common.viewmodel

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorronex.kt.common.config.ListViewModelConfiguration
import com.lorronex.kt.common.utils.SingleLiveData

abstract class BaseListViewModel<D>(application: Application) : BaseViewModel(application) {
    private var dataList: MutableLiveData<ObservableList<D>> = SingleLiveData()
    private var listViewStatusLiveData = MutableLiveData<ViewStatus>()
    var errorMessage = MutableLiveData("")
    var pageNumber = 1
        protected set
    protected var defaultPageNumber = 1
    var pageSize = 20
        protected set
    /**
     * Holds only the most recent page's items and is cleared on every success.
     */
    open var requestData=ArrayList<D>()
    /**
     * Set true by tryToRefresh, and by tryToNextPage while still on the first page.
     */
    open var isRefresh = false

    init {
        // Read from the runtime subclass; without the annotation, page 1 and size 20 remain.
        val anno = javaClass.getAnnotation(ListViewModelConfiguration::class.java)
        if (anno != null) {
            defaultPageNumber = anno.defaultPageNumber
            pageSize = anno.defaultPageSize
            pageNumber = defaultPageNumber
            Log.d("lmq","当前pagesize=${pageSize}  dftPageNum=${defaultPageNumber}")
        }
    }

    // region 供子类使用
    protected val baseDataList: MutableLiveData<ObservableList<D>>
        protected get() = dataList

    protected abstract fun load(vararg params: Any?)
    fun getListData(): MutableLiveData<ObservableList<D>> {
        return dataList
    }

    fun getListViewStatus(): MutableLiveData<ViewStatus> {
        return listViewStatusLiveData
    }

    fun getErrorMessage_2(): LiveData<String> {
        return errorMessage
    }

    override fun onLoadError(code: Int?, error: String?) {
        onLoadListFail(code, error)
    }

    //endregion
    open fun tryToRefresh(vararg params: Any?) {
        isRefresh = true
        pageNumber = defaultPageNumber
        load(*params)
        // Checked after load is called; LOADING is set only when the list is null or empty, so
        // existing items stay visible while refreshing.
        if (dataList.value != null && dataList.getValue()?.size?:0 >= 1) {
            // 原来有数据的情况直接刷新 不显示加载页面
        } else {
            listViewStatusLiveData.value = ViewStatus.LOADING
        }
    }

    open fun tryToNextPage(vararg params: Any?) {
        isRefresh = false
        // A next-page request made while still on the default page counts as a refresh.
        if (pageNumber == defaultPageNumber) {
            isRefresh = true
        }
        load(*params)
    }

    open fun onLoadListSuccess(data: List<D>?) {
        requestData.clear()
        val dataArr = ArrayList<D>()
        if (data != null && data.isNotEmpty()) {
            dataArr.addAll(data)
            requestData.addAll(data)
        }
        // Both the success and failure handlers lock on this ViewModel, so their updates to the
        // list and status do not interleave.
        synchronized(this) {
            //下拉刷新  删除原来的数据
            if (pageNumber == defaultPageNumber && dataList.value != null&&(dataList.value?.size?:0)>0) {
                dataList.value?.clear()
            }
            val lvs: ViewStatus
            if (dataArr.isEmpty()) {
                //空数据
                if (pageNumber == defaultPageNumber) {
                    lvs = ViewStatus.EMPTY
                    dataList.postValue(ObservableArrayList<D>())
                } else {
                    lvs = ViewStatus.NO_MORE_DATA
                }
            } else {
                if (dataList.value != null) {
                    // Changes the existing list in place, then posts the same instance again to
                    // notify observers.
                    dataList.value?.addAll(dataArr)
                    dataList.postValue(dataList.value)
                } else {
                    val objectObservableArrayList = ObservableArrayList<D>()
                    objectObservableArrayList.addAll(dataArr)
                    dataList.postValue(objectObservableArrayList)
                }
                if (dataArr.size==0){
                    lvs = ViewStatus.NO_MORE_DATA
                }else {
                    lvs = ViewStatus.SHOW_CONTENT
                    // Advances only after a non-empty page. For example, with a default of 1, the
                    // first success sets 2, so the next load asks for page 2.
                    pageNumber++
                }
                //加载更多成功
            }
            Log.d("lmq","加载成功状态=$lvs ")
            listViewStatusLiveData.postValue(lvs)
        }
    }

    protected open fun onLoadListFail(code: Int?, message: String? = "加载失败") {
        synchronized(this) {
            errorMessage.postValue(message)
            // Above the default means at least one page has loaded, so this is a load-more
            // failure. Otherwise code -1 maps to EMPTY and any other code, including null, maps to
            // NETWORK_ERROR.
            val lvs = if (pageNumber > defaultPageNumber) {
                //上滑翻页失败
                ViewStatus.LOAD_MORE_FAILED
            } else {
                if (code == -1) {
                    ViewStatus.EMPTY
                } else {
                    ViewStatus.NETWORK_ERROR
                }
            }
            listViewStatusLiveData.postValue(lvs)
        }
    }
}
