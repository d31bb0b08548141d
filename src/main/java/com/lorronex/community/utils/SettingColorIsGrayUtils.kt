/*
 * Stores a gray-mode flag and applies it by giving views a hardware layer whose paint carries a
 * color matrix. Saturation 0 renders the view and its children in grayscale.
 */
package com.lorronex.community.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window

import com.lorronex.coremodel.utils.RxDataStoreUtil

const val SET_IS_COLOR_GRAY = "set_is_color_gray"

fun setColorIsGray(value : Boolean){
    RxDataStoreUtil.rxDataStoreUtil.put(SET_IS_COLOR_GRAY, value)
}

fun getColorIsGray() : Boolean{
    // Returns false when the flag was never stored.
    return RxDataStoreUtil.rxDataStoreUtil.getBoolean(SET_IS_COLOR_GRAY, false)
}

fun setViewColorIsGray(view: View){
    var paint = Paint()
    var colorMatrix = ColorMatrix()
    // When gray mode is off, the matrix stays identity, so colors are unchanged but the view still
    // gets a hardware layer.
    if(getColorIsGray()){
        colorMatrix.setSaturation(0f)
    }
    paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}
/**
 * Follows isGray instead of the stored flag.
 */
fun setViewColorIsGray(view: View, isGray:Boolean){
    var paint = Paint()
    if(isGray){
        var colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}
fun setActivityColorIsGray(window: Window){
   var paint = Paint()
    var colorMatrix = ColorMatrix()
    if(getColorIsGray()){
        colorMatrix.setSaturation(0f)
    }
    paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
    // Filtering the decor view grays the activity's whole window.
    window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun ignoreColorIsGray(view: View){
    // A plain Paint has no color filter, so this clears a filter set on this view's own layer.
    view.setLayerType(View.LAYER_TYPE_HARDWARE, Paint() )
}
