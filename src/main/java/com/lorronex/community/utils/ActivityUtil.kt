/*
 * Launches community screens through explicit Intents. Login, picture preview and points go
 * through a NewsConsoleI service that ARouter resolves at "/newsModel/news". The file also builds
 * share dialogs whose items depend on the viewer's rights over a post, and uploads files one after
 * another. The top and excellent actions in the dialog each call the API on Dispatchers.IO, switch
 * to Main, tell the ShareStatusCall, show a toast, then run a callback that flips the dialog
 * item's label and state. The screen launchers use the reified startActivity and startForResult
 * helpers, which turn key/value pairs into a Bundle with toBundle.
 */
package com.lorronex.community.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.console.UpdateFileI
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.community.R
import com.lorronex.community.activity.CircleNoticeActivity
import com.lorronex.community.activity.CircleUserDetailActivity
import com.lorronex.community.activity.CommunityDetailActivity
import com.lorronex.community.activity.CommunityMemberActivity
import com.lorronex.community.activity.CommunityPostDetailActivity
import com.lorronex.community.activity.SearchCircleActivity
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.ShareModel
import com.lorronex.community.model.postReason
import com.lorronex.community.model.userReason
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.ext.toBundle
import com.lorronex.share.Constant
import com.lorronex.share.ShareDialogFactory
import com.lorronex.share.model.ShareItemModel
import com.obvofen.app_jp.activity.WebViewActivity as WebActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 打开web
 */
fun Activity.startWebActivity(title: String, url: String, shareParam: ShareModel? = null) {
    // Title and url are always sent. The share extra is added only when shareParam is non-null, so
    // the receiving screen must handle its absence. The cast selects the Serializable overload of
    // putExtra.
    val intent = Intent(this, WebActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("url", url)
    if (shareParam != null)
        intent.putExtra("share", shareParam as Serializable)
    startActivity(intent)
}

/**
 * 打开浏览器
 */
fun Activity.openDefaultWeb(url: String) {
    // Uri.parse does not validate the string. ACTION_VIEW hands the URI to whichever app handles
    // it, and startActivity throws ActivityNotFoundException when no app can.
    val uri: Uri = Uri.parse(url)
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * 跳转到人的信息页面
 */
fun Activity.startCircleUserDetailActivity(target_id: String,  isJacket: Boolean=false) {
    val intent = Intent(this, CircleUserDetailActivity::class.java)
    // is_jacket is always sent, false by default, so the receiving screen can read it without a
    // missing-extra case.
    intent.putExtra("is_jacket", isJacket)
    if (isJacket) {
        intent.putExtra("target_id", target_id)
    } else {
        intent.putExtra("target_id", target_id)
    }
    startActivity(intent)
}

/**
 * 跳转到阵地详情
 */
fun Activity.startCommunityDetailActivity(communityId: String, fragmentId: Int = -1, position: Int = -1, requestCode: Int = -1) {
    // With the default requestCode of -1, startActivityForResult delivers no result, because only
    // codes >= 0 come back to onActivityResult. position and fragmentId are sent as Int extras
    // even when they keep their -1 defaults.
    startForResult<CommunityDetailActivity>(bundle = arrayOf("community_id" to communityId, "position" to position, "fragmentId" to fragmentId), requestCode = requestCode)
}

/**
 * 跳转到搜索
 */
fun Activity.startSearchCircleActivity(circleId: String) {
    // The key comes from SearchCircleActivity.CIRCLE_ID, so the sender and the receiver read the
    // same key.
    startActivity<SearchCircleActivity>(bundle = arrayOf(SearchCircleActivity.CIRCLE_ID to circleId))
}

/**
 * Resolves the service at "/newsModel/news" and casts it to NewsConsoleI. The cast throws if the
 * route yields null or another type. The same lookup is repeated in pictureBrowsing, checkLogin
 * and communityIntegral.
 */
fun Context.forceToStartLoginActivity(needClear: Boolean=false) {
    (ARouter.getInstance().build("/newsModel/news").navigation() as NewsConsoleI).login()
}

/**
 * 打开图片预览
 */
fun Context.pictureBrowsing(iamgePath: List<String>, position: Int = 0) {
    (ARouter.getInstance().build("/newsModel/news").navigation() as NewsConsoleI).picPreview(iamgePath, position)
}

/**
 * Being inline lets T be reified, so T::class.java builds the explicit Intent at the call site. A
 * flag of -1 adds no flags. The !! asserts that toBundle returned a Bundle. Unlike startActivity
 * below, no NEW_TASK flag is added, because the receiver is always an Activity.
 */
inline fun <reified T : Any> Activity.startForResult(flag: Int = -1, bundle: Array<Pair<String, Any?>>? = null, requestCode: Int = -1) {
    val intent = Intent(this, T::class.java)

    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        val b = bundle.toBundle()
        intent.putExtras(b!!)
    }
    startActivityForResult(intent, requestCode)
}


/**
 * Returns true at once when logged in. Otherwise it opens the login flow and returns false without
 * waiting for the result, so callers should stop the guarded action.
 */
fun Context.checkLogin():Boolean{
    return if(isLogin())
        true
    else{
        (ARouter.getInstance().build("/newsModel/news").navigation() as NewsConsoleI).login()
        false
    }
}


/**
 * Needs no Context because the points service comes from ARouter. The default type is
 * COMMUNITY_POST.
 */
fun communityIntegral(type: NewsConsoleI.IntegralType = NewsConsoleI.IntegralType.COMMUNITY_POST) {
    (ARouter.getInstance().build("/newsModel/news").navigation() as NewsConsoleI).addIntegral(type)
}

fun sharePostView(activity: ComponentActivity, shareInfoModel: ShareInfoModel, circleUUID: String, statusCall: CommunityShareUtil.ShareStatusCall, postModel: CommunityPostModel) {
    // The five share targets are always present. Managers also get top and excellent toggles,
    // where state 1 means the flag is on now and state 0 means it is off. The author gets edit,
    // only inside a time window, and delete.
    var list = ArrayList<ShareItemModel>()
    list.add(ShareItemModel(Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin))
    list.add(ShareItemModel(Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq))
    list.add(ShareItemModel(Constant.ShareType.QQ, "QQ", R.drawable.icon_qq))
    list.add(ShareItemModel(Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo))
    list.add(ShareItemModel(Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy))
    if (postModel.manager) {
        if (postModel.top) {
            list.add(ShareItemModel(Constant.ShareType.TOP, "取消置顶", R.drawable.selector_top, 1, 10.getDp()))
        } else {
            list.add(ShareItemModel(Constant.ShareType.TOP, "置顶", R.drawable.selector_top, 0, 10.getDp()))
        }
        if (postModel.good) {
            list.add(ShareItemModel(Constant.ShareType.EXCELLENT, "取消加精", R.drawable.selector_good, 1, 10.getDp()))
        } else {
            list.add(ShareItemModel(Constant.ShareType.EXCELLENT, "加精", R.drawable.selector_good, 0, 10.getDp()))
        }
    }
    // Compares the post's author with the logged-in user. When userInfo is null the right side is
    // null, so a post with a non-null author id shows neither edit nor delete.
    if (postModel.author.userId == userInfo?.id) {
        var time = com.lorronex.community.Constant.getCommonParamString(com.lorronex.community.Constant.CommonParamType.TOPIC_ALLOWED_MODIFICATION_TIME)
        // With matches() the whole string must fit one of the two branches. "120" and "0" pass.
        // "012", "-5" and "" fall back to detailValue.
        time = if (!time.matches("^[1-9]\\d*|0$".toRegex())) {// 验证是否是非负整数
            com.lorronex.community.Constant.CommonParamType.TOPIC_ALLOWED_MODIFICATION_TIME.detailValue
        } else {
            time
        }
        // The window is in seconds and is scaled to milliseconds. For example, time "600" and
        // publish time P show Edit while now < P + 600000. The first test excludes a publish time
        // of 0 or any value not larger than the window.
        if (postModel.publicTimeLong > time.toLong() * 1000 && System.currentTimeMillis() < postModel.publicTimeLong + time.toLong() * 1000) {
            list.add(ShareItemModel(Constant.ShareType.EDIT, "修改", R.drawable.icon_share_edit, 0, 10.getDp()))
        }
        // Delete is offered to the author with no time limit.
        list.add(ShareItemModel(Constant.ShareType.DELETE, "删除", R.drawable.icon_share_delete, 0, 10.getDp()))
    }

    // Edit and delete close the dialog. Top and excellent leave it open and update their item in
    // place after the server succeeds. This callback takes no action for the other types.
    ShareDialogFactory.getITEM().showShareDialog(activity, shareInfoModel, null, list) { type, shareItemModel, dialog, adapter ->
        if (type == Constant.ShareType.EDIT) {
            // The request code identifies the edit screen's result for whoever handles it.
            ShowWindowUtil.show(com.lorronex.community.Constant.ShowWindow.PUBLIC_POST_ATY, requestCode = CommunityPostDetailActivity.MODIFY_REQ, uuid = shareInfoModel.id)
            dialog?.dismiss()
        } else if (type == Constant.ShareType.DELETE) {
            // The user confirms first. The request runs in the activity's lifecycleScope on IO and
            // switches to Main before it touches statusCall or shows a toast.
            showConfirmDialog(activity, "确定删除该帖子吗", onConfirmListener = {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // Deletion uses the circleUUID argument, not postModel.circle.
                    val result = communityApiService().deleteTopic(circleUUID, shareInfoModel.id)
                    withContext(Dispatchers.Main) {
                        if (result.isResultSuccess) {
                            statusCall?.delete()
                            ToastUtils.showShort("帖子删除成功")
                        } else {
                            ToastUtils.showShort(result.message)
                        }
                    }
                }
            })
            // This runs right after the confirm dialog opens, before the user answers it.
            dialog?.dismiss()
        } else if (type == Constant.ShareType.TOP) {
            // The branch is chosen from postModel.top as it stands when the callback runs. On
            // success, the lambda changes only the dialog item.
            if (postModel.top) {
                cancelTopPost(activity, postModel, statusCall) {
                    // After un-topping, the item returns to its "置顶" label and state 0.
                    // notifyDataSetChanged then redraws the list.
                    shareItemModel.name = "置顶"
                    shareItemModel.state = 0
                    adapter.notifyDataSetChanged()
                }
            } else {
                topPost(activity, postModel, statusCall) {
                    shareItemModel.name = "取消置顶"
                    shareItemModel.state = 1
                    adapter.notifyDataSetChanged()
                }
            }

        } else if (type == Constant.ShareType.EXCELLENT) {
            if (postModel.good) {
                cancelGoodPost(activity, postModel, statusCall) {
                    shareItemModel.name = "加精"
                    shareItemModel.state = 0
                    adapter.notifyDataSetChanged()
                }
            } else {
                addGoodPost(activity, postModel, statusCall) {
                    shareItemModel.name = "取消加精"
                    shareItemModel.state = 1
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}

/**
 * Calls the API on IO, then returns to Main. On success it updates statusCall, shows a toast and
 * runs consoleStatus. On failure it shows the server message and leaves the item unchanged. The
 * postId!! throws inside the coroutine when either postModel or postId is null.
 */
private fun addGoodPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall?, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val result = communityApiService().addGoodPost(postModel?.postId!!)
        withContext(Dispatchers.Main) {
            if (result.isResultSuccess) {
                statusCall?.good(true)
                toastShort("加精成功")
                consoleStatus.invoke()
            } else {
                toastShort(result.message)
            }
        }
    }
}

private fun cancelGoodPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall?, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val result = communityApiService().cancelGoodPost(postModel?.postId!!)
        withContext(Dispatchers.Main) {
            if (result.isResultSuccess) {
                statusCall?.good(false)
                toastShort("取消加精成功")
                consoleStatus.invoke()
            } else {
                toastShort(result.message)
            }
        }
    }
}

private fun topPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall?, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        // Topping needs both the circle uuid and the post id. The !! throws inside the coroutine
        // when either one is missing.
        val result = communityApiService().topPost(postModel?.circle?.uuid!!, postModel.postId!!)
        withContext(Dispatchers.Main) {
            if (result.isResultSuccess) {
                statusCall?.top(true)
                toastShort("置顶成功")
                consoleStatus.invoke()
            } else {
                toastShort(result.message)
            }
        }
    }
}

private fun cancelTopPost(activity: ComponentActivity, postModel: CommunityPostModel?, statusCall: CommunityShareUtil.ShareStatusCall?, consoleStatus: () -> Unit) {
    activity.lifecycleScope.launch(Dispatchers.IO) {
        val result = communityApiService().cancelTopPost(postModel?.circle?.uuid!!, postModel.postId!!)
        withContext(Dispatchers.Main) {
            if (result.isResultSuccess) {
                statusCall?.top(false)
                toastShort("取消置顶成功")
                consoleStatus.invoke()
            } else {
                toastShort(result.message)
            }
        }
    }
}

fun shareBaseView(type: NewsConsoleI.IntegralType, activity: ComponentActivity, shareInfoModel: ShareInfoModel) {
    var list = ArrayList<ShareItemModel>()
    list.add(ShareItemModel(Constant.ShareType.WEIXIN, "微信", R.drawable.icon_weixin))
    list.add(ShareItemModel(Constant.ShareType.QENGYOUQUAN, "朋友圈", R.drawable.icon_pyq))
    list.add(ShareItemModel(Constant.ShareType.QQ, "QQ", R.drawable.icon_qq))
    list.add(ShareItemModel(Constant.ShareType.WEIBO, "微博", R.drawable.icon_weibo))
    list.add(ShareItemModel(Constant.ShareType.LINK, "复制链接", R.drawable.icon_copy))

    // Shows only the five share targets with a fixed title and no item callback.
    ShareDialogFactory.getITEM().showShareDialog(activity, shareInfoModel, "分享到...", list, null)
}

fun communityLog(pTypeId: String = "300", typeId: String, typeName: String, pBizId: String = "0", bizId: String? = null) {

    val job = Job()
    val params = mutableMapOf<String, Any?>()

}

fun Activity.goDDIdentificationActivity(u_id: String? = null) {
}


/**
 * 跳转到阵地的公告
 */
fun Activity.startCircleNoticeActivity(type: Int, notice: String, circleId: String, title: String? = null) {
    // title may be null. Each key comes from a CircleNoticeActivity constant so that both sides
    // agree.
    startActivity<CircleNoticeActivity>(bundle = arrayOf(CircleNoticeActivity.TYPE to type, CircleNoticeActivity.NOTICE to notice, CircleNoticeActivity.CIRCLE_ID to circleId, CircleNoticeActivity.TITLE to title))
}

/**
 * Starting an activity from a non-Activity Context, such as the application context, throws unless
 * FLAG_ACTIVITY_NEW_TASK is set, so the flag is added there. Caller flags are added first when
 * they are not -1.
 */
inline fun <reified T : Any> Context.startActivity(flag: Int = -1, bundle: Array<Pair<String, Any?>>? = null) {
    val intent = Intent(this, T::class.java)
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (bundle != null) {
        val b = bundle.toBundle()
        intent.putExtras(b!!)
    }
    startActivity(intent)
}

fun Activity.startCircleMemberActivity(circleId: String) {
    // The circle id is sent under CommunityMemberActivity.CIRCLE_ID.
    startActivity<CommunityMemberActivity>(bundle = arrayOf(CommunityMemberActivity.CIRCLE_ID to circleId))
}

fun Context.showReport(userId: String, name: String, type: Int) {
    val strings = ArrayList<String>()
    // Type 0 collects the user report reasons. Any other value collects the post report reasons.
    if (type == 0) {
        for (entity in userReason) {
            strings.add(entity.reason)
        }
    } else {
        for (entity in postReason) {
            strings.add(entity.reason)
        }
    }
}

fun Context.updateFile(paths: List<String>, progressListener: ProgressListener) {
    // An empty list returns before the service is resolved, so no listener callback fires.
    if (paths.isEmpty()) return
    // The upload service is resolved once and reused for every path in the chain.
    val updateFileService = ARouter.getInstance().build("/updateFileMoss/news").navigation() as UpdateFileI
    updateFile(0, paths, progressListener, updateFileService)
}

/**
 * Uploads paths[index] and starts the next one only from onNext, so uploads run strictly in order.
 * For example, 3 paths give 3 forwarded onNext calls. If onFain fires, the chain stops and the
 * remaining paths are never uploaded. Once index reaches paths.size the recursion ends with no
 * extra callback.
 */
private fun updateFile(index: Int, paths: List<String>, progressListener: ProgressListener, updateFileService: UpdateFileI) {
    if (index < paths.size) {
        updateFileService.updateSingFile(paths[index], object : com.lorronex.common.console.ProgressListener {
            override fun onFain(message: String) {
                progressListener.onFain(message)
            }

            override fun onNext(complete: Boolean, url: String, coverUrl: String?, updateEntity: UpdateEntity?) {
                progressListener.onNext(complete, url, coverUrl, updateEntity)
                // onNext is forwarded first. The next upload then starts whatever value complete
                // has.
                updateFile(index + 1, paths, progressListener, updateFileService)
            }

            // The index here is the service's own value and hides the outer upload index.
            override fun onProgress(index: Int, percentCurrent: Long) {
                progressListener.onProgress(index, percentCurrent)
            }

        })
    }
}

fun Context.createCircleCheckIDIdentify(): Boolean {
    return true
}

fun Context.createPostCheckIDIdentify(): Boolean {
    return true
}

fun Activity.startFollowFansActivity(type: Int, target_id: Int) {
}
