/*
 * Base fragment that builds a data-binding layout and a view model for each subclass, then routes
 * the view model's loading and status signals to a popup and a LoadSir status layer. In onCreate
 * the view model class is read from the subclass's generic arguments. onCreateView inflates the
 * layout and binds the view model plus any extra variables, and onViewCreated runs the subclass
 * view setup before attaching observers. The loading popup is built on first use and dropped on
 * detach. On the first qualifying resume a delayed lazyLoadData is scheduled, and other resumes
 * call reloadData.
 */
package com.lorronex.kt.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lorronex.common.loadsir.ContentLoseCallback
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.common.loadsir.ErrorCallback
import com.lorronex.common.loadsir.LoadingCallback
import com.lorronex.common.loadsir.NetWorkErrorCallback
import com.lorronex.common.loadsir.SearchNoDataCallback
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.FragmentConfiguration
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.kt.common.viewmodel.ViewStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * Fragment基类，提供可复用的基础能力。
 * <p>
 * 核心特性：
 * 1. 统一绑定 [DataBinding] 与 [ViewModel]，自动注入 LifecycleOwner；
 * 2. 支持 Activity 共享 ViewModel（通过 [shareViewModel] 控制）；
 * 3. 内置 LoadingPopupView、LoadSir 状态管理；
 * 4. 提供懒加载回调（[lazyLoadData]），在 Fragment 可见时触发；
 * 5. 注解 [FragmentConfiguration] 可声明是否使用 EventBus。
 *
 * @param VM 关联的 ViewModel 类型。
 * @param DB 对应布局的 DataBinding 类型。
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * DataBinding 实例（已根据布局自动生成）
     */
    protected lateinit var mBinding: DB

    /**
     * 对应的 ViewModel 实例，由 [createViewModel] 创建
     */
    lateinit var mViewModel: VM

    /**
     * LoadSir Service，可通过 [setLoadSir] 绑定容器
     */
    var mLoadService: LoadService<Any>? = null

    /**
     * 是否与 Activity 共享 ViewModel（默认 false）
     */
    private var shareViewModel: Boolean = false

    /**
     * 是否启用 EventBus（通过注解读取，默认 true）
     */
    private var useEventBus: Boolean = true

    /**
     * 懒加载标记，防止重复触发
     */
    private var isFirst: Boolean = true

    /**
     * Cached popup; it is null until first read through loadingPopupView and is reset in onDetach,
     * so the next read builds a new one with the current context.
     */
    private var loadingPopup: LoadingPopupView? = null

    private val loadingPopupView: LoadingPopupView
        get() = loadingPopup ?: XPopup.Builder(context)
            .asLoading("正在加载中")
            .also { loadingPopup = it }

    /**
     * Reads FragmentConfiguration from the runtime subclass during construction; without the
     * annotation useEventBus stays true.
     */
    init {
        javaClass.getAnnotation(FragmentConfiguration::class.java)?.let {
            useEventBus = it.useEventBus
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保持 Fragment 实例
        retainInstance = true
        // Runs before createViewModel, so values read from arguments are ready before the view
        // model is obtained.
        initParams()
        mViewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBindingConfig = getDataBindingConfig()
        // Inflated without attaching to the container; the root is returned and the framework adds
        // it.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, dataBindingConfig.layout, container, false)
        binding.lifecycleOwner = this
        binding.setVariable(dataBindingConfig.vmVariableId, mViewModel)
        // After the view model, each extra key/value pair from the config is set by its variable
        // id.
        val dataList = dataBindingConfig.getBindingParams()
        for (i in 0 until dataList.size()) {
            binding.setVariable(dataList.keyAt(i), dataList.valueAt(i))
        }
        mBinding = binding as DB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Base observers attach after initView and before the subclass's own observers.
        initBaseViewModelObserve()
        initViewObservable()
    }

    /**
     * 返回当前布局的数据绑定配置，需要在子类实现。
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * 如需传递初始化参数，可重写此方法，读取 [arguments]。
     */
    open fun initParams() {}

    /**
     * 初始化 View，子类可预留实现。
     */
    open fun initView(view: View) {
    }

    /**
     * 初始化 ViewModel 观察者，可在子类实现。
     */
    open fun initViewObservable() {
    }

    /**
     * 懒加载触发时的数据加载逻辑。
     */
    open fun lazyLoadData() {}

    /**
     * 控制懒加载延迟的默认时间，可根据业务调整。
     */
    open fun lazyLoadTime(): Long = 300L

    /**
     * 刷新数据触发时的钩子，例如重新请求接口。
     */
    open fun reloadData() {}

    /**
     * 充当 LoadSir 点击后的回调，默认为空实现。
     */
    open fun onRetryBtnClick() {}

    /**
     * 创建 ViewModel，根据泛型推断并支持共享。
     */
    protected fun createViewModel(): VM {
        // The concrete class must extend BaseFragment directly with concrete type arguments, or
        // these casts fail. For example, given BaseFragment<HomeViewModel, FragmentHomeBinding>,
        // the arguments are [HomeViewModel, FragmentHomeBinding], and the first one assignable to
        // ViewModel, HomeViewModel, is picked.
        val type = javaClass.genericSuperclass as ParameterizedType
        val modelClass = type.actualTypeArguments.firstOrNull {
            ViewModel::class.java.isAssignableFrom(it as Class<*>)
        } as? Class<BaseViewModel>
            ?: throw IllegalStateException("You must specify a view model class.")
        // When shareViewModel is true, the instance is scoped to the host activity; otherwise each
        // fragment gets its own instance.
        val viewModel = if (shareViewModel) {
            ViewModelProvider(requireActivity())[modelClass]
        } else {
            ViewModelProvider(this)[modelClass]
        }
        return viewModel as VM
    }

    /**
     * 绑定 LoadSir，方便在传入任意视图时使用。
     */
    fun setLoadSir(view: View) {
        // Each call replaces the stored service; a retry click on any callback page goes to
        // onRetryBtnClick.
        mLoadService = LoadSir.getDefault().register(view) {
            onRetryBtnClick()
        }
    }

    private fun initBaseViewModelObserve() {
        // These observers use the view lifecycle, so they stop when the view is destroyed and are
        // added again with the next view.
        mViewModel.getShowLoading().observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
        mViewModel.viewStatus.observe(viewLifecycleOwner) {
            // Until setLoadSir has been called, mLoadService is null and status changes have no
            // visible effect; statuses not listed are ignored.
            when (it) {
                ViewStatus.LOADING -> mLoadService?.showCallback(LoadingCallback::class.java)
                ViewStatus.EMPTY -> mLoadService?.showCallback(EmptyCallback::class.java)
                ViewStatus.SHOW_CONTENT -> mLoadService?.showSuccess()
                ViewStatus.NETWORK_ERROR -> mLoadService?.showCallback(NetWorkErrorCallback::class.java)
                ViewStatus.SEARCH_NO_DATA -> mLoadService?.showCallback(SearchNoDataCallback::class.java)
                ViewStatus.CONTENT -> mLoadService?.showCallback(ContentLoseCallback::class.java)
                ViewStatus.REFRESH_ERROR -> mLoadService?.showCallback(ErrorCallback::class.java)
                else -> {}
            }
        }
    }

    /**
     * 显示加载框。
     */
    protected fun showLoading() {
        // Reading loadingPopupView builds the popup if needed, and the isShow check keeps repeated
        // calls from showing it twice.
        if (loadingPopupView.isShow) return
        loadingPopupView.show()
    }

    /**
     * 更新加载文案。
     */
    fun loadingTxt(msg: String) {
        // The title changes only while the popup is showing; otherwise the message is dropped.
        if (loadingPopupView.isShow) loadingPopupView.setTitle(msg)
    }

    /**
     * 关闭加载框。
     */
    protected fun hideLoading() {
        // Dismisses only a visible popup, so hiding before any show does nothing beyond building
        // the cached popup.
        if (!loadingPopupView.isShow) return
        loadingPopupView.dismiss()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // The lazy path needs isFirst and a lifecycle state of exactly STARTED. With the default
        // lazyLoadTime of 300 ms, lazyLoadData runs 300 ms after that resume. isFirst is cleared
        // only after lazyLoadData returns, and lifecycleScope cancels the pending call if the
        // fragment is destroyed first. Every other resume calls reloadData at once.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lifecycleScope.launch {
                delay(lazyLoadTime())
                lazyLoadData()
                isFirst = false
            }
        } else {
            reloadData()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the popup built with the old context.
        loadingPopup = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers a destroy that happens before onCreateView ran; unbind is
        // called only while bindings are still pending.
        if (::mBinding.isInitialized && mBinding.hasPendingBindings()) {
            mBinding.unbind()
        }
    }
}
