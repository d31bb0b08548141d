/*
 * Extension helpers for activities and media lists. They launch the community screens with extras
 * packed into a Bundle, and open a configured gallery picker whose picked items come back through
 * the activity result. They then turn the returned LocalMedia list into path lists, preferring
 * cropped or compressed files where set. The launch helpers that take a requestCode call
 * startActivityForResult, so the caller's onActivityResult gets an answer only when the code is 0
 * or more.
 */
package com.lorronex.community.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lorronex.community.R
import com.lorronex.community.activity.CommunityPostDetailActivity
import com.lorronex.community.activity.SelectCommunityActivity
import com.lorronex.community.activity.TopicDetailActivity
import com.lorronex.community.activity.TopicSquareActivity
import com.lorronex.kt.common.ext.toBundle

/**
 * On API 17 and above, isDestroyed is also checked. Below that only isFinishing is used, so a
 * destroyed activity that is not finishing reads as alive there.
 */
fun Activity.isDestory(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) isFinishing || isDestroyed else isFinishing
}

/**
 * All five values always go into the extras. The default requestCode of -1 goes straight to
 * startActivityForResult, and a negative code means no result is delivered.
 */
fun Activity.startPostDetailActivity(postId:String, scrolled:Boolean = false, parentId:String = "0", position: Int = -1, fragmentId:Int = -1, requestCode:Int = -1){
    val items = arrayOf<Pair<String, Any?>>("post_id" to postId,"scroll" to scrolled, "parent_id" to parentId, "position" to position, "fragmentId" to fragmentId)
    val intent = Intent(this, CommunityPostDetailActivity::class.java)
    // The !! throws if toBundle yields null, instead of starting the screen without extras.
    intent.putExtras(items.toBundle()!!)
    this.startActivityForResult(intent, requestCode)
}

fun Activity.startMoreServiceActivity(){
    this.startActivity(Intent(this, SelectCommunityActivity::class.java))
}

fun Activity.startTopicSquareActivity(fromWhere: Int, requestCode: Int = -1){
    // Only -1 uses plain startActivity. Any other code, including other negatives, goes through
    // startActivityForResult with the same from_where extra.
    if (requestCode == -1){
        val items = arrayOf<Pair<String, Any?>>("from_where" to fromWhere)
        val intent = Intent(this, TopicSquareActivity::class.java)
        intent.putExtras(items.toBundle()!!)
        this.startActivity(intent)
    }else{
        val items = arrayOf<Pair<String, Any?>>("from_where" to fromWhere)
        val intent = Intent(this, TopicSquareActivity::class.java)
        intent.putExtras(items.toBundle()!!)
        this.startActivityForResult(intent, requestCode)
    }
}

fun Activity.startTopicDetailActivity(uuid:String, requestCode: Int = -1){
    val items = arrayOf<Pair<String, Any?>>("uuid" to uuid)
    val intent = Intent(this, TopicDetailActivity::class.java)
    intent.putExtras(items.toBundle()!!)
    this.startActivityForResult(intent, requestCode)
}

/**
 * 进入相册 打开选择器
 */
fun Activity.goCommunitySelectPics(
    requestCode: Int,
    mode: Int = SelectMimeType.ofImage(),
    maxSelectNum: Int = 1,
    isEnableCrop: Boolean = false,
    aspectRatioX: Int = 0,
    aspectRatioY: Int = 0,
    videoMaxSecond: Int = 30 * 60,
    videoMinSecond: Int = 1,
    recordMinVideoSecond: Int = 5,
    recordVideoSecond: Int = 60,
    compress:Boolean = true
) {
    // MULTIPLE mode allows 1 to maxSelectNum items but at most one video. Gallery videos outside
    // videoMinSecond to videoMaxSecond (default 30 * 60 = 1800 seconds) are filtered out. A null
    // compress engine means no compression step runs.
    val selectMedia =
        PictureSelector.create(this)
            .openGallery(mode)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum)
            .setMinSelectNum(1)
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(4)
            .isOriginalControl(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(true)
            .isGif(false)
            .setFilterVideoMaxSecond(videoMaxSecond)
            .setFilterVideoMinSecond(videoMinSecond)
            .setRecordVideoMaxSecond(recordVideoSecond)
            .setRecordVideoMinSecond(recordMinVideoSecond)
            .setCompressEngine(if (compress) ImageFileCompressEngine() else null)
    // Only in pure video mode is the picker's camera replaced by SimpleCameraX, which records
    // within the same min and max seconds as the picker.
    if(mode == SelectMimeType.ofVideo()){
        selectMedia.setCameraInterceptListener { fragment, cameraMode, requestCode ->
            //使用第三方
            SimpleCameraX.of()
                .apply {
                    isAutoRotation(true) //开启自动旋转
                    setCameraMode(cameraMode) //设置拍照模式
                    setVideoFrameRate(25) //设置视频帧率
                    // 3 * 1024 * 1024 evaluates to 3,145,728.
                    setVideoBitRate(3 * 1024 * 1024) //设置视频质量 清晰度等
                    isDisplayRecordChangeTime(true) //显示录制时长
                    isManualFocusCameraPreview(true) //手动聚焦
                    setRecordVideoMaxSecond(recordVideoSecond)
                    setRecordVideoMinSecond(recordMinVideoSecond)
                    isZoomCameraPreview(true) //缩放操作
                    setImageEngine { context, url, imageView ->
                        Glide.with(context).load(url).into(imageView)
                    }
                    // It starts through the picker's fragment with the picker's requestCode, so
                    // the recording returns to the picker and not to the calling activity.
                    start(fragment.requireActivity(), fragment, requestCode)
                }
        }
    }
    // The chosen LocalMedia list arrives in this activity's onActivityResult under requestCode.
    selectMedia.forResult(requestCode)

}

/**
 * 返回本地图片路径列表
 */
fun List<LocalMedia>.getStringPaths(): ArrayList<String> {
    val result: ArrayList<String> = ArrayList<String>()
    if (isNotEmpty()) {
        // Order is kept. A non-JPEG item with a null or empty realPath is dropped, so the result
        // can be shorter than the input, and an empty input gives an empty list.
        for (media in this) {
            // JPEG 优先使用压缩路径，其它类型仅取非空的真实路径
            if (PictureMimeType.isJPG(media.mimeType) || PictureMimeType.isJPEG(media.mimeType)) {
                result.add(if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath)
            } else if (!media.realPath.isNullOrEmpty()) {
                result.add(media.realPath)
            }
        }
    }
    return result
}

/**
 * 返回本地图片裁剪 压缩 路径列表
 */
fun List<LocalMedia>.getCutPaths(): ArrayList<String> {
    val result: ArrayList<String> = ArrayList<String>()
    if (isNotEmpty()) {
        for (media in this) {
            // Branch order matters. A cropped item yields only its cutPath and is dropped if that
            // is empty, without falling back. Uncropped items follow the same rules as
            // getStringPaths.
            when {
                media.isCut -> if (!media.cutPath.isNullOrEmpty()) result.add(media.cutPath)
                PictureMimeType.isJPG(media.mimeType) || PictureMimeType.isJPEG(media.mimeType) -> result.add(
                    if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
                )
                else -> if (!media.realPath.isNullOrEmpty()) result.add(media.realPath)
            }
        }
    }
    return result
}

/**
 * 返回本地 GIF 路径列表
 */
fun List<LocalMedia>.getGifPaths(): ArrayList<String> {
    val result: ArrayList<String> = ArrayList<String>()
    if (isNotEmpty()) {
        for (media in this) {
            // Compressed paths are never used here; only the realPath of a GIF.
            if (PictureMimeType.isHasGif(media.mimeType) && !media.realPath.isNullOrEmpty()) {
                result.add(media.realPath)
            }
        }
    }
    return result
}

fun showCircleHead(view: ImageView?,url: String?, @DrawableRes defaultRes:Int = R.drawable.default_avatar) {
    // When url or view is null nothing is loaded and the view keeps its old image. Otherwise the
    // url loads as-is, with defaultRes as the placeholder and no crop applied here.
    url?.let {
        if (view != null) {
            Glide.with(view).load(it).placeholder(defaultRes).into(view)
        }
    }
}
