/*
 * Gives each activity its layout, data binding, view model and toolbar. BaseActivity gets the
 * layout from getDataBindingConfig, which wraps the id from getLayoutResId. onCreate runs the base
 * setup first. It then copies the base's mBinding and mViewModel into binding and vm, and only
 * then calls doCreateView. So subclasses can use both fields in doCreateView and any later
 * callback. setTitle reads binding, so it only works from doCreateView onward.
 */
package com.lorronex.community.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.lorronex.community.R
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.viewmodel.BaseViewModel

abstract class AppActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    /**
     * lateinit and set in onCreate, so reading binding or vm before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: DB
    protected lateinit var vm: VM

    protected abstract fun getLayoutResId(): Int
    protected abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(getLayoutResId())
    }

    /**
     * Needs a Toolbar with id toolbar somewhere in the binding's root. The activity title is
     * blanked so the action bar draws no title of its own, and the text is written into the
     * toolbar's own first child instead.
     */
    fun setTitle(titleStr: String, displayBack: Boolean = false, @DrawableRes resIcon: Int = R.drawable.base_nav_back) {
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        // Passing 0 keeps the current up indicator instead of replacing it.
        if (0 != resIcon) {
            supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE
        // The title is set only when child 0 is a TextView; otherwise titleStr is silently
        // dropped.
        val child = toolbar.getChildAt(0)
        if (child is TextView) {
            child.text = titleStr
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These copies must happen after super.onCreate, which sets up mBinding and mViewModel,
        // and before doCreateView.
        binding = mBinding
        vm = mViewModel
        doCreateView(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the activity; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initParams() {
        super.initParams()
    }

    override fun initData() {
        super.initData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun pageTitle(): String {
        return super.pageTitle()
    }
}
