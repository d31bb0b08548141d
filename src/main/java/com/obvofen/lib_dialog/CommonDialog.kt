package com.obvofen.lib_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog made of one data binding layout: addLayout names it, bind receives its binding once the
 * view is made.
 */
class CommonDialog : DialogFragment() {

    private var layoutId = 0
    private var binder: ((ViewDataBinding) -> Unit)? = null

    companion object {
        private const val LAYOUT_ID = "layoutId"

        fun init() = CommonDialog()
    }

    fun addLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(binder: (T) -> Unit) {
        this.binder = binder as (ViewDataBinding) -> Unit
    }

    fun setDialogCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { layoutId = it.getInt(LAYOUT_ID) }
        // The binder is the caller's code and is not saved, so a dialog that the system recreates closes
        if (savedInstanceState != null && binder == null) dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(LAYOUT_ID, layoutId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binder?.invoke(binding)
        return binding.root
    }
}
