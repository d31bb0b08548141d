package com.lorronex.kt.common.view

import android.content.Context
import android.util.AttributeSet

/**
 * 列表中的视频播放器：带封面图，可切换全屏
 */
class SampleCoverFullVideo : SampleCoverVideo {

    /**
     * The constructors only forward to SampleCoverVideo.
     */
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 全屏播放，返回全屏的播放器
     *
     * actionBar and statusBar tell whether the activity shows them (GSYVideoPlayer hides them in
     * full screen). The player here plays nothing and opens no full-screen window: this view
     * itself is returned.
     */
    fun startWindowFullscreen2(context: Context, actionBar: Boolean, statusBar: Boolean): SampleCoverFullVideo = this
}
