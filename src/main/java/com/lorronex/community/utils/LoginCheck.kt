package com.lorronex.community.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.kt.common.config.isLogin

/**
 * checkLogin in the form that the screens call it, checkLogin(context): true when signed in;
 * otherwise login opens through the news console (as Context.checkLogin of ActivityUtil does) and
 * the caller should stop.
 */
fun checkLogin(context: Context?): Boolean {
    if (isLogin()) return true
    (ARouter.getInstance().build("/newsModel/news").navigation(context) as NewsConsoleI?)?.login()
    // Also false when the console is not found: nothing opens then, but the caller still stops.
    return false
}
