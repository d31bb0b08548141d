package me.drarebex.icamera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The camera preview of the take-photo page: the surface that the camera draws into. No caller
 * drives a camera through it, so it holds no camera logic.
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
