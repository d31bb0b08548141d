/*
 * Base activity that builds a data-bound screen from a subclass's DataBindingConfig and a
 * ViewModel found from its generic type arguments. It wires the shared ViewModel state to a
 * loading popup and a LoadSir status view. onCreate fixes the order of the open hooks: initParams,
 * initView, the base observers, initViewObservable, then initData, so the ViewModel and binding
 * exist before initView runs. It also forwards permission results to the permission handler and
 * passes activity results on to fragments by an id carried in the result Intent.
 */
package com.lorronex.kt.common.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import com.lorronex.kt.common.R
import com.lorronex.kt.common.config.ActivityConfiguration
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.utils.getFontScale
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.kt.common.viewmodel.ViewStatus
import java.lang.reflect.ParameterizedType
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.permission.PermissionResultHandler
import me.drarebex.utils.permission.PermissionResultResolver
import me.drarebex.utils.permission.callback.OnGetPermissionCallback
import me.drarebex.utils.permission.callback.PermissionResultCallback
import me.drarebex.utils.permission.callback.PermissionResultCallbackImpl

/**
 * Description:
 *  Activity基类
 *
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    AppCompatActivity(),
    PermissionResultResolver{
   lateinit var  mBinding:DB
        protected set
    protected lateinit var mContext: Context
    protected var toolbar: Toolbar? = null
    protected var mLoadService: LoadService<Any>? = null
    //viewModel
    lateinit var mViewModel: VM
    /**
     * Set from the ActivityConfiguration annotation in init, before the lazy popup below reads it.
     * It stays true when the subclass has no such annotation.
     */
    private var isCancelLoading : Boolean = true
    private var onGetPermissionCallback: OnGetPermissionCallback?=null


    /**
     * Built on first use, so the annotation value from init is already in place. showLoading later
     * overwrites the back-press and outside-touch dismissal flags on each show.
     */
    private val loadingPopupView: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnBackPressed(isCancelLoading)  //按返回键是否可以取消
            .asLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d")
    }

    init {
        //一次性的，通过注解来设置默认参数
        this.javaClass.getAnnotation(ActivityConfiguration::class.java)?.let {
            isCancelLoading = it.loadingCancel
        }
    }

    //window焦点标志，首次获得焦点时触发闲时处理
    private var isFirstFocus = true

    /**
     * onIdleHandle runs once per instance, on the first focus change, whether focus is gained or
     * lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean){
        super.onWindowFocusChanged(hasFocus)
        if (isFirstFocus) {
            isFirstFocus = false
            onIdleHandle()
        }
    }
    /**
     * 闲时处理
     */
    protected open fun onIdleHandle() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before initData, so loading and status values posted while data
        // loads are already observed.
        mContext = this
        // 进行内部是否是需要传递参数
        initParams()

        // 创建ViewModel
        mViewModel = createViewModel()
        //获取DataBinding配置
        val dataBindingConfig = getDataBindingConfig()
        //绑定布局
        mBinding = DataBindingUtil.setContentView(this, dataBindingConfig.layout)
        //绑定ViewModel，使用DataBinding为布局设置变量值
        mBinding.lifecycleOwner = this
        mBinding.setVariable(dataBindingConfig.vmVariableId, mViewModel)
        // Extra binding variables come from the config's SparseArray, keyed by variable id, and
        // each is set in index order.
        val sparseArray = dataBindingConfig.getBindingParams()
        for (i in 0 until sparseArray.size()) {
            mBinding.setVariable(sparseArray.keyAt(i), sparseArray.valueAt(i))
        }
        // The toolbar is optional: layouts without R.id.toolbar skip navigation and title setup,
        // and the title comes from pageTitle(), which is empty unless overridden.
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            toolbar?.apply {
                setNavigationOnClickListener {
                        onBackPressed()
                }
            }
            toolbar?.findViewById<TextView>(R.id.toolbarTitle)?.text = pageTitle()
        }
        //初始化视图
        initView()
        //初始化 -- 基类ViewModel的观察者
        initBaseViewModelObserve()
        //初始化 -- BaseActivity观察者
        initViewObservable()
        //初始化 --- 初始化数据
         initData()
        //点击
        onClickSuperBack()

    }

    /**
     * 是否需要设置深色状态栏
     */
    open fun isDarkStatus():Boolean{
        return true
    }



    //初始化loadHolder
    fun setLoadSir(view: View) {
        // mLoadService stays null until this is called, so viewStatus changes are ignored on pages
        // that never register a view. Retry taps call onRetryBtnClick.
        mLoadService = LoadSir.getDefault().register(view) { onRetryBtnClick() }
    }

    //重试
    protected open fun onRetryBtnClick() {}

    // 使用该参数配置 Activity
    protected abstract fun getDataBindingConfig(): DataBindingConfig


    //创建ViewModel
    private fun createViewModel(): VM {
        // Scans the type arguments of the direct superclass declaration; for example, class Home :
        // BaseActivity<HomeVM, HomeBinding>() yields HomeVM, and with no ViewModel argument it
        // throws. ViewModelProvider(this) returns the instance it already holds for this activity
        // when one exists, such as after a configuration change.
        val cls: Class<*> = (javaClass.genericSuperclass as ParameterizedType?)!!.actualTypeArguments
            .firstOrNull { ViewModel::class.java.isAssignableFrom(it as Class<*>) } as Class<*>?
            ?: throw IllegalStateException("You must specify a view model class.")
        return ViewModelProvider(this).get(cls as Class<ViewModel>) as VM
    }


    open fun initView(){}
    open fun initData(){}
    /**
     * 初始化ViewModel的监听
     */
    private fun initBaseViewModelObserve() {
        //显示弹窗
        mViewModel.getShowLoading().observe(this) {
            // true shows the popup and false dismisses it. Both calls return early when the popup
            // is already in that state.
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Each status selects one LoadSir callback, and SHOW_CONTENT restores the registered view.
        // Any other status leaves the current display unchanged.
        mViewModel.viewStatus.observe(this) { status ->
            when (status) {
                ViewStatus.LOADING -> mLoadService?.showCallback(
                    LoadingCallback::class.java
                )
                ViewStatus.EMPTY -> mLoadService?.showCallback(EmptyCallback::class.java)
                ViewStatus.SHOW_CONTENT -> mLoadService?.showSuccess()
                ViewStatus.NETWORK_ERROR -> mLoadService?.showCallback(NetWorkErrorCallback::class.java)
                ViewStatus.SEARCH_NO_DATA -> mLoadService?.showCallback(
                    SearchNoDataCallback::class.java
                )
                ViewStatus.CONTENT -> mLoadService?.showCallback(ContentLoseCallback::class.java)
                ViewStatus.REFRESH_ERROR -> mLoadService?.showCallback(ErrorCallback::class.java)
                else -> {}
            }


        }
    }

    /**
     * 设置标题
     */
    protected fun setTitleText(titleStr: String) {
        findViewById<TextView>(R.id.tv_nav_title)?.text = titleStr
    }
    //返回按钮点击关闭页面
    protected fun onClickSuperBack() {
        findViewById<ImageView>(R.id.img_nav_back)?.onDebouncedClick{
            finish()
        }
    }
  //隐藏navBar 下角的分割线
    protected fun navLineViewGone() {
        findViewById<View>(R.id.v_nav_line)?.gone()
    }

    open fun initViewObservable() {}
    open fun initParams(){}


    //弹窗
    protected fun isShowLoading(): Boolean {
        return loadingPopupView.isShow
    }
    /**
     * canBack defaults to false, so a popup shown this way can be closed neither by back press nor
     * by touching outside. A second call while it is showing does nothing and keeps the first
     * call's flags.
     */
    protected fun showLoading( canBack: Boolean = false) {
        if (loadingPopupView.isShow) return
        loadingPopupView.popupInfo.isDismissOnBackPressed = canBack
        loadingPopupView.popupInfo.isDismissOnTouchOutside = canBack
        loadingPopupView.setTitle("\u8bf7\u7a0d\u5019")
        loadingPopupView.show()

    }

    protected fun hideLoading() {
        if (!loadingPopupView.isShow) return
        loadingPopupView.dismiss()
    }
    /**
     * Changes the popup text only while it is showing, and the next showLoading resets the title.
     */
    fun loadingTxt(msg: String) {
        if (loadingPopupView.isShow) {
            loadingPopupView.setTitle(msg)
        }
    }

    /**
     * 页面标题
     */
    open fun pageTitle(): String {
      return ""
    }
    /**
     * 兼容字体大小
     */
    override fun getResources(): Resources {
        // Runs on every resources lookup: fontScale is replaced with getFontScale's result and
        // written back to the Resources before it is returned.
        val resources = super.getResources()
        val config: Configuration = resources.configuration
        config.fontScale = getFontScale(config)
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBinding.hasPendingBindings()) {
            mBinding.unbind()
        }
    }

    //region ======================================Permission

    /**
     * update the permission callback for permission resolver
     *
     * @param onGetPermissionCallback the permission callback
     */
    override fun setOnGetPermissionCallback(onGetPermissionCallback: OnGetPermissionCallback) {
        // Only the latest callback is kept, and a later call replaces it. Results are resolved
        // against whatever is set when they arrive, which may be null.
        this.onGetPermissionCallback = onGetPermissionCallback
    }

    /**
     * get a permission callback
     */
    private fun getPermissionResultCallback(): PermissionResultCallback =
        PermissionResultCallbackImpl(this, onGetPermissionCallback)

    /**
     * handle the permission request result
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A new PermissionResultCallbackImpl wrapping this activity and the current callback is
        // built for each result.
        PermissionResultHandler.handlePermissionsResult(
                this, requestCode, permissions, grantResults, getPermissionResultCallback())
    }
    //endregion

    /**
     * 将结果分发给fragmentId匹配的Fragment及其子Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every top-level fragment and each of its direct children is checked. A matching fragment
        // nested one level deep gets the result, but deeper ones do not.
        val fragmentList = supportFragmentManager.fragments
        for (mFragment in fragmentList) {
            // The target is read from the fragmentId extra, which is -1 when missing. A null
            // Intent gives null, which matches no fragment id.
            val intExtra = data?.getIntExtra("fragmentId", -1)
            if (mFragment.id == intExtra) {
                // The request code is masked to its low 16 bits before it is passed on; for
                // example, 0x10005 becomes 5.
                mFragment.onActivityResult(
                    requestCode and 0xffff,
                    resultCode,
                    data
                )
            }
            val subFragmentList = mFragment.childFragmentManager.fragments
            for (subFragment in subFragmentList) {
                if (subFragment.id == intExtra) {
                    subFragment.onActivityResult(
                        requestCode and 0xffff,
                        resultCode,
                        data
                    )
                }
            }
        }
    }

}
