/*
 * A StandardGSYVideoPlayer whose own layout adds a cover image view, which loadCoverImage fills
 * from a url.
 */
package com.lorronex.kt.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.lorronex.kt.common.R
import com.lorronex.kt.common.ext.load
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 带封面图的视频播放器
 *
 * The layout common_video_layout_cover holds the cover image (thumbImage), shown until playback
 * starts.
 */
open class SampleCoverVideo : StandardGSYVideoPlayer {

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * StandardGSYVideoPlayer inflates the layout returned here in place of its standard one.
     */
    override fun getLayoutId(): Int = R.layout.common_video_layout_cover

    /**
     * 加载封面图；url 为空时显示默认图
     */
    fun loadCoverImage(url: String) {
        // Nothing is loaded when the layout has no thumbImage view.
        findViewById<ImageView>(R.id.thumbImage)?.load(url)
    }
}
