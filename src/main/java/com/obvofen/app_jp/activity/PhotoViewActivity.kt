/*
 * Shows one image full screen, taken from the "imageUrl" extra, and lets the user save it to the
 * device gallery. A tap on the download icon starts a background thread that fetches the bitmap
 * through Glide with a blocking get(). It then switches to the UI thread, where addBitmapToAlbum
 * writes the bitmap as a JPEG into DCIM through MediaStore.
 */
package com.obvofen.app_jp.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.base.activity.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.PhotoViewViewModel
import com.obvofen.app_jp.databinding.ActivityPhotoviewBinding
import com.obvofen.app_jp.util.loadImage
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutionException

class PhotoViewActivity : BaseActivity<PhotoViewViewModel, ActivityPhotoviewBinding>() {
    private var url = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_photoview)
    }

    override fun initParams() {
        // toString() on a missing extra yields the text "null", so url is never a Kotlin null.
        url = intent.getStringExtra("imageUrl").toString()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init()
        val photoView = mBinding.photoView
        photoView.loadImage(url)
        mBinding.ivDownload.setOnClickListener {
            //创建线程来下载网络图片
           Thread{
               try {
                   // Glide's submit().get() blocks until the image is ready, which is why it runs
                   // on a new thread rather than the main thread.
                   val bitmap = Glide.with(this).asBitmap().load(url).submit().get()
                   this.runOnUiThread {
                       // The file name is the current time in milliseconds plus ".jpg", for
                       // example "12345.jpg".
                       addBitmapToAlbum(
                           this, bitmap,
                           System.currentTimeMillis().toString() + ".jpg",
                           "image/jpg", Bitmap.CompressFormat.JPEG
                       )
                   }
               } catch (e: ExecutionException) {
                   // Load failures are only printed, so the user gets no toast.
                   e.printStackTrace()
               } catch (e: InterruptedException) {
                   e.printStackTrace()
               }
            }.start()
        }

    }

    private fun addBitmapToAlbum(
        context: Context,
        bitmap: Bitmap,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ) {
        val values = ContentValues()
        // The Audio.Media column names are the shared MediaColumns keys, so they also apply to the
        // Images insert below.
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Audio.Media.MIME_TYPE, mimeType)
        // On Android 10 and later the folder is given relative to the volume; older versions need
        // an absolute path in DATA, such as "<external root>/DCIM/12345.jpg".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Audio.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
        } else {
            values.put(
                MediaStore.Audio.Media.DATA,
                Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + displayName
            )
        }
        val contentResolver = context.contentResolver
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // If the insert returns null, nothing is written and no toast is shown.
        if (uri != null) {
            var outputStream: OutputStream? = null
            try {
                outputStream = contentResolver.openOutputStream(uri)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (outputStream != null) {
                // Quality 100 is the maximum for JPEG.
                bitmap.compress(compressFormat, 100, outputStream)
                toast("图片保存成功")
                try {
                    // Closing the stream ends the write to the MediaStore entry.
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
