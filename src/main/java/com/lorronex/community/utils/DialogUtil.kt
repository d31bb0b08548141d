/*
 * Builds and shows modal AlertDialogs from data-binding layouts, one top-level function per kind:
 * text input, confirm, plain and add-bank notices, live-video confirm, closable, scrolling hint
 * and cash-out summary. The functions that build a dialog all follow the same sequence. They
 * inflate the binding with no parent, pass a view to setViewColorIsGray and fill the texts. Then
 * they attach the root to a builder, create the dialog, set its cancel rules, wire debounced
 * buttons and show it. Where a button has a callback, its handler dismisses the dialog first and
 * then calls it. Nothing is shared between calls, because each call creates a fresh binding and
 * dialog.
 */
package com.lorronex.community.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.lorronex.community.R
import com.lorronex.community.databinding.CommonDialogAddBankBinding
import com.lorronex.community.databinding.CommonDialogClosableBinding
import com.lorronex.community.databinding.CommonDialogConfirmBinding
import com.lorronex.community.databinding.CommonDialogCrashConfirmBinding
import com.lorronex.community.databinding.CommonDialogInputBinding
import com.lorronex.community.databinding.CommonDialogLeaderMessageWriteHintBinding
import com.lorronex.community.databinding.CommonDialogNormalConfirmBinding
import com.lorronex.community.databinding.CommonLiveVideoDialogConfirmBinding
import com.lorronex.kt.common.utils.GlideUtils

import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast

/**
 * Only BUTTON_DOUBLE is ever tested in showNormalDialog, so any other bottomStyle, BUTTON_SINGLE
 * included, hides the cancel button and its divider.
 */
const val BUTTON_SINGLE = 1
const val BUTTON_DOUBLE = 2

/**
 * The back key and outside touches never close this dialog. It ends only through the confirm
 * button with non-empty text or through the close icon. Whitespace counts as input, so "  "
 * reaches onConfirmListener unchanged.
 */
fun showInputDialog(
    context: Context,
    title: String = "请输入内容",
    confirmText: String = "确定",
    defaultText: String?,
    onConfirmListener: ((String) -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null
){
    val builder = AlertDialog.Builder(context)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogInputBinding>(
        LayoutInflater.from(context),
        R.layout.common_dialog_input,
        null,
        false
    )
    setViewColorIsGray(bindingUtil.root)
    bindingUtil.tvTitle.text = title
    bindingUtil.tvConfirm.text = confirmText
    // A null defaultText shows an empty field with the cursor at 0. Otherwise the cursor goes
    // after the last character, so "abc" puts it at position 3.
    bindingUtil.etContent.setText(defaultText ?: "")
    bindingUtil.etContent.setSelection(defaultText?.length ?: 0)
    // The TextWatcher is added only after setText, so the prefilled text never reaches it. This
    // call sets the clear icon's starting visibility instead.
    changeClearIconStatus(bindingUtil)
    builder.setView(bindingUtil.root)
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    bindingUtil.tvConfirm.onDebouncedClick {
        val inputText = bindingUtil.etContent.text.toString()
        // Empty input leaves the dialog open and shows a toast instead of calling back.
        if (inputText.isNotEmpty()) {
            dialog.dismiss()
            onConfirmListener?.invoke(inputText)
        } else {
            toast("请输入内容")
        }
    }
    bindingUtil.etContent.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changeClearIconStatus(bindingUtil)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
    // The dismiss listener below reports the dismissal
    bindingUtil.ivClose.onDebouncedClick {
        dialog.dismiss()
    }
    // This fires on every dismissal, the confirm path included, so onDismissListener runs after a
    // confirm as well as after a close.
    dialog.setOnDismissListener {
        onDismissListener?.invoke()
    }
    dialog.show()
}

/**
 * The clear icon is visible while the field holds at least one character and gone when it is
 * empty. It is run once at setup and again on each text change.
 */
private fun changeClearIconStatus(bindingUtil: CommonDialogInputBinding) {
    if (bindingUtil.etContent.text.toString().isNotEmpty()) {
        bindingUtil.ivClear.visibility = View.VISIBLE
    } else {
        bindingUtil.ivClear.visibility = View.GONE
    }
}

/**
 * Delegates to the six-parameter overload with cancelable fixed to true.
 */
fun showConfirmDialog(
    context: Context,
    title: String = "确认继续操作吗",
    onConfirmListener: (() -> Unit)? = null,
    onCancelListener: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null
) {
    showConfirmDialog(context, title, onConfirmListener, onCancelListener, onDismissListener, true)
}

fun showConfirmDialog(
    context: Context,
    title: String = "确认继续操作吗",
    onConfirmListener: (() -> Unit)? = null,
    onCancelListener: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null,
    cancelable: Boolean = true
){
    val builder = AlertDialog.Builder(context)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogConfirmBinding>(
        LayoutInflater.from(context),
        R.layout.common_dialog_confirm,
        null,
        false
    )

    setViewColorIsGray(bindingUtil.cl)

    bindingUtil.tvContent.text = title
    builder.setView(bindingUtil.root)
    val dialog = builder.create()
    // One flag governs both the back key and outside touches. Either way only onDismissListener
    // runs, because onCancelListener is tied to the cancel button alone.
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelable)

    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        onConfirmListener?.invoke()
    }
    bindingUtil.tvCancel.onDebouncedClick {
        dialog.dismiss()
        onCancelListener?.invoke()
    }
    dialog.setOnDismissListener {
        onDismissListener?.invoke()
    }
    dialog.show()
}

fun showNormalDialog(
    ctx: FragmentActivity,
    title: String,
    bottomStyle: Int = BUTTON_DOUBLE,
    method: () -> Unit
) {
    // Passes cancelable as true explicitly, and backCancelable takes its default of true.
    return showNormalDialog(ctx, title, bottomStyle, method, true)
}

fun showNormalDialog(
    ctx: Context,
    title: String,
    bottomStyle: Int = BUTTON_DOUBLE,
    method: () -> Unit,
    cancelable: Boolean = true,
    backCancelable: Boolean = true
) {
    val builderView =
        AlertDialog.Builder(ctx, R.style.common_style_dialog2)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogNormalConfirmBinding>(
        LayoutInflater.from(ctx),
        R.layout.common_dialog_normal_confirm,
        null,
        false
    )

    setViewColorIsGray(bindingUtil.cl)
    bindingUtil.tvContent.text = title
    builderView.setView(bindingUtil.root)
    val dialog = builderView.create()
    // backCancelable drives the back key through setCancelable, while cancelable drives only
    // outside touches. With cancelable false and backCancelable true, the back key closes the
    // dialog but tapping outside does not.
    dialog.setCancelable(backCancelable)
    dialog.setCanceledOnTouchOutside(cancelable)
    bindingUtil.tvCancel.visibility = if (bottomStyle == BUTTON_DOUBLE) View.VISIBLE else View.GONE
    bindingUtil.line2.visibility = if (bottomStyle ==BUTTON_DOUBLE) View.VISIBLE else View.GONE

    // The caller's method runs only from the confirm button, never from back, outside touch or
    // cancel.
    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        method.invoke()
    }

    // Cancel only dismisses. This dialog has no cancel callback and no dismiss listener.
    bindingUtil.tvCancel.onDebouncedClick {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Uses the same wiring and cancel flags as showNormalDialog with its own layout, and always shows
 * both buttons.
 */
fun showAddBankDialog(
    ctx: Context,
    title: String,
    method: () -> Unit,
    cancelable: Boolean = true,
    backCancelable: Boolean = true
) {
    val builderView =
        AlertDialog.Builder(ctx, R.style.common_style_dialog2)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogAddBankBinding>(
        LayoutInflater.from(ctx),
        R.layout.common_dialog_add_bank,
        null,
        false
    )

    setViewColorIsGray(bindingUtil.cl)
    bindingUtil.tvContent.text = title
    builderView.setView(bindingUtil.root)
    val dialog = builderView.create()
    dialog.setCancelable(backCancelable)
    dialog.setCanceledOnTouchOutside(cancelable)
    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        method.invoke()
    }
    bindingUtil.tvCancel.onDebouncedClick {
        dialog.dismiss()
    }
    dialog.show()
}

fun showLiveVideoConfirmDialog(
    context: Context,
    title: String = "确认继续操作吗",
    avatarUrl: String,
    identitiesInfo: List<String>? = null,
    onConfirmListener: (() -> Unit)? = null,
    onCancelListener: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null,
    cancelable: Boolean = true
){
    // Uses the same flow and cancel rules as showConfirmDialog, and also loads avatarUrl into
    // liveAvatar through GlideUtils and sets the ivCert icon.
    val builder = AlertDialog.Builder(context)
    val bindingUtil = DataBindingUtil.inflate<CommonLiveVideoDialogConfirmBinding>(
        LayoutInflater.from(context),
        R.layout.common_live_video_dialog_confirm,
        null,
        false
    )

    setViewColorIsGray(bindingUtil.root)
    bindingUtil.tvContent.text = title
    GlideUtils.setDefaultImages(context, bindingUtil.liveAvatar, avatarUrl)
    bindingUtil.ivCert.setIdentifyIcon()
    builder.setView(bindingUtil.root)
    val dialog = builder.create()
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelable)

    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        onConfirmListener?.invoke()
    }
    bindingUtil.tvCancel.onDebouncedClick {
        dialog.dismiss()
        onCancelListener?.invoke()
    }
    dialog.setOnDismissListener {
        onDismissListener?.invoke()
    }
    dialog.show()
}

/**
 * Because cancelable defaults to false, only the confirm button and the close icon end this
 * dialog. Each dismisses and then runs its own action, and both actions default to no-ops.
 */
fun showClosableDialog(
    context: Context,
    content: String,
    buttonText: String,
    confirmAction: () -> Unit = {},
    closeAction: () -> Unit = {},
    cancelable: Boolean = false
){
    val builder = AlertDialog.Builder(context)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogClosableBinding>(
        LayoutInflater.from(context),
        R.layout.common_dialog_closable,
        null,
        false
    )

    setViewColorIsGray(bindingUtil.root)
    bindingUtil.tvContent.text = content
    bindingUtil.tvConfirm.text = buttonText
    builder.setView(bindingUtil.root)
    val dialog = builder.create()
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelable)

    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        confirmAction.invoke()
    }
    bindingUtil.ivClose.onDebouncedClick {
        dialog.dismiss()
        closeAction.invoke()
    }
    dialog.show()
}

/**
 * This is a single-button hint. With the default cancelable of false, the confirm button is the
 * only way out.
 */
fun showCenterMsgHintDialog(
    context: Context,
    title: String,
    content: String,
    buttonText: String,
    confirmAction: () -> Unit = {},
    cancelable: Boolean = false
){
    val builder = AlertDialog.Builder(context)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogLeaderMessageWriteHintBinding>(
        LayoutInflater.from(context),
        R.layout.common_dialog_leader_message_write_hint,
        null,
        false
    )

    setViewColorIsGray(bindingUtil.root)
    bindingUtil.tvTitle.text = title
    bindingUtil.tvContent.text = content
    bindingUtil.tvConfirm.text = buttonText
    // Lets tvContent scroll when its text is longer than the space the layout gives it, so long
    // content stays readable inside the dialog.
    bindingUtil.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    builder.setView(bindingUtil.root)
    val dialog = builder.create()
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelable)

    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        confirmAction.invoke()
    }
    dialog.show()
}

/**
 * The amounts arrive as preformatted strings and are shown exactly as given, with no arithmetic
 * done here.
 */
fun showCrashHintDialog(
    ctx: Context,
    title: String,
    money: String,
    taxation: String,
    service: String,
    hasCashOutMoney: String,
    confirm: () -> Unit,
    cancelable: Boolean = true,
    backCancelable: Boolean = true
) {
    val builderView =
        AlertDialog.Builder(ctx)
    val bindingUtil = DataBindingUtil.inflate<CommonDialogCrashConfirmBinding>(
        LayoutInflater.from(ctx),
        R.layout.common_dialog_crash_confirm,
        null,
        false
    )

    // Unlike the other dialogs, this builder uses no dialog style, only the default theme of ctx.
    setViewColorIsGray(bindingUtil.cl)
    bindingUtil.tvTitle.text = title
    bindingUtil.tvMoney.text = money
    bindingUtil.tvTaxation.text = taxation
    bindingUtil.tvService.text = service
    bindingUtil.tvHasCashOut.text = hasCashOutMoney
    builderView.setView(bindingUtil.root)
    val dialog = builderView.create()
    dialog.setCancelable(backCancelable)
    dialog.setCanceledOnTouchOutside(cancelable)
    // Confirm dismisses the dialog and then calls confirm, while cancel only dismisses.
    bindingUtil.tvConfirm.onDebouncedClick {
        dialog.dismiss()
        confirm.invoke()
    }
    bindingUtil.tvCancel.onDebouncedClick {
        dialog.dismiss()
    }
    bindingUtil.tvLink.onDebouncedClick{

        // startWebActivity is called only after ctx is smart-cast to Activity, so with any other
        // Context tapping the link does nothing and the dialog stays open.
        if (ctx is Activity) {
            ctx.startWebActivity(
                "提现公告",
                ""
            )
        }

    }
    dialog.show()
}
