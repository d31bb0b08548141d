/*
 * Connects PictureSelector's compression hook to Luban. PictureSelector passes the source Uris and
 * a key-value callback. Luban renames, filters and compresses each file, and its listener reports
 * each result back keyed by the source string. A compressed file is reported with its absolute
 * path, and a failure is reported with null.
 */
package com.lorronex.community.utils

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // The extension is kept from the last dot and ".jpg" is used when there is none.
                // For example, "a.png" becomes a CMP_-prefixed generated name ending in ".png".
                val postfix =
                    if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .filter { path ->
                (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                        || !PictureMimeType.isUrlHasGif(path))
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                    // 压缩开始前调用，可以在此处显示加载框
                }

                override fun onSuccess(source: String, compressFile: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // 当压缩过程出现问题时调用
                    call?.onCallback(source, null)
                }
            }).launch()
    }
}
