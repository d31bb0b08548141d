/*
 * Adds video playback with fullscreen and rotation to AppActivity, using GSYVideoPlayer.
 * doCreateView takes the player from the subclass. configVideo must run after it, because it reads
 * videoView and creates orientationUtils. Playback callbacks turn on isPlay and rotation once the
 * video is prepared. The lifecycle overrides pass pause, resume, back and configuration changes on
 * to the current player. isPlay and isPause decide whether rotation is handled and whether the
 * player is released on destroy.
 */
package com.lorronex.community.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.lorronex.common.utils.AppUtils
import com.lorronex.kt.common.ext.load
import com.lorronex.kt.common.view.SampleCoverVideo
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

abstract class BaseVideoActivity<U : BaseViewModel, T : ViewDataBinding> : AppActivity<U, T>() {
    /**
     * Set to true in onPrepared. It gates both the release in onDestroy and the rotation handling
     * in onConfigurationChanged.
     */
    var isPlay = false
    /**
     * Set to true in onPause and back to false in onResume, so rotation is ignored while the
     * activity is in the background.
     */
    var isPause = false
    lateinit var videoView: StandardGSYVideoPlayer
    /**
     * Stays null until configVideo runs, which is why the later callbacks check for null.
     */
    var orientationUtils: OrientationUtils? = null

    abstract fun toSetVideoView(): StandardGSYVideoPlayer

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A subclass that overrides doCreateView without calling super leaves videoView
        // uninitialized.
        videoView = toSetVideoView()
    }

    /**
     * Each call builds a new OrientationUtils and reapplies all the options to videoView. When
     * coverUrl is null, a SampleCoverVideo gets a cover derived from videoUrl by AppUtils. Other
     * players get a thumbnail only when thumbImgUrl is non-empty.
     */
    fun configVideo(videoUrl: String, coverUrl: String? = null, videoTitle: String = "", thumbImgUrl:String = "") {
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, videoView)
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false
        videoView.backButton.visibility = View.GONE
        val gsyVideoOption = GSYVideoOptionBuilder()
        // A SampleCoverVideo loads its own cover, so thumbImgUrl is ignored for it.
        if (videoView is SampleCoverVideo) {
            (videoView as SampleCoverVideo).loadCoverImage( coverUrl ?: (AppUtils.getVideoCoverServerUrl(videoUrl)))
        }else if (thumbImgUrl.isNotEmpty()) {
            val thumbImageView = ImageView(this)
            thumbImageView.load(thumbImgUrl)
            videoView.thumbImageView = thumbImageView
        }

        // Auto-rotation is off, so orientation changes only through orientationUtils once it is
        // enabled. Fullscreen can be locked, and the stream is played without being cached.
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(false)
            .setVideoTitle(videoTitle)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils!!.isEnable = true
                    isPlay = true
                }

                // Leaving fullscreen puts the screen orientation back to portrait.
                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    if (orientationUtils != null) {
                        orientationUtils!!.backToProtVideo()
                    }
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils!!.isEnable = !lock
                }
            }.build(videoView)
        // The fullscreen button rotates through orientationUtils first and then opens the window
        // fullscreen, hiding both the action bar and the status bar.
        videoView.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            videoView.startWindowFullscreen(this@BaseVideoActivity, true, true)
        }
    }


    /**
     * Portrait is restored first. If backFromWindowFull reports that it left fullscreen, the press
     * is used up there and the activity stays open.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The player pauses before the activity does; isPause is set afterwards, so
     * onConfigurationChanged stops reacting.
     */
    override fun onPause() {
        videoView.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        // The false argument is passed through to GSY's onVideoResume.
        videoView.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    /**
     * Only a player that reached onPrepared is released. The orientation listener is dropped if
     * configVideo ever ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            videoView.currentPlayer.release()
        }
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }


    /**
     * A rotation switches the player to or from fullscreen only while it is playing in the
     * foreground.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
