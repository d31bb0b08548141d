package me.drarebex.utils.ktx

import me.drarebex.utils.ui.ToastUtils

/** Show a short toast with the message; null or empty messages are ignored. */
fun toast(msg: CharSequence?) = ToastUtils.showShort(msg)

/** Show this text as a short toast; null or empty text is ignored. */
@JvmName("toastText")
fun CharSequence?.toast() = ToastUtils.showShort(this)
