/*
 * Upload callback: progress by index, failure with a message, and each result with a url and a
 * cover url.
 */
package com.lorronex.community.interf

interface IUploadCallBack {
    fun onProgress(index: Int, percentCurrent: Long)
    fun onFail(msg: String)
    fun onNext(complete: Boolean, url: String, coverUrl: String)
}
