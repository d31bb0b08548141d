/*
 * Runs a sign-up form for an activity. It takes a PublicSignUpModel from the launching intent and
 * fills the name and phone fields from the logged-in user. It can also let the user pick one
 * image, which is uploaded so its URL can be sent. submit() builds a SignUpModel from the model's
 * field definitions and passes it to the view model. The activity finishes with RESULT_OK on
 * success and with RESULT_CANCELED on back or when no user is logged in.
 */
package com.lorronex.community.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunitySignUpBinding
import com.lorronex.community.model.PublicSignUpModel
import com.lorronex.community.model.SignUpModel
import com.lorronex.community.model.SingUpAttribItem
import com.lorronex.community.utils.getCutPaths
import com.lorronex.community.utils.getGifPaths
import com.lorronex.community.utils.goCommunitySelectPics
import com.lorronex.community.utils.updateFile
import com.lorronex.community.viewmodel.CommunitPublicViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.utils.KeyBoardUtils

import me.drarebex.utils.ktx.checkPermissions
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.ktx.visible
import me.drarebex.utils.stability.L

@Route(path = "/singUp/public/aty")
class CommunityPostBySignUpActivity :
    BaseActivity<CommunitPublicViewModel, ActivityCommunitySignUpBinding>() {

    /**
     * Holds the field definitions, the isUpdateFile flag and the uploaded backgroundUrl; it is
     * replaced in initParams and read later by initView, submit and the upload callback.
     */
    var publicSingUpModel: PublicSignUpModel = PublicSignUpModel()

    /**
     * Tags the picker request so onActivityResult handles only that result.
     */
    private val REQUESTCODE_ADDIMG_BACKGROUND = 1

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_community_sign_up)

    override fun initParams() {
        super.initParams()
        // Only a PublicSignUpModel extra replaces the default; a missing or differently typed
        // extra leaves the empty model in place.
        intent?.getSerializableExtra("model")?.let {
            if (it is PublicSignUpModel) {
                publicSingUpModel = it
            }
        }
    }

    override fun initView() {
        setTitle("报名", true)
        if (isLogin()) {
            mBinding.editTitle.text = getUserInfo()?.nickName ?: ""
            mBinding.telTitle.text = getUserInfo()?.getMobile() ?: ""
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // isUpdateFile decides whether the image picker area is shown, and submit() also requires
        // an image when it is set.
        if (publicSingUpModel.isUpdateFile) {
            mBinding.backgroundLayout.visible()
            mBinding.imageBackgroundLayout.visible()
        } else {
            mBinding.backgroundLayout.gone()
            mBinding.imageBackgroundLayout.gone()
        }
    }

    fun onClick(view: View) {
        KeyBoardUtils.hideKeyboard(view)
        when (view.id) {
            R.id.sign_up -> {
                //提交报名
                submit()
            }
            R.id.iv_background_view -> {
                showBackgroundPhoto()
            }
            // Clearing backgroundUrl means submit() omits the type-13 field and, when isUpdateFile
            // is set, blocks submission.
            R.id.iv_background_close -> {
                publicSingUpModel.backgroundUrl = null
                Glide.with(mContext).load(R.drawable.icon_update_16t9)
                    .into(mBinding.ivBackgroundView)
            }
        }
    }

    /**
     * Builds one SingUpAttribItem per recognised exfieldRel entry, validates the list, then sends
     * it; for entries typed 1, 3 and 13 with no image, only two items are added.
     */
    private fun submit() {
        val model = SignUpModel()
        publicSingUpModel?.let {
            if (model.tactivityUserExtfield == null) {
                model.tactivityUserExtfield = arrayListOf()
            }
            for (mo in it.exfieldRel) {
                // typeCode must be non-null and numeric, or the !! or toInt() call throws; other
                // codes are skipped.
                when (mo.typeCode!!.toInt()) {
                    1 -> {
                        // The activity id is taken only from the type-1 entry, so a form without
                        // one sends a model with no activityId set.
                        model.activityId = mo.activityId
                        model.tactivityUserExtfield?.add(
                            SingUpAttribItem(
                                mo.typeCode,
                                mo.activityId,
                                mo.uuid,
                                mBinding.editTitle.text.toString()
                            )
                        )
                    }
                    3 -> {
                        model.tactivityUserExtfield?.add(
                            SingUpAttribItem(
                                mo.typeCode,
                                mo.activityId,
                                mo.uuid,
                                mBinding.telTitle.text.toString()
                            )
                        )
                    }
                    13 -> {
                        // The image field is added only once an upload has stored a URL.
                        if (publicSingUpModel.backgroundUrl != null) {
                            model.tactivityUserExtfield?.add(
                                SingUpAttribItem(
                                    mo.typeCode,
                                    mo.activityId,
                                    mo.uuid,
                                    publicSingUpModel.backgroundUrl
                                )
                            )
                        }
                    }
                }
            }


        }
        // An empty list, meaning no field of type 1, 3 or 13, stops submission before any request.
        if (model.tactivityUserExtfield.isNullOrEmpty()) {
            toast("暂时无法报名，稍后重试")
            return
        }
        if (publicSingUpModel.isUpdateFile) {
            if (publicSingUpModel.backgroundUrl.isNullOrEmpty()) {
                toast("请选择图片")
                return
            }
        }

        // The first lambda handles success and closes the screen with RESULT_OK; the second shows
        // the server's errorMsg, or a default text when none is given.
        mViewModel.singUp(model, {
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            toast(it?.errorMsg ?: "报名失败")
        })

    }

    fun showBackgroundPhoto() {
        // 65281 / 65288: permission codes requested before opening the picker
        checkPermissions(this@CommunityPostBySignUpActivity, {
            goCommunitySelectPics(
                REQUESTCODE_ADDIMG_BACKGROUND,
                SelectMimeType.ofImage(),
                1,
                true,
                16,
                9,
                0,
                0,
                0,
                0,
                false
            )
        }, 65281, 65288)

    }

    /**
     * resultCode is not checked, so a cancelled picker still reaches obtainSelectorList with its
     * data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUESTCODE_ADDIMG_BACKGROUND) {
            // 图片、视频、音频选择结果回调
            val selectList = PictureSelector.obtainSelectorList(data)
            val allpics = selectList.getCutPaths()
            val gifs = selectList.getGifPaths()
            L.e("allpics =$allpics")
            L.e("gifs =$gifs")
            // GIF paths are removed from the cut paths, so only non-GIF images are uploaded; for
            // example, [a.jpg, b.gif] becomes [a.jpg].
            allpics.removeAll(gifs)
            L.e("jpgs =$allpics")
            if (selectList.isNotEmpty()) {
                onUploadMediaFile(allpics)
            }
        }

    }


    /**
     * 重置title
     */
    fun setTitle(
        titleStr: String,
        displayBack: Boolean = false,
        resIcon: Int = R.drawable.base_nav_back
    ) {
        // Takes over the layout toolbar as the action bar and writes the title into its first
        // child.
        val toolbar = mBinding.toolbar

        // Clears the activity title so the action bar does not draw its own text beside the custom
        // title view.
        title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        if (resIcon != 0) {
            supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE

        // The title is set only if the toolbar's first child is a TextView; otherwise titleStr is
        // dropped.
        val titleView = toolbar.getChildAt(0)
        if (titleView is TextView) {
            titleView.text = titleStr
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes with RESULT_CANCELED, the same result as when no user is logged
        // in.
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows the loading indicator until either onFain or a completed onNext hides it.
     */
    private fun onUploadMediaFile(selectList: ArrayList<String>) {
        L.e("上传到服务器地址 =$selectList")
        showLoading()
        val allUrls = ArrayList<String>()
        updateFile(selectList, object : ProgressListener {
            override fun onFain(message: String?) {
                hideLoading()
                toast("上传失败,$message")
            }

            // Only the completed callback counts: it stores the URL, previews it in the image view
            // and ends loading, while earlier calls are ignored.
            override fun onNext(complete: Boolean, url: String, coverUrl: String?, updateEntity: UpdateEntity?) {
                if (complete) {
                    // The picked picture is the form's image field (type 13), sent with submit().
                    publicSingUpModel.backgroundUrl = url
                    Glide.with(mContext).load(url).into(mBinding.ivBackgroundView)
                    hideLoading()
                }
            }

            override fun onProgress(index: Int, percentCurrent: Long) {
            }
        })
    }
}
