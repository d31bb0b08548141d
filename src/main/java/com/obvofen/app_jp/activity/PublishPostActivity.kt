/*
 * Lets the user write a post, attach a topic picked in another screen and up to nine gallery
 * images, then uploads it all as one multipart form through the view model. The text comes from
 * the binding, the topic from the selectTopic launcher into topicEntity, and the image paths from
 * the gallery callback into selectedPhotoPathList. publishPost reads both fields and sends the
 * form to the text-only endpoint or the image endpoint. initObserver listens to each endpoint's
 * LiveData and closes the screen on success.
 */
package com.obvofen.app_jp.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.base.activity.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.google.gson.Gson
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.PublishPostViewModel
import com.obvofen.app_jp.adapter.SelectPicAdapter
import com.obvofen.app_jp.databinding.ActivityPublishPostBinding
import com.obvofen.app_jp.decoration.PicDecoration
import com.obvofen.app_jp.model.MediaType
import com.obvofen.app_jp.model.TopicEntity
import com.obvofen.app_jp.util.GlideEngine
import com.obvofen.app_jp.util.PostImageParam
import com.obvofen.app_jp.util.getPostBlobParam
import com.obvofen.app_jp.util.gone
import com.obvofen.app_jp.util.loadRoundImage
import com.obvofen.app_jp.util.visible
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.view.View
import java.io.File

@Route(path = "/activity/publish/post")
class PublishPostActivity : BaseActivity<PublishPostViewModel, ActivityPublishPostBinding>() {
    /**
     * Filled in initView, so anything touching it must run after initView.
     */
    lateinit var adapter: SelectPicAdapter
    var topicEntity: TopicEntity? = null
    var type: MediaType = MediaType.ONLY_IMAGE //选择哪种类型的媒体文件

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_publish_post)
    }


    /**
     * Holds real file paths from the latest gallery pick; the delete button shrinks it and
     * publishPost uploads every path still in it.
     */
    private val selectedPhotoPathList = mutableListOf<String>()
    override fun initView() {
        adapter = SelectPicAdapter(R.layout.adapter_select_pic)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // Removing from this list drops the image from the upload, because publishPost
                    // reads this list and not the adapter.
                    selectedPhotoPathList.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        mBinding.rv.adapter = adapter
        mBinding.rv.addItemDecoration(PicDecoration(10))
        mBinding.tvPublish.setOnClickListener {
            publishPost()
        }
        mBinding.ivSelectTopic.setOnClickListener {
            val intent = Intent(this, MoreTopicActivity::class.java)
            intent.putExtra("selectTopic", true)
            // The result comes back through the selectTopic launcher, which is what sets
            // topicEntity.
            selectTopic.launch(intent)
        }
    }

    private fun publishPost() {
        // isNullOrEmpty only rejects empty text, so whitespace-only content still passes.
        if (mBinding.tvContent.text.isNullOrEmpty()) {
            toast("请输入内容")
            return
        }
        // A topic is required; topicEntity stays null until the selectTopic launcher receives
        // RESULT_OK.
        if (topicEntity == null) {
            toast("请选择话题")
            return
        }

        val builder = MultipartBody.Builder()
        //构造参数1
        val blob = getPostBlobParam(topicEntity!!, mBinding.tvContent.text.toString())
        builder.addFormDataPart("dynamicWithBLOBsString", blob)
        Log.d("upload", "blobParams:$blob")

        if (!selectedPhotoPathList.isNullOrEmpty()) {
            //构造参数2
            val imageParams = mutableListOf<PostImageParam>()
            // Each file becomes a part named by its index, and its name is also added in the same
            // order to the JSON metadata. For example, picking a.jpg and b.jpg gives parts "0" and
            // "1" plus a two-entry list with filenames a.jpg and b.jpg.
            for (i in 0 until selectedPhotoPathList.size) {
                val file = File(selectedPhotoPathList[i])
                val postImageParam = PostImageParam().also {
                    it.filename = file.name
                }
                imageParams.add(postImageParam)
                val body: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                builder.addFormDataPart(i.toString(), file.name, body)
            }
            val json = Gson().toJson(imageParams)
            Log.d("upload", "imageParams:$json")
            builder.addFormDataPart("dynamicImagesString", json)
            builder.setType(MultipartBody.FORM).build()
            // The loading dialog is shown only on the image path; onComplete in initObserver hides
            // it for both endpoints.
            showLoading()
        }

        builder.setType(MultipartBody.FORM)

        val requestbody = builder.build()

        // The endpoint is chosen by the same emptiness test as above: no images goes to the text
        // endpoint, any image goes to the image endpoint.
        if (selectedPhotoPathList.isNullOrEmpty()) {
            mViewModel.postPublishTextPost(requestbody)
        } else {
            mViewModel.postPublishPost(requestbody)
        }


    }

    /**
     * Both LiveData objects get the same handling: success shows a pending-review toast and
     * finishes, and every other outcome shows a failure toast and keeps the screen open.
     */
    override fun initObserver() {
        val postPublishPostLiveData = mViewModel.postPublishPostLiveData
        postPublishPostLiveData.observeState(this) {
            onSuccess {
                toast("发布成功待审核")
                finish()
            }

            onFailed {
                toast("发布失败")
                Log.d("upload", "onFailed$it")
            }
            onException {
                toast("发布失败")
                Log.d("upload", "onException")
            }
            onEmpty {
                toast("发布失败")
                Log.d("upload", "onEmpty")
            }
            onComplete {
                //无论成功与否,都会执行
                hideLoading()
            }
        }
        val postPublishTextPostLiveData = mViewModel.postPublishTextPostLiveData
        postPublishTextPostLiveData.observeState(this) {
            onSuccess {
                toast("发布成功待审核")
                finish()
            }
            onFailed {
                toast("发布文本失败")
                Log.d("upload", "onFailed")
            }
            onException {
                toast("发布文本失败")
                Log.d("upload", "onException$it")
            }
            onEmpty {
                toast("发布文本失败")
                Log.d("upload", "onEmpty")
            }
            onComplete {
                //无论成功与否,都会执行
                hideLoading()
            }
        }
    }

    /**
     * Only button_image is handled, and it opens an image-only gallery capped at nine picks.
     */
    fun onClick(view: View) {
        if (view.id == R.id.button_image) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine())
                .setMaxSelectNum(9)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Clearing first makes a new pick replace the earlier one instead of
                        // adding to it; an empty result also hides the list.
                        selectedPhotoPathList.clear()
                        if (result.isNullOrEmpty()) {
                            mBinding.rv.gone()
                            return
                        }
                        for (i in 0 until result.size) {
                            selectedPhotoPathList.add(result[i].realPath)
                        }
                        mBinding.rv.visible()
                        adapter.setNewData(selectedPhotoPathList)
                        adapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {
                        toast("取消")
                    }
                })
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as AndroidX
     * requires for result launchers.
     */
    private val selectTopic: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The chosen topic arrives as JSON in the "selectedTopicJson" extra and is turned back
            // into a TopicEntity.
            topicEntity = Gson().fromJson(
                result.data!!.getStringExtra("selectedTopicJson"),
                TopicEntity::class.java
            )
            mBinding.ivCircle.loadRoundImage(R.mipmap.icon_select_circle)
            mBinding.tvSelectedTopic.text = topicEntity!!.displayName
        } else {
            toast("未选择话题")
        }
    }
}
