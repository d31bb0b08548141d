/*
 * Opens screens in two ways. The first builds an ARouter route from the type's path with optional
 * model and uuid extras. The second starts CommunityActivity with the fragment type as an extra.
 * Each starts for a result only when given a request code.
 */
package com.lorronex.community.utils

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.community.Constant
import com.lorronex.community.activity.CommunityActivity

import java.io.Serializable

object ShowWindowUtil {
    /**
     * @param type 页面类型
     * @param activity 开启页面的activity
     * @param requestCode 请求码(在startActivityForResult()方法传入即可使用)
     */
    fun show(
        type: Constant.ShowWindow,
        activity: Activity? = null,
        requestCode: Int? = null,
        model: Serializable? = null,
        uuid: String? = null,
    ) {
        val arouter = ARouter.getInstance().build(type.path)
        // Null model or uuid values are not added, so the target page finds those keys missing.
        model?.let { arouter.withSerializable("model", it) }
        uuid?.let { arouter.withString("model_uuid", it) }
        when {
            // A result route needs both an activity and a requestCode. If either is null it falls
            // back to plain navigation, and no result comes back.
            activity != null && requestCode != null -> {
                arouter.navigation(activity, requestCode)
            }
            else -> {
                arouter.navigation()
            }
        }
    }

    /**
     * 显示CommunityActivity中的fragment使用
     */
    fun show(
        ctx: Activity,
        type: Constant.ShowFragment,
        requestCode: Int? = null
    ) {
        val intent = Intent(ctx, CommunityActivity::class.java)
        // CommunityActivity reads this type to decide which fragment to show.
        intent.putExtra(CommunityActivity.TYPE, type)
        if (requestCode == null) {
            ctx.startActivity(intent)
        } else {
            ctx.startActivityForResult(intent, requestCode)
        }
    }
}
