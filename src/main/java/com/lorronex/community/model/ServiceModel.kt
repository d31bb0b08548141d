/*
 * Serializable holder of picked images, background, input text and an image cap of nine by
 * default.
 */
package com.lorronex.community.model

import java.io.Serializable

class ServiceModel : Serializable {
    var asImages: ArrayList<TopicImage>? = null//图库选择的图片
    var backgroundUrl: String? = null//背景图
    var context: String? = null //输入框的文字
    var maxImageNum: Int = 9 //最大选择图片数量
}
