/*
 * Base activity that joins a view model and a data-binding layout before subclass hooks run.
 * onCreate calls initParams, builds the view model from the subclass's type arguments, inflates
 * and binds the layout from getDataBindingConfig, then calls initBaseView, initView, initObserver
 * and initData in that order. It also holds title, back, toast and loading-dialog helpers, and the
 * refreshType that list subclasses use.
 */
package com.base.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.app.Dialog
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.viewmodel.BaseViewModel
import com.obvofen.lib_base.R
import com.tobey.dialogloading.DialogUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    var back: ImageView? = null
    var titleView: TextView? = null
    /**
     * Set from localClassName in onCreate and used as a log tag; reading it before onCreate
     * throws, as it is lateinit.
     */
    lateinit var debug: String
    lateinit var mContext:Context
    lateinit var mBinding: DB
        protected set
    lateinit var mViewModel: VM

    enum class REFRESH{
        REQUEST,
        REFRESH,
        LOADMORE
    }
    var refreshType = REFRESH.REQUEST


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mContext = this
        this.debug = this.localClassName
        // initParams runs before the view model and binding exist, so overrides must not touch
        // mViewModel or mBinding.
        initParams()
        mViewModel = createViewModel()
        supportActionBar?.hide()

        //创建DataBinding
        val dataBindingConfig = getDataBindingConfig()
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, dataBindingConfig.layout)
        binding.lifecycleOwner = this
        //binding绑定ViewModel
        binding.setVariable(dataBindingConfig.vmVariableId, mViewModel)
        //binding绑定参数
        val bindingParams = dataBindingConfig.getBindingParams()
        val bindingSize = bindingParams.size()
        for (i in 0 until bindingSize) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        mBinding = binding as DB
        initBaseView()
        initView()
        initObserver()
        initData()
    }

    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass
        val modelClass: Class<VM>
        // The direct superclass must carry the concrete types, and the first argument that is a
        // ViewModel class wins, e.g. BaseActivity<MainVM, ActivityMainBinding> picks MainVM.
        val actualTypeArguments = (type as ParameterizedType).actualTypeArguments
        var findVmClazz: Type? = null
        findVmClazz =
            actualTypeArguments.firstOrNull { ViewModel::class.java.isAssignableFrom(it as Class<*>) }
        modelClass = if (findVmClazz is Class<*>) {
            findVmClazz as Class<VM>
        } else {
            throw IllegalStateException("You must specify a view model class.")
        }
        // A provider scoped to this activity returns the same instance across configuration
        // changes.
        return ViewModelProvider(this).get(modelClass)
    }

    open fun initBaseView(){
        titleView = findViewById(R.id.tvTitle)
        back = findViewById(R.id.ivBack)
        // Layouts without ivBack or tvTitle leave these null, so the safe calls make the back
        // button and setTitle do nothing.
        back?.setOnClickListener { finish() }
    }

    open fun initParams(){}

    abstract fun getDataBindingConfig(): DataBindingConfig

    open fun initView(){}

    open fun initObserver(){}

    open fun initData(){}

    fun setTitle(title: String){
        titleView?.text = title
    }

    fun toast(msg: String){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    var loadingDialog: Dialog? = null
    /**
     * The first call creates the dialog; later calls only reshow an existing dialog that is
     * hidden.
     */
    fun showLoading(){
        if (loadingDialog == null)
            loadingDialog = DialogUtils.createLoading(this, "加载中")
        else if (!loadingDialog!!.isShowing)
            loadingDialog?.show()
    }

    open fun hideLoading(){
        if (loadingDialog != null)
            if (loadingDialog!!.isShowing)
                DialogUtils.closeDialog(loadingDialog!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBinding.hasPendingBindings())
            mBinding.unbind()
    }

}
