/*
 * Creates a new circle or edits an existing one. If the launching intent carries a
 * PublicCircleModel under "model", the screen runs in edit mode: the form is prefilled, the name
 * and category are locked, and submit sends updateCircle; otherwise submit sends saveCircle with
 * the author fields filled in. Choosing an image takes four steps: onClick records the target in
 * type, showSelectPhoto opens a cropping picker, onActivityResult collects the chosen paths, and
 * onUploadEditImgs uploads them and writes the returned URL into avatarUrl or coverUrl. Text
 * limits from Constant are written into mCircleItemModel in initParams, and initView builds its
 * input filters and counters from them.
 */
package com.lorronex.community.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.community.Constant
import com.lorronex.community.Constant.CommonParamType
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunityCirclePublicBinding
import com.lorronex.community.model.CommonCircleTypeModel
import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.model.PublicCircleModel
import com.lorronex.community.utils.goCommunitySelectPics
import com.lorronex.community.utils.getCutPaths
import com.lorronex.community.utils.getGifPaths
import com.lorronex.community.utils.updateFile
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.viewmodel.CommunitPublicViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.disable
import com.lorronex.kt.common.ext.gone
import me.drarebex.utils.ktx.checkPermissions
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.stability.L

@Route(path = "/circle/public/aty")
class CommunityCirclePublicActivity : BaseActivity<CommunitPublicViewModel, ActivityCommunityCirclePublicBinding>() {
    /**
     * A non-null value means edit mode. It decides the toolbar title, which fields are locked,
     * whether the category picker opens, and which ViewModel call submit makes.
     */
    var mPublicCircleModel: PublicCircleModel? = null
    /**
     * Cached screen y of the scroll view, where 0 means not measured yet; scrollByDistance fills
     * it on first use.
     */
    var nestedScrollViewTop = 0
    /**
     * The request codes let onActivityResult tell results apart. The head and background codes
     * share one handler, and the upload callback picks the target field from type, not from the
     * code.
     */
    private val REQUESTCODE_ADD_HEAD_IMG: Int = 1
    private val REQUESTCODE_ADD_BACKGROUND_IMG: Int = 2
    private val REQUESTCODE_CIRCLE_TYPE: Int = 3

    enum class MediaType {
        IMAGE_HEAD,
        IMAGE_BACKGROUND,
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community_circle_public)
    }

    /**
     * Set by onClick before the picker opens. showSelectPhoto reads it for the request code and
     * crop ratio, and the upload callback reads it later to choose which URL field to fill.
     */
    private var type = MediaType.IMAGE_HEAD
    /**
     * The single working object behind the form. In edit mode it is replaced by the loaded model's
     * circle object itself, so edits change that same instance.
     */
    var mCircleItemModel: PublicCircleItemModel = PublicCircleItemModel()
    override fun initParams() {
        super.initParams()
        // A missing extra, or one of another type, leaves mPublicCircleModel null, so the screen
        // stays in create mode.
        if (intent.hasExtra("model")) {
            intent.getSerializableExtra("model")?.let {
                if (it is PublicCircleModel) {
                    mPublicCircleModel = it
                    mPublicCircleModel?.circle?.let { item ->
                        mCircleItemModel = item
                        // The notice is kept on the outer model, so it is copied into the item
                        // here; submit copies it back before updating.
                        mCircleItemModel.notice = it.notice
                    }
                }
            }
        }
        // Index 0 is read as the minimum and index 1 as the maximum. For example, a range of [2,
        // 10] gives a hint of 2至10 and a length filter of 10.
        Constant.getCommonParamRange(CommonParamType.CIRCLE_NAME_WORD_NUM_RANGE).let {
            mCircleItemModel.titleMinSize = it[0]
            mCircleItemModel.titleMaxSize = it[1]
        }
        // These run after the edit-mode item is taken, so they override any size values that item
        // carried.
        mCircleItemModel.contextSize = Constant.getCommonParamInt(CommonParamType.CIRCLE_DESC_MAX_WORD_NUM)
        mCircleItemModel.noticeSize = Constant.getCommonParamInt(CommonParamType.CIRCLE_NOTICE_CONTENT_MAX_WORD_NUM)
    }

    override fun initData() {
        super.initData()
        // Only in edit mode. A null image URL makes Glide load the matching placeholder drawable:
        // 1:1 for the icon and 16:9 for the cover.
        mPublicCircleModel?.let {
            mBinding.editTitle.setText(mCircleItemModel.name)
            mBinding.catgoryTv.text = mCircleItemModel.categoryName
            Glide.with(mContext).load(mCircleItemModel.avatarUrl ?: R.drawable.icon_update_1t1).into(mBinding.ivHeadView)
            Glide.with(mContext).load(mCircleItemModel.coverUrl ?: R.drawable.icon_update_16t9).into(mBinding.ivBackgroundView)
            mBinding.noticeContent.setText(mCircleItemModel.notice)
            mBinding.editContent.setText(mCircleItemModel.description)
        }
    }

    override fun initView() {
        // Edit mode hides the name counter and the required tags, and disables the name and
        // category fields. The category arrow is hidden too, which matches onClick ignoring the
        // category row in this mode.
        mPublicCircleModel?.let {
            setTitle("编辑圈子", true)
            mBinding.createCircle.text = "保存"
            mBinding.editSize.gone()
            mBinding.editTitle.disable()
            mBinding.catgoryTv.disable()
            mBinding.typeOtherIv.gone()
            mBinding.titleTvTag.gone()
            mBinding.typeTvTag.gone()
        }?:let{
            setTitle("创建圈子", true)
        }
        mBinding.editTitle.hint = "请输入 (${mCircleItemModel.titleMinSize}至${mCircleItemModel.titleMaxSize}个字符的圈子名称)"
        // The LengthFilter caps both typing and pasting at titleMaxSize. The minimum is enforced
        // only in submit, and there on the trimmed text.
        mBinding.editTitle.filters = arrayOf(InputFilter.LengthFilter(mCircleItemModel.titleMaxSize))
        mBinding.editSize.text = "0/${mCircleItemModel.titleMaxSize}"
        mBinding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                L.d("beforeTextChanged:${s}")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                L.d("onTextChanged:${s}")
            }

            override fun afterTextChanged(s: Editable?) {
                L.d("afterTextChanged:${s}")
                if (s != null && s.length < mCircleItemModel.titleMaxSize) {

                }
                // The counter reflects the raw length, spaces included. For example, typing "ab "
                // with a maximum of 10 shows 3/10.
                mBinding.editSize.text = "${s?.length}/${mCircleItemModel.titleMaxSize}"
            }

        })

        // Same filter and counter setup as the name field, limited to the description maximum.
        mBinding.editContent.filters = arrayOf(InputFilter.LengthFilter(mCircleItemModel.contextSize))
        mBinding.countTv.text = "0/${mCircleItemModel.contextSize}"
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                L.d("beforeTextChanged:${s}")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                L.d("onTextChanged:${s}")
            }

            override fun afterTextChanged(s: Editable?) {
                L.d("afterTextChanged:${s}")
                if (s != null && s.length < mCircleItemModel.contextSize) {

                }
                mBinding.countTv.text = "${s?.length}/${mCircleItemModel.contextSize}"
            }

        })

        // The notice gets the same treatment. It is the only text field that submit does not
        // require.
        mBinding.noticeContent.filters = arrayOf(InputFilter.LengthFilter(mCircleItemModel.noticeSize))
        mBinding.noticeCountTv.text = "0/${mCircleItemModel.noticeSize}"
        mBinding.noticeContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                L.d("beforeTextChanged:${s}")
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                L.d("onTextChanged:${s}")
            }

            override fun afterTextChanged(s: Editable?) {
                L.d("afterTextChanged:${s}")
                if (s != null && s.length < mCircleItemModel.noticeSize) {

                }
                mBinding.noticeCountTv.text = "${s?.length}/${mCircleItemModel.noticeSize}"
            }

        })

        // Submit goes through a debounced click handler and not a plain listener.
        mBinding.createCircle.onDebouncedClick {
            submit()
        }
    }

    /**
     * The crop ratio follows type: 1:1 for the circle icon and 16:9 for the background, matching
     * the two placeholder drawables.
     */
    fun showSelectPhoto() {
        checkPermissions(
            context = this,
            onGranted = {
                this.goCommunitySelectPics(
                    requestCode = if (type == MediaType.IMAGE_HEAD) REQUESTCODE_ADD_HEAD_IMG else REQUESTCODE_ADD_BACKGROUND_IMG,
                    mode = SelectMimeType.ofImage(),
                    isEnableCrop = true,
                    aspectRatioX = if (type == MediaType.IMAGE_HEAD) 1 else 16,
                    aspectRatioY = if (type == MediaType.IMAGE_HEAD) 1 else 9
                )
            },
            permissions = *intArrayOf(65288, 65281)
        )
    }

    /**
     * Both image codes work the same way. The GIF paths are removed from the cropped-path list,
     * and any paths left are uploaded. For example, a crop list [a.jpg, b.gif] with GIF list
     * [b.gif] uploads only [a.jpg], while an all-GIF selection uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_ADD_HEAD_IMG) {
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
            val allpics = selectList.getCutPaths()
            val gifs = selectList.getGifPaths()
            L.e("allpics =$allpics")
            L.e("gifs =$gifs")
            allpics.removeAll(gifs)
            L.e("jpgs =$allpics")
            if (allpics.isNotEmpty()) {
                onUploadEditImgs(allpics)
            }
        } else if (requestCode == REQUESTCODE_ADD_BACKGROUND_IMG) {
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
            val allpics = selectList.getCutPaths()
            val gifs = selectList.getGifPaths()
            L.e("allpics =$allpics")
            L.e("gifs =$gifs")
            allpics.removeAll(gifs)
            L.e("jpgs =$allpics")
            if (allpics.isNotEmpty()) {
                onUploadEditImgs(allpics)
            }
        } else if (requestCode == REQUESTCODE_CIRCLE_TYPE) {
            data?.let {
                it.getSerializableExtra("model")?.let {
                    it as CommonCircleTypeModel
                    mBinding.catgoryTv.text = it.name
                    mCircleItemModel.categoryId = it.uuid
                }
            }
        }
    }

    /**
     * Clears the activity title and installs the binding's toolbar as the action bar. The text is
     * then written into the toolbar's first child, and only if that child is a TextView. A resIcon
     * of 0 keeps the default back indicator.
     */
    fun setTitle(titleStr: String, displayBack: Boolean = false, resIcon: Int = R.drawable.base_nav_back) {
        //自定义title icon
        val toolbar = mBinding.toolbar
        setTitle("" as CharSequence)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        if (resIcon != 0) {
            supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE
        val view = toolbar.getChildAt(0)
        if (view is TextView) {
            view.text = titleStr
        }
    }

    /**
     * The toolbar's home arrow closes the screen; other menu items fall through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Dispatches on view id. The close buttons clear the stored URL, restore the placeholder and
     * hide themselves, so submit will reject the form until a new image is uploaded.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_head_view -> {
                type = MediaType.IMAGE_HEAD
                showSelectPhoto()
            }

            R.id.iv_head_close -> {
                mCircleItemModel.avatarUrl = null
                Glide.with(mContext).load(R.drawable.icon_update_1t1).into(mBinding.ivHeadView)
                view.visibility = View.GONE
            }

            R.id.iv_background_view -> {
                type = MediaType.IMAGE_BACKGROUND
                showSelectPhoto()
            }

            R.id.iv_background_close -> {
                mCircleItemModel.coverUrl = null
                Glide.with(mContext).load(R.drawable.icon_update_16t9).into(mBinding.ivBackgroundView)
                view.visibility = View.GONE
            }
            R.id.catgory_layout -> {
                // The category list only opens when mPublicCircleModel is null, so the category
                // cannot change in edit mode.
                mPublicCircleModel ?: let {
                    ShowWindowUtil.show(this, Constant.ShowFragment.CIRCLE_TYPE_LIST_FRAGMENT, requestCode = REQUESTCODE_CIRCLE_TYPE)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Copies the three text fields into the model, then checks in this order: login, name present,
     * trimmed name length, category, icon, cover, description. The first check that fails shows a
     * toast and returns, so at most one message appears per tap.
     */
    private fun submit() {
        mCircleItemModel.name = mBinding.editTitle.text.toString()
        mCircleItemModel.description = mBinding.editContent.text.toString()
        mCircleItemModel.notice = mBinding.noticeContent.text.toString()
        // A user who is not logged in has the screen closed before any check runs.
        val userInfo = if (isLogin()) getUserInfo() else null
        if (userInfo == null) {
            finish()
            toast("请先进行登录")
            return
        }
        mCircleItemModel.name.let {
            if (it.isNullOrEmpty()) {
                toast("请输入圈子标题")
                // Passes the title block's screen y to scrollByDistance so the block scrolls into
                // view before the title field takes focus.
                val location = IntArray(2)
                mBinding.circleTitleLayout.getLocationOnScreen(location)
                scrollByDistance(location[1])
                mBinding.editTitle.requestFocus()
                return
            }
            // The length is measured after trimming, while the emptiness check above uses the raw
            // text. With a range of 2 to 10, the input "  a " passes the first check, trims to
            // length 1 and fails here.
            val editTitleLength = it.toString().trim().length
            if (!(mCircleItemModel.titleMinSize <= editTitleLength && editTitleLength <= mCircleItemModel.titleMaxSize)) {
                //圈子标题无效
                toast("圈子标题${mCircleItemModel.titleMinSize}至${mCircleItemModel.titleMaxSize}个字符")
                val location = IntArray(2)
                mBinding.circleTitleLayout.getLocationOnScreen(location)
                scrollByDistance(location[1])
                mBinding.editTitle.requestFocus()
                return
            }
        }
        mCircleItemModel.categoryId.let {
            if (it.isNullOrEmpty()) {
                toast("请选择圈子分类")
                mBinding.circleTitleLayout.requestFocus()
                return
            }
        }
        mCircleItemModel.avatarUrl.let {
            if (it.isNullOrEmpty()) {
                toast("请选择圈子图标")
                return
            }
        }
        mCircleItemModel.coverUrl.let {
            if (it.isNullOrEmpty()) {
                toast("请选择圈子背景图")
                return
            }
        }
        mCircleItemModel.description.let {
            if (it.isNullOrEmpty()) {
                toast("请输入圈子描述")
                mBinding.editContent.requestFocus()
                return
            }
        }
        // Edit mode clears the author fields and puts the item back into the outer model along
        // with its notice. The update is then sent under the item's uuid, which must be non-null
        // for an edited circle.
        mPublicCircleModel?.let {
            mCircleItemModel.nickname = null
            mCircleItemModel.avatar = null
            mCircleItemModel.authorId = null
            mPublicCircleModel!!.circle = mCircleItemModel
            mPublicCircleModel!!.notice = mCircleItemModel.notice ?: ""
            mViewModel.updateCircle(mCircleItemModel.uuid!!, mPublicCircleModel!!, {
                toast("修改成功，待审核")
                this@CommunityCirclePublicActivity.finish()
            }, {
                toast(it?.errorMsg ?: "保存失败")
            })
        } ?: let {
            mCircleItemModel.nickname = userInfo.nickName ?: ""
            mCircleItemModel.avatar = userInfo.icon ?: ""
            mCircleItemModel.authorId = userInfo.id
            mViewModel.saveCircle(mCircleItemModel, {
                toast("创建成功，待审核")
                this@CommunityCirclePublicActivity.finish()
            }, {
                toast(it?.errorMsg ?: "创建失败")
            })
        }
    }

    /**
     * Turns a screen y into an offset from the scroll view's top. For example, a target at 900
     * with the scroll view at 200 scrolls by 700. Because 0 doubles as "not measured", a scroll
     * view sitting at y 0 is measured again on every call.
     */
    private fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0) {
            val location = IntArray(2)
            mBinding.nestedScrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        var dy = dy
        dy = dy - nestedScrollViewTop
        mBinding.nestedScrollView.fling(dy)
        mBinding.nestedScrollView.smoothScrollBy(0, dy)
    }

    /**
     * Shows the loading dialog for the whole upload. Each onNext with complete set writes the URL
     * into the field chosen by type, reloads the preview and hides the loading dialog, so with
     * several paths the last completed URL wins.
     */
    private fun onUploadEditImgs(allpics: ArrayList<String>) {
        L.e("上传到服务器地址 =$allpics")
        this@CommunityCirclePublicActivity.showLoading()
        mContext.updateFile(allpics, progressListener = object : ProgressListener {
            override fun onNext(
                complete: Boolean,
                url: String,
                coverUrl: String?,
                updateEntity: UpdateEntity?
            ) {
                if (complete) {
                    when (type) {
                        MediaType.IMAGE_HEAD -> {
                            mCircleItemModel.avatarUrl = url
                            Glide.with(mContext).load(mCircleItemModel.avatarUrl ?: R.drawable.icon_update_1t1).into(mBinding.ivHeadView)
                        }

                        MediaType.IMAGE_BACKGROUND -> {
                            mCircleItemModel.coverUrl = url
                            Glide.with(mContext).load(mCircleItemModel.coverUrl ?: R.drawable.icon_update_16t9).into(mBinding.ivBackgroundView)
                        }
                    }
                    this@CommunityCirclePublicActivity.hideLoading()
                }
            }

            override fun onProgress(current: Int, percentCurrent: Long) {
                // The progress text shows a 1-based file index. For example, current 0 of 2 files
                // at 40 gives 1/2个  40%.
                this@CommunityCirclePublicActivity.loadingTxt("${current + 1}/${allpics.size}个  ${percentCurrent}%")
            }

            // A failure always hides the loading dialog, but a toast appears only when a message
            // is supplied; the previous image URL stays unchanged.
            override fun onFain(msg: String?) {
                this@CommunityCirclePublicActivity.hideLoading()
                msg?.let {
                    Toast.makeText(
                        mContext,
                        "上传失败,${msg}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        })
    }
}
