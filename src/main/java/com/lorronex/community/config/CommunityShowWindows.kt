/*
 * Implements CommunityConsoleI and registers it under an ARouter path, so other modules reach
 * community features through that interface. It offers image picking, fragment building and screen
 * navigation. Both picture entry points first check camera and storage permissions. When either
 * permission is missing, they only ask for it and return without opening any picker, so the caller
 * has to call again once access is granted. Picked images come back through the activity result
 * path under the request code the caller passes in. The fragment builders hand back new instances
 * on each call, and setEditFragment changes state only on a CollectFragment.
 */
package com.lorronex.community.config

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.lorronex.common.console.CommunityConsoleI
import com.lorronex.common.utils.ImageLoaderUtils
import com.lorronex.community.activity.CommunitySearchActivity
import com.lorronex.community.fragment.ActivityListFragment
import com.lorronex.community.fragment.collect.CollectFragment
import com.lorronex.community.fragment.follow.FollowCircleFragment
import com.lorronex.community.fragment.message.MessageFragment
import com.lorronex.community.utils.GlideEngine
import com.lorronex.community.utils.goCommunitySelectPics
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

@Route(path = "/communityModel/community")
class CommunityShowWindows : CommunityConsoleI {

    /**
     * Opens a single-image gallery with GIF, WebP and BMP hidden and a camera button shown. The
     * chosen image goes through a UCrop step before the result is returned. When activity is null,
     * nothing is opened even though the permission check passed.
     */
    override fun selectHeadPics(request: Int,activity: Activity?) {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity?.apply {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(CropFileEngine { fragment, srcUri, mDestinationUri, dataSource, requestCode ->
                        val options = UCrop.Options()
                        // The circular dimmed overlay shows a round preview over the crop area,
                        // and the output is compressed at quality 50.
                        options.setCircleDimmedLayer(true)
                        options.setCompressionQuality(50)
                        // A 1:1 aspect ratio with a 100×100 maximum means, for example, a 1200×800
                        // pick ends up as a square of at most 100×100 pixels.
                        val uCrop = UCrop.of(srcUri, mDestinationUri, dataSource)
                        uCrop.withOptions(options)
                        uCrop.withAspectRatio(1f, 1f)
                            .withMaxResultSize(100, 100)
                        // UCrop loads its previews through this engine, so cropping shows images
                        // with Glide just as the gallery does.
                        uCrop.setImageEngine(object : UCropImageEngine {
                            override fun loadImage(
                                context: Context?,
                                url: String?,
                                imageView: ImageView?
                            ) {
                                // Loading stops here when ImageLoaderUtils.assertValidRequest
                                // returns false for the given context.
                                if (!ImageLoaderUtils.assertValidRequest(context)) {
                                    return
                                }
                                if (imageView != null) {
                                    Glide.with(context!!)
                                        .load(url)
                                        .override(100, 100)
                                        .into(imageView)
                                }
                            }

                            // Decodes a bitmap no larger than maxWidth×maxHeight and passes it to
                            // UCrop through the callback, not into a view.
                            override fun loadImage(
                                context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int,
                                call: UCropImageEngine.OnCallbackListener<Bitmap?>?
                            ) {
                                Glide.with(context!!).asBitmap().load(url).override(
                                    maxWidth,
                                    maxHeight
                                ).into(
                                    object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            call?.onCall(resource)
                                        }

                                        // When Glide clears the target, the callback gets null, so
                                        // the listener must accept a missing bitmap.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            call?.onCall(null)
                                        }
                                    }
                                )
                            }
                        })

                        // The crop is started from the picker's fragment, so its result goes to
                        // that fragment under the picker's own requestCode before the picker
                        // returns to the caller.
                        uCrop.start(fragment.requireActivity(), fragment, requestCode)
                    }
                    )
                    .isPageStrategy(true)
                    .isGif(false)
                    .isWebp(false)
                    .isBmp(false)
                    .isDirectReturnSingle(true)
                    // 是否显示拍照按钮
                    .isDisplayCamera(true)
                    .forResult(request)
            }
        } else {
            // Only the permission prompt is shown here, and the picker is not opened after the
            // user answers.
            PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
        }
    }

    /**
     * Multi-picture selection is gated by the same permissions and hands the request code to the
     * goCommunitySelectPics extension.
     */
    override fun selectPics(request: Int, activity: Activity?) {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activity?.goCommunitySelectPics(request)
        } else {
            PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
        }
    }

    override fun createCollectFragment(type: Int): Fragment {
        return CollectFragment(type)
    }

    override fun createFollowFragment(type: Int): Fragment {
        // Only type 1 gives a follow list. Any other value yields a plain Fragment with no
        // content.
        return when (type) {
            1 -> FollowCircleFragment()
            else -> Fragment()
        }
    }

    /**
     * Any other fragment type is silently ignored.
     */
    override fun setEditFragment(fragment: Fragment, edit: Boolean) {
        if (fragment is CollectFragment) {
            fragment.isEdit = edit
        }
    }

    override fun createMessageFragment(): Fragment {
        return MessageFragment()
    }

    override fun createMineActFragment(): Fragment {
        // Uses type 8196 with the toolbar shown. ActivityListFragment closes its host for this
        // type when nobody is logged in.
        return ActivityListFragment(8196, true , "我的活动")
    }

    override fun createActListFragment(): Fragment {
        return ActivityListFragment(8198)
    }

    /**
     * The keyword is carried into every refresh and load-more request that the list makes.
     */
    override fun createSearchActListFragment(keyword: String): Fragment {
        return ActivityListFragment(8197, keyword = keyword)
    }

    override fun startUserAct(activity: Activity, userId: String) {
        activity.startCircleUserDetailActivity(userId)
    }

    override fun searchFragment(activity: Activity) {
        val searchIntent = Intent(activity,CommunitySearchActivity::class.java)
        activity.startActivity(searchIntent)
    }

    /**
     * Needs no setup, so the method body is empty.
     */
    override fun init(context: Context) {

    }
}
