/*
 * Full-screen image viewer that reads a JSON list of images and a start index from the launching
 * intent, pages through them in a ViewPager2, and saves the shown image to the device photo album.
 * initView reads images and position, so it relies on initParams having filled them first. Page
 * changes keep position and the counter text in step. The download button uses position to pick
 * the URL, fetches the bitmap on a background thread, then writes it through MediaStore back on
 * the UI thread.
 */
package com.obvofen.app_jp.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.viewpager2.widget.ViewPager2
import com.base.activity.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.GalleryViewModel
import com.obvofen.app_jp.databinding.ActivityGalleryBinding
import com.obvofen.app_jp.model.PostImage
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutionException

class GalleryActivity : BaseActivity<GalleryViewModel, ActivityGalleryBinding>() {

    /**
     * Empty until initParams replaces it with the list decoded from the intent.
     */
    var images: List<PostImage> = ArrayList()

    /**
     * Zero-based index of the page on screen; onPageSelected updates it and the download button
     * reads it.
     */
    var position = 0

    lateinit var adapter: GalleryAdapter
    override fun initParams() {
        val data = intent.getStringExtra("images")
        // The anonymous TypeToken subclass keeps the element type List<PostImage>, so Gson builds
        // PostImage objects instead of generic maps lost to type erasure.
        val datatype = object : TypeToken<List<PostImage>>() {}.type
        val convertStudents = Gson().fromJson<List<PostImage>>(data, datatype)
        images = convertStudents
        // Falls back to the first image when the intent carries no "position" extra.
        position = intent.getIntExtra("position", 0)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_gallery)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.black)
            .fitsSystemWindows(true)
            .init()
        // The counter is one-based, e.g. position 2 of 5 images shows "3/5".
        mBinding.tvIndex.text = "${position + 1}/${images.size}"
        adapter = GalleryAdapter(R.layout.item_viewpager_gallery)
        // toMutableList always builds a new list, so the adapter gets a mutable copy and images
        // itself is left as is.
        adapter.setNewData(images.toMutableList())

        mBinding.vpContent.adapter = adapter

        // Passing false jumps straight to the chosen page without the smooth-scroll animation.
        mBinding.vpContent.setCurrentItem(position, false)
        mBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(i: Int) {
                position = i
                mBinding.tvIndex.text = "${i + 1}/${images.size}"
            }

        })

        mBinding.ivDownload.setOnClickListener {

            // submit().get() blocks until Glide finishes loading, so the fetch must not run on the
            // main thread.
            val thread = Thread {
                try {
                    val image: FutureTarget<Bitmap> =
                        Glide.with(this@GalleryActivity).asBitmap().load(images[position].url)
                            .submit()

                    // Load failures surface here as ExecutionException, which the catch below only
                    // logs, so nothing is saved.
                    val bitmap: Bitmap = image.get()
                    // Switches back to the UI thread for the MediaStore write and the toast.
                    runOnUiThread {
                        // The name is the current time in milliseconds plus ".jpg", so saves made
                        // in different milliseconds get distinct names.
                        addBitmapToAlbum(
                            this@GalleryActivity,
                            bitmap,
                            System.currentTimeMillis().toString() + ".jpg",
                            "image/jpg",
                            Bitmap.CompressFormat.JPEG
                        )
                    }
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            thread.start()
        }
    }

    /**
     * Inserts a MediaStore image row, opens its output stream, compresses the bitmap into it and
     * shows a toast; returns quietly if the row or stream cannot be created.
     */
    private fun addBitmapToAlbum(
        context: Context,
        bitmap: Bitmap,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        // From Android Q on, RELATIVE_PATH places the file under DCIM; older versions need an
        // absolute path in the DATA column instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
        } else {
            values.put(
                MediaStore.MediaColumns.DATA,
                (Environment.getExternalStorageDirectory().path.toString() + "/"
                        + Environment.DIRECTORY_DCIM + "/" + displayName)
            )
        }
        val contentResolver = context.contentResolver
        // insert returns null when the row cannot be created; the method then stops before writing
        // or showing any toast.
        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return
        var outputStream: OutputStream? = null
        try {
            outputStream = contentResolver.openOutputStream(uri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (outputStream == null) {
            return
        }
        // Quality 100 is the highest setting for the JPEG format passed in.
        bitmap.compress(compressFormat, 100, outputStream)
        toast("图片保存成功")
        try {
            // Closing the stream completes the write for the inserted row.
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
