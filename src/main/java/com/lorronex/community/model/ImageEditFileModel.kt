package com.lorronex.community.model

/** 上传完成的图片：地址、宽高与文件大小 */
data class ImageEditFileModel(var url: String, var width: Int, var height: Int, var size: Int)
