/*
 * Turns form input from the community screens into request models and starts each network call in
 * viewModelScope, so the work is tied to this ViewModel's lifetime. Every public method follows
 * the same pattern. It builds a fresh RequestAction and gives it an api lambda that makes the
 * call. It then launches a request helper with that action and the callbacks it forwards. savePost
 * and updatePost first set the post's activityType from whichever optional activity model is
 * non-null. They then pick a video, image or text route by the media the PublicModel carries.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.RequestAction
import kotlin.jvm.internal.Ref
import com.lorronex.kt.common.http.base.AppResult
import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorronex.community.model.CommonCircleTypeModel
import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.model.PublicCircleModel
import com.lorronex.community.model.PublicImageModel
import com.lorronex.community.model.PublicModel
import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.model.PublicSignUpModel
import com.lorronex.community.model.PublicTextModel
import com.lorronex.community.model.SignUpModel
import com.lorronex.community.model.TopicEnrollVo
import com.lorronex.community.model.TopicVoteVo
import com.lorronex.community.model.TopicVotingObject
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Created with an Application for BaseViewModel; its only field is circleTypeResult, so each call
 * builds its own request objects and shares nothing with other calls.
 */
class CommunitPublicViewModel(application: Application) : BaseViewModel(application) {

    //获取圈子分类列表
    val circleTypeResult = MutableLiveData<List<CommonCircleTypeModel>>()

    //报名
    fun singUp(
        singupModel: SignUpModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val singupRequest = RequestAction()
        // api receives the network call as a lambda, and the launched coroutine below then works
        // with this same action.
        singupRequest.api { signUpCall(singupModel) }

        // Launching in viewModelScope means the coroutine is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch { signUpRequest(singupRequest, onSuccess) }
    }

    //创建圈子
    fun saveCircle(
        circleItemMode: PublicCircleItemModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val circleModel = PublicCircleModel()
        // The form item becomes the circle field, and its notice is copied to the top level with
        // null turned into "", so the sent model never carries a null notice.
        circleModel.circle = circleItemMode
        circleModel.notice = circleItemMode.notice ?: ""
        val saveCircleAction = RequestAction()
        // The model is handed over inside a Kotlin Ref.ObjectRef holder whose element is set to
        // circleModel before the call.
        saveCircleAction.api { createCircleRequest(Ref.ObjectRef<PublicCircleModel>().apply { element = circleModel }) }
        viewModelScope.launch { saveCircleSimpleRequestData(saveCircleAction, onFail, onSuccess) }
    }

    //更新圈子
    fun updateCircle(
        uuid: String,
        publicCircleModel: PublicCircleModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val updateCircleAction = RequestAction()
        // uuid selects the circle to update; the model is sent as given, without the wrapping and
        // notice copying that saveCircle does.
        updateCircleAction.api { updateCircleApiCall(uuid, publicCircleModel) }
        viewModelScope.launch { updateCircleRequest(updateCircleAction, onFail, onSuccess) }
    }

    //创建帖子
    fun savePost(
        circleId: String,
        publicModel: PublicModel,
        publicSignUpModel: PublicSignUpModel? = null,
        publicImageModel: PublicImageModel? = null,
        publicTextModel: PublicTextModel? = null,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val publicPostModel = PublicPostModel()
        // The caller's PublicModel is attached by reference and mutated below (activityType), so
        // the caller's object changes too.
        publicPostModel.forumTopicWithBLOBs = publicModel
        // Only one activity is attached, checked in the order sign-up, image vote, text vote, so
        // if several models are passed the first non-null wins; with none, activityType is 0.
        if (publicSignUpModel != null) {
            publicModel.activityType = 3
            publicPostModel.enrollVo = TopicEnrollVo()
            publicPostModel.enrollVo?.title = publicModel.title
            publicPostModel.enrollVo?.circleId = circleId
            // Dates are sent as their toString() text.
            publicPostModel.enrollVo?.beginDate = publicSignUpModel.startDate.toString()
            publicPostModel.enrollVo?.endDate = publicSignUpModel.endDate.toString()
            publicPostModel.enrollVo?.persionLimit = publicSignUpModel.singUpNumber
            // isUpdateFile is compared with true, so a null value counts as false and gives "0".
            publicPostModel.enrollVo?.objectType = if (publicSignUpModel.isUpdateFile == true) "1" else "0"
            publicPostModel.enrollVo?.coverImageUrl = publicSignUpModel.backgroundUrl
            // The cover name is the part after the last "/": "a/b/cover.png" gives "cover.png", a
            // URL without "/" gives the whole string, and a null URL leaves coverImageName unset.
            val strList = publicSignUpModel.backgroundUrl?.split("/")
            if (strList != null) {
                publicPostModel.enrollVo?.coverImageName = strList[strList.size - 1]

            }
        } else if (publicImageModel != null) {
            publicModel.activityType = 1
            publicPostModel.voteVo = TopicVoteVo()
            publicPostModel.voteVo?.title = publicModel.title
            publicPostModel.voteVo?.circleId = circleId
            publicPostModel.voteVo?.beginDate = publicImageModel.startDate.toString()
            publicPostModel.voteVo?.endDate = publicImageModel.endDate.toString()
            // votingType is "1" for multiple choice and "0" otherwise; this image branch sends
            // objectType "1" while the text branch sends "0".
            publicPostModel.voteVo?.votingType = if (publicImageModel.multipleChoice) "1" else "0"
            publicPostModel.voteVo?.objectType = "1"
            publicPostModel.voteVo?.userLimit = publicImageModel.userLimit
            publicPostModel.voteVo?.coverImageUrl = publicImageModel.backgroundUrl
            val strList = publicImageModel.backgroundUrl?.split("/")
            if (strList != null) {
                publicPostModel.voteVo?.coverImageName = strList[strList.size - 1]
            }

            val votingObjects = ArrayList<TopicVotingObject>()
            publicImageModel.asItem.forEach {
                // Every option needs a non-null url, since !! throws NullPointerException before
                // any request starts; the option's name is its last path segment, e.g.
                // "x/opt1.jpg" gives "opt1.jpg".
                val urlNames = it.url?.split("/")!!
                votingObjects.add(TopicVotingObject(it.context, urlNames[urlNames.size - 1], it.url))
            }
            publicPostModel.voteVo?.votingObject = votingObjects

        } else if (publicTextModel != null) {
            publicModel.activityType = 2
            publicPostModel.voteVo = TopicVoteVo()
            publicPostModel.voteVo?.title = publicModel.title
            publicPostModel.voteVo?.circleId = circleId
            publicPostModel.voteVo?.beginDate = publicTextModel.startDate.toString()
            publicPostModel.voteVo?.endDate = publicTextModel.endDate.toString()
            publicPostModel.voteVo?.votingType = if (publicTextModel.multipleChoice) "1" else "0"
            publicPostModel.voteVo?.objectType = "0"
            publicPostModel.voteVo?.userLimit = publicTextModel.userLimit
            publicPostModel.voteVo?.coverImageUrl = publicTextModel.backgroundUrl
            val strList = publicTextModel.backgroundUrl?.split("/")
            if (strList != null) {
                publicPostModel.voteVo?.coverImageName = strList[strList.size - 1]
            }

            val votingObjects = ArrayList<TopicVotingObject>()
            publicTextModel.asItem.forEach {
                // Text options carry only their text, through the one-argument TopicVotingObject
                // constructor.
                votingObjects.add(TopicVotingObject(it.context))
            }
            publicPostModel.voteVo?.votingObject = votingObjects
        } else {
            publicModel.activityType = 0
        }
        // Media decides the route: a video is checked before images, and each branch returns, so
        // only one create request is started per call.
        publicModel.topicVoide?.let {
            // The single video is wrapped in a one-element list.
            publicPostModel.forumTopicVideos = arrayListOf(it)
            createPublicPostVideo(circleId, publicPostModel, onSuccess, onFail)
            return
        }
        publicModel.asImages?.let {
            publicPostModel.forumTopicImages = it
            createPublicPostImage(circleId, publicPostModel, onSuccess, onFail)
            return
        }
        // Reached only when neither video nor images were set, because both branches above return.
        if (publicModel.topicVoide == null && publicModel.asImages == null) {
            createPublicPostText(circleId, publicPostModel, onSuccess, onFail)
        }
    }

    //创建文字帖子
    private fun createPublicPostText(
        circleId: String,
        publicPostModel: PublicPostModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val createPublicPostRequest = RequestAction()

        // PublicPostTextCall is built with the circle and model and then invoked; its result is
        // the value of the api lambda.
        createPublicPostRequest.api { PublicPostTextCall(circleId, publicPostModel)() }
        // PublicPostTextRequest is likewise constructed with the action and callbacks and then
        // invoked inside the coroutine.
        viewModelScope.launch { PublicPostTextRequest(createPublicPostRequest, onFail, onSuccess)() }
    }

    //创建图片帖子
    private fun createPublicPostImage(
        circleId: String,
        publicPostModel: PublicPostModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val createPublicPostRequest = RequestAction()

        // The image list was already placed in forumTopicImages by savePost before this call.
        createPublicPostRequest.api { createPublicImageRequest(circleId, publicPostModel) }
        viewModelScope.launch { publicPostImageRequest(createPublicPostRequest, onFail, onSuccess) }
    }

    //创建视频帖子
    private fun createPublicPostVideo(
        circleId: String,
        publicPostModel: PublicPostModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val createPublicPostRequest = RequestAction()

        createPublicPostRequest.api { CreatePublicVideoRequest(circleId, publicPostModel)() }
        // Video creation goes through simpleRequestData, the same helper that
        // updatePublicPostVideo uses.
        viewModelScope.launch { simpleRequestData(createPublicPostRequest, onFail, onSuccess) }
    }

    //更新帖子
    fun updatePost(
        circleId: String,
        uuid: String,
        publicModel: PublicModel,
        publicSignUpModel: PublicSignUpModel? = null,
        publicImageModel: PublicImageModel? = null,
        publicTextModel: PublicTextModel? = null,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val publicPostModel = PublicPostModel()
        // As in savePost, the caller's PublicModel is attached by reference and its activityType
        // is overwritten below.
        publicPostModel.forumTopicWithBLOBs = publicModel

        // Same priority order as savePost, but only activityType is set; no enrollVo or voteVo is
        // built for updates, so the activity model contents are not sent.
        if (publicSignUpModel != null) {
            publicModel.activityType = 3
        } else if (publicImageModel != null) {
            publicModel.activityType = 1
        } else if (publicTextModel != null) {
            publicModel.activityType = 2
        } else {
            publicModel.activityType = 0
        }
        //如果有视频就走视频更新，反之看图片
        publicModel.topicVoide?.let {
            publicPostModel.forumTopicVideos = arrayListOf(it)
            updatePublicPostVideo(circleId, uuid, publicPostModel, onSuccess, onFail)
            // Returning here keeps the image and text updates from also being started.
            return
        }
        publicModel.asImages?.let {
            publicPostModel.forumTopicImages = it
            // The image list is passed as the PublicModel holds it.
            updatePublicPostImage(circleId, uuid, publicPostModel, onSuccess, onFail)
            return
        }
        //啥都没有就发文字
        updatePublicPostText(circleId, uuid, publicPostModel, onSuccess, onFail)

    }

    //更新文字帖子
    private fun updatePublicPostText(
        circleId: String,
        uuid: String,
        publicPostModel: PublicPostModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val updatePublicPostRequest = RequestAction()

        // uuid identifies the post being updated, sent alongside its circleId.
        updatePublicPostRequest.api { requestPublicText(circleId, uuid, publicPostModel) }
        viewModelScope.launch { updatePublicPostTextRequest(updatePublicPostRequest, onFail, onSuccess) }
    }

    //更新图片帖子
    private fun updatePublicPostImage(
        circleId: String,
        uuid: String,
        publicPostModel: PublicPostModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val updatePublicPostRequest = RequestAction()

        updatePublicPostRequest.api { updatePublicImageCall(circleId, uuid, publicPostModel) }
        viewModelScope.launch { updatePublicPostImageRequest(updatePublicPostRequest, onFail, onSuccess) }
    }

    //更新视频帖子
    private fun updatePublicPostVideo(
        circleId: String,
        uuid: String,
        publicPostModel: PublicPostModel,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val updatePublicPostRequest = RequestAction()

        updatePublicPostRequest.api { updatePublicVideoRequest(circleId, uuid, publicPostModel) }
        // Video updates share simpleRequestData with video creation.
        viewModelScope.launch { simpleRequestData(updatePublicPostRequest, onFail, onSuccess) }
    }

    /**
     * Unlike the other requests, this takes no callbacks, and requestCircleType receives only the
     * action.
     */
    fun getCircleType() {
        val circleTypeRequest = RequestAction()
        circleTypeRequest.api { fetchCircleType() }
        viewModelScope.launch { requestCircleType(circleTypeRequest) }
    }
}
