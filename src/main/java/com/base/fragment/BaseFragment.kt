/*
 * Gives list screens a shared fragment base: it builds a view model from the subclass's generic
 * arguments, inflates a data-binding layout from the subclass's config and wires up an optional
 * refresh layout, list, empty view and error view. The hooks run in a fixed order, initParams then
 * view model creation, then initView, initData and initViewObservable once the view exists.
 * refreshType and page are shared state. The refresh listeners and retry clicks set them before
 * calling initData, and hideLoading, onNetError and onNoData read refreshType to choose between
 * the dialog, the refresh footer and header, a toast, or a full-page state.
 */
package com.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.viewmodel.BaseViewModel
import com.obvofen.lib_base.R
import com.network.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tobey.dialogloading.DialogUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * REQUEST is a first or retried load shown with the loading dialog, REFRESH is a pull-down and
     * LOADMORE is a page append. hideLoading and the error handlers branch on this value.
     */
    enum class REFRESH {
        REQUEST,
        REFRESH,
        LOADMORE
    }

    private val tag = "BaseFragment"
    lateinit var mViewModel: VM
    protected lateinit var mBinding: DB
    protected var isFirstLaunch: Boolean = true

    //初始页码
    var page = 1
    var pageSize = 10
    /**
     * When true, a refresh or reset restarts paging at page 0 instead of 1. Only setPage changes
     * it.
     */
    private var isJp2 = false
    private var shareViewModel = false

    var recyclerView: RecyclerView? = null
    var noDataView: ConstraintLayout? = null
    var netErrorView: ConstraintLayout? = null
    var netErrorText: TextView? = null
    var smartRefreshLayout: SmartRefreshLayout? = null
    var refreshType: REFRESH = REFRESH.REQUEST

    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
        // initParams runs first, so subclass arguments are read before the view model or any view
        // exists.
        mViewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBindingConfig = getDataBindingConfig()
        mBinding =
            DataBindingUtil.inflate(inflater, dataBindingConfig.layout, container, false) as DB
        mBinding.lifecycleOwner = this
        // The view model is bound under the config's variable id, then each extra key and value
        // pair from the config is set as a binding variable.
        mBinding.setVariable(dataBindingConfig.vmVariableId, mViewModel)
        val bindingParams = dataBindingConfig.getBindingParams()
        var i = 0
        val size = bindingParams.size()
        while (i < size) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            i++
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default views are looked up before initView, so a subclass can call setAdapter or
        // addItemDecoration there, and initData runs only after views exist.
        initDefaultView(view)
        initView(view)
        initData()
        initViewObservable()
    }

    //初始化列表数据集，网络数据处理
    private fun initDefaultView(view: View) {

        // Any of these ids may be missing from the subclass layout, in which case the field stays
        // null and every later use goes through a null-safe call.
        noDataView = view.findViewById(R.id.clNoData)
        netErrorView = view.findViewById(R.id.clNetError)

        netErrorText = view.findViewById(R.id.tvNetError)
        smartRefreshLayout = view.findViewById(R.id.srlRefresh)

        recyclerView = view.findViewById(R.id.rvList)
        // A change duration of 0 stops the cross-fade flash when an item is updated in place.
        recyclerView?.itemAnimator?.changeDuration = 0

        //刷新加载容器初始化
        smartRefreshLayout?.setOnRefreshListener {
            refreshType = REFRESH.REFRESH
            page = if (!isJp2) 1 else 0
            initData()
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            refreshType = REFRESH.LOADMORE
            // The page is advanced before initData so the request reads the next page, for example
            // 1 becomes 2.
            page++
            initData()
        }

        netErrorText?.setOnClickListener {
            smartRefreshLayout?.isVisible = true
            netErrorView?.isVisible = false
            // The reset shows the dialog and sets REQUEST, so a failed retry shows the full-page
            // error again.
            resetRefreshType()
            initData()
        }

        noDataView?.setOnClickListener {
            smartRefreshLayout?.isVisible = true
            noDataView?.isVisible = false
            resetRefreshType()
            initData()
        }

    }

    open fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Each call installs a new vertical LinearLayoutManager before setting the adapter.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    open fun addItemDecoration(deco: RecyclerView.ItemDecoration) {
        recyclerView?.addItemDecoration(deco)
    }

    open fun initView(view: View) {

    }

    open fun initParams() {
    }

    open fun initData() {

    }

    open fun initViewObservable() {
    }

    fun resetRefreshType() {
        page = if (!isJp2) 1 else 0
        refreshType = REFRESH.REQUEST
        showLoading()
    }

    /**
     * 创建viewModel
     * @return VM
     */
    private fun createViewModel(): VM {
        // The type arguments are read from the runtime class's direct superclass. This requires
        // the concrete subclass to extend BaseFragment directly with class types, and the first
        // argument assignable to ViewModel is taken as VM.
        val type: Type? = javaClass.genericSuperclass
        val modelClass: Class<*>
        val tp = (type as ParameterizedType).actualTypeArguments
            modelClass = tp.find {
                ViewModel::class.java.isAssignableFrom(it as Class<*>)
            } as? Class<*>
        ?: throw IllegalStateException("You must specify a view model class.")
        val finalModelClass =
            modelClass as Class<VM>
        // Activity scope would let fragments of one activity share an instance. Here
        // shareViewModel stays false, so the view model is scoped to this fragment.
        return if (shareViewModel) ViewModelProvider(requireActivity()).get(finalModelClass) else
            ViewModelProvider(this).get(finalModelClass)
    }

    /**
     * 获取dataBinding配置类
     * @return DataBindingConfig
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * 设置页码；isJp2为true时刷新从第0页开始
     */
    fun setPage(page: Int, isJp2: Boolean = true) {
        // For example, setPage(0) starts at page 0, and later refreshes also restart at 0.
        this.page = page
        this.isJp2 = isJp2
    }

    /**
     * 网络请求错误时默认处理
     */
    open fun onNetError() {
        // On a first load the list is replaced by the error view. During a refresh or load-more,
        // the existing list stays and only a toast appears.
        if (refreshType == REFRESH.REQUEST) {
            noDataView?.isVisible = false
            smartRefreshLayout?.isVisible = false
            netErrorView?.isVisible = true
        } else {
            toast("网络错误")
        }
    }

    /**
     * 获取数据为空时调用
     */
    fun onNoData() {
        if (refreshType == REFRESH.REQUEST) {
            smartRefreshLayout?.isVisible = false
            noDataView?.isVisible = true
            netErrorView?.isVisible = false
        } else {
            toast("网络错误")
        }
    }

    /**
     * 重新显示列表
     */
    fun retryRequest() {
        noDataView?.isVisible = false
        netErrorView?.isVisible = false
        smartRefreshLayout?.isVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is unbound only if it was created and still has pending updates.
        if (::mBinding.isInitialized && mBinding.hasPendingBindings()) {
            mBinding.unbind()
        }
    }

    /**
     * 显示加载
     */

    protected fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog =
                DialogUtils.createLoading(this.context!!, "加载中")
        } else {
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.show()
            }
        }

    }

    /**
     * 隐藏加载
     */
    fun hideLoading() {
        // The indicator that gets closed matches how the load started. refreshType is then reset
        // to REQUEST, so the next error defaults to full-page handling.
        when (refreshType) {
            REFRESH.REQUEST -> {
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    DialogUtils.closeDialog(loadingDialog!!);
                }
            }
            REFRESH.REFRESH -> smartRefreshLayout?.finishRefresh()
            REFRESH.LOADMORE -> smartRefreshLayout?.finishLoadMore()
        }
        refreshType = REFRESH.REQUEST
    }
}
