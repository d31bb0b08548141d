package com.lorronex.community.utils

/** Shows this text as a long toast; null or empty text shows nothing (me.drarebex.utils.ui.ToastUtils). */
@JvmName("toastLongText")
fun CharSequence?.toastLong() = me.drarebex.utils.ui.ToastUtils.showLong(this)

/** Shows the message as a long toast; null or empty messages show nothing. */
fun toastLong(msg: CharSequence?) = me.drarebex.utils.ui.ToastUtils.showLong(msg)
