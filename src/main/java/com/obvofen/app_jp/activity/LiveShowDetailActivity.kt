/*
 * Plays the video of a live-show item passed in as JSON. initParams decodes the "jsonData" extra
 * into LiveInfo, and initView builds a MediaPlayer on the first attachment's URL that renders into
 * the layout's SurfaceView. Playback follows the activity lifecycle: preparation runs
 * asynchronously and looping playback starts once prepared; onPause pauses, onStop resets and
 * clears prepared, onRestart gives the source again and prepares, so playback starts anew;
 * onDestroy releases the player.
 */
package com.obvofen.app_jp.activity

import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.LiveShowDetailViewModel
import com.obvofen.app_jp.databinding.ActivityLiveShowDetailBinding
import com.obvofen.app_jp.model.Attachment
import com.obvofen.app_jp.model.LiveInfo
import com.obvofen.app_jp.util.StatusBarUtil

class LiveShowDetailActivity :
    BaseListActivity<LiveShowDetailViewModel, ActivityLiveShowDetailBinding>() {
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * True only from the prepared callback until the next onStop; onPause checks it before
     * querying isPlaying.
     */
    private var prepared = false
    private lateinit var surfaceHolder: SurfaceHolder
    private lateinit var mData: LiveInfo
    var jsonData: String = ""
    override fun initParams() {
        StatusBarUtil.setStatusBarDark(window)
        // The !! throws if the activity is started without a "jsonData" extra.
        jsonData = intent.getStringExtra("jsonData")!!
        mData = Gson().fromJson(jsonData, LiveInfo::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_live_show_detail)
    }

    override fun initObserver() {

    }

    override fun initView() {
        ImmersionBar.with(this).init()
        initVideo()
    }


    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be used again.
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        if (prepared && mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        //视频画面播放停止
        // reset, unlike stop, is allowed while the source is still preparing.
        prepared = false
        mediaPlayer.reset()
    }

    override fun onRestart() {
        super.onRestart()
        // reset in onStop left the player idle, so the data source must be set again before
        // prepareAsync.
        mediaPlayer.setDataSource((mData.article.attachment[0] as Attachment).attPathUrl)
        mediaPlayer.prepareAsync()
    }

    private fun initVideo() {

        mediaPlayer = MediaPlayer()
        // Uses the first attachment only; an empty attachment list throws here.
        mediaPlayer.setDataSource((mData.article.attachment[0] as Attachment).attPathUrl)
        surfaceHolder = mBinding.sv.holder
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                // Video frames need a surface, so the display is attached once the SurfaceView's
                // surface exists.
                mediaPlayer.setDisplay(surfaceHolder)
            }

            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {}
        })
        // prepareAsync() returns at once; the prepared listener fires when the source is ready.
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            prepared = true
            mediaPlayer.start()
            // Looping makes the video restart from the beginning when it reaches the end.
            mediaPlayer.isLooping = true
        }
    }
}
