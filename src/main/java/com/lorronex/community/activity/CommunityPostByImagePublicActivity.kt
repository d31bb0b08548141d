/*
 * Builds an image-and-text vote: it fills a PublicImageModel from the launching intent and a
 * common-parameter range, shows its options through a CommunityVoteAdapter, and edits the start
 * and end times, the per-person vote limit, the multiple-choice switch and a background image.
 * Each image pick goes through the permission check, the picture selector and onActivityResult.
 * onActivityResult sets uploadType before uploading, and the upload callback reads uploadType and
 * the remembered item to decide where the returned URL goes. submit checks the fields in a fixed
 * order and, if all pass, returns the model in the result intent and finishes.
 */
package com.lorronex.community.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.community.Constant
import com.lorronex.community.adapter.CommunityVoteAdapter
import com.lorronex.community.databinding.ActivityCommunityPostImagePublicBinding
import com.lorronex.community.interf.ItemChildClickListner
import com.lorronex.community.interf.ItemClickListner
import com.lorronex.community.model.PublicImageModel
import com.lorronex.community.model.VoteItemModel
import com.lorronex.community.utils.getCutPaths
import com.lorronex.community.utils.getGifPaths
import com.lorronex.community.utils.getStringPaths
import com.lorronex.community.utils.goCommunitySelectPics
import com.lorronex.community.utils.updateFile
import com.lorronex.community.viewmodel.CommunitPublicViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.utils.KeyBoardUtils
import com.lorronex.kt.common.utils.formatTime
import me.drarebex.utils.ktx.checkPermissions
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.stability.L
import java.util.Calendar
import java.util.Date

/**
 * Reached by this router path. A caller may pass a model under "model" to edit it, and receives
 * the edited model back under the same key with RESULT_OK.
 */
@Route(path = "/postImage/public/aty")
class CommunityPostByImagePublicActivity :
    BaseActivity<CommunitPublicViewModel, ActivityCommunityPostImagePublicBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.lorronex.community.R.layout.activity_community_post_image_public)
    }

    /**
     * These codes let onActivityResult tell a background pick from an option-image pick.
     */
    private val REQUESTCODE_ADDIMG_BACKGROUND = 1
    private val REQUESTCODE_ADDIMG = 2

    /**
     * This is the option whose image is being replaced. It is set when its image is tapped and
     * read only when the upload completes, so it must stay unchanged in between.
     */
    var item: VoteItemModel? = null

    var publicImagetModel: PublicImageModel = PublicImageModel()
    /**
     * iMax caps the adapter's data size. At the cap, the console icon deletes rows and
     * addAdapterItem does nothing.
     */
    var iMax: Int = 20
    /**
     * The adapter is only assigned in initView, so the click handlers and the upload callback rely
     * on initView having run first.
     */
    lateinit var adapter: CommunityVoteAdapter
    override fun initParams() {
        super.initParams()
        // The extra is cast straight to PublicImageModel, so a different Serializable under
        // "model" would throw here.
        intent.getSerializableExtra("model")?.let {
            publicImagetModel = it as PublicImageModel
        }
        // The range is read as [min, max]. When it is null, the model keeps whatever bounds it
        // already had.
        val rang = Constant.getCommonParamRange(Constant.CommonParamType.VOTE_ACTIVITY_PER_PERSON_PER_DAY_NUM_REANGE)
        rang?.let {
            publicImagetModel.userLiminMin = it[0]
            publicImagetModel.userLiminMax = it[1]
        }
    }

    override fun initView() {
        setTitle("添加图文投票", true)

        // A start date below one day in milliseconds counts as unset. For example, a start of 0
        // becomes now, and the end becomes now plus 86,400,000 ms.
        if (publicImagetModel.startDate < timeStep) {
            publicImagetModel.startDate = System.currentTimeMillis()
            publicImagetModel.endDate = publicImagetModel.startDate + timeStep
        }
        // Only a positive limit is prefilled. Otherwise the field stays empty, and submit rejects
        // an empty field.
        if (publicImagetModel.userLimit > 0) {
            mBinding.userLimit.setText("${publicImagetModel.userLimit}")
        }
        mBinding.userLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                L.d("beforeTextChanged:$p0")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                L.d("onTextChanged:$p0")
            }

            // This only warns and stores nothing; the value is parsed again in submit. With a
            // range of 1 to 5, typing 8 shows the toast, while empty or blank text shows nothing.
            override fun afterTextChanged(p0: Editable?) {
                L.d("afterTextChanged:$p0")
                if ((p0?.trim()?.length ?: 0) > 0) {
                    val userLimit = p0?.toString()?.toIntOrNull() ?: 0
                    if (userLimit < publicImagetModel.userLiminMin || userLimit > publicImagetModel.userLiminMax) {
                        toast("请输入合法的投票数量,在${publicImagetModel.userLiminMin}至${publicImagetModel.userLiminMax}之间")
                    }
                }
            }
        })
        mBinding.startDataTv.text = formatTime(publicImagetModel.startDate, timeFormat)
        mBinding.endDataTv.text = formatTime(publicImagetModel.endDate, timeFormat)
        adapter = CommunityVoteAdapter(
            publicImagetModel.asItem,
            iMax,
            2,
            CommunityVoteAdapter.VoteType.IMAGE,
            true,
            true,
            true
        )
        adapter.setOnItemChildClickListener(object : ItemChildClickListner {
            override fun onItemChildClicked(view: View, pos: Int) {
                // The console icon deletes a row once the data has reached iMax. Below the cap,
                // the icon on the last position adds a row, and on any other position it deletes.
                if (view.id == com.lorronex.community.R.id.console_iv) {
                    if (adapter.data!!.size >= iMax) {
                        adapter.deletePic(pos)
                    } else {
                        if (pos == adapter.itemCount - 1) {
                            addAdapterItem()
                        } else {
                            // Deletion is allowed only while itemCount is above 3. At exactly 3,
                            // the toast asks the user to keep at least two options.
                            if (adapter.itemCount > 3) {
                                adapter.deletePic(pos)
                            } else {
                                toast("最少要保留两个选项")
                            }

                        }
                    }
                } else if (view.id == com.lorronex.community.R.id.img) {
                    // The tapped option and its position are remembered so the upload callback can
                    // set its URL and refresh that row.
                    item = publicImagetModel.asItem[pos]
                    item?.index = pos
                    showPhoto()
                }
            }
        })
        // Tapping a whole row adds a new item only when it is the last position; other row taps do
        // nothing.
        adapter.setOnItemClickListener(object : ItemClickListner {
            override fun onItemClicked(view: View, pos: Int) {
                if (pos == adapter.itemCount - 1) {
                    addAdapterItem()
                }
            }
        })
        mBinding.selectRv.adapter = adapter

        mBinding.switchPush.isChecked = publicImagetModel.multipleChoice
        mBinding.switchPush.setOnCheckedChangeListener { buttonView, isChecked ->
            publicImagetModel.multipleChoice = isChecked
        }
        
        // When editing an existing model, its saved background is shown again.
        val backgroundUrl = publicImagetModel.backgroundUrl
        if (backgroundUrl != null) {
            Glide.with(mBinding.backgroundIv).load(backgroundUrl).into(mBinding.backgroundIv)

        }
    }

    /**
     * Appends one empty VoteItemModel. Calls made once the data has reached iMax are ignored.
     */
    fun addAdapterItem() {
        if (adapter.data!!.size >= iMax) {
            return
        }
        // 添加最后一个 添加控件样式
        val addItemList = arrayListOf<VoteItemModel>()
        addItemList.add(VoteItemModel())
        adapter.addPics(addItemList)
    }

    fun onClick(view: View) {
        // The keyboard is hidden before the click is dispatched by view id.
        KeyBoardUtils.hideKeyboard(view)
        when (view.id) {
            com.lorronex.community.R.id.start_date_layout -> {
                //编辑时间
                val startCalendar: Calendar = Calendar.getInstance()
                startCalendar.setTime(Date(System.currentTimeMillis()))

                val endCalendar: Calendar = Calendar.getInstance()
                // The picker's upper bound is about 100 years after the current date.
                endCalendar.set(
                    startCalendar.get(Calendar.YEAR) + 100,
                    startCalendar.get(Calendar.MONTH) + 1,
                    startCalendar.get(Calendar.DAY_OF_MONTH)
                )

                // The picker opens on the saved start, or on the current time when the start is 0.
                val defaultCalendar = Calendar.getInstance()
                defaultCalendar.setTime(
                    Date(
                        if (publicImagetModel.startDate == 0L) System.currentTimeMillis() else publicImagetModel.startDate
                    )
                )

                val timePicker = TimePickerBuilder(
                    this
                ) { date, v ->
                    if (date.time < System.currentTimeMillis() - 59000) {//之前的都不能选择
                        toast("活动开始时间不能早于当前时间")
                        // A time that is too early is replaced with the current time rather than
                        // rejected, and the label still updates.
                        publicImagetModel.startDate = System.currentTimeMillis()
                    } else {
                        publicImagetModel.startDate = date.time
                    }
                    mBinding.startDataTv.text =
                        formatTime(publicImagetModel.startDate, timeFormat)
                }
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setRangDate(startCalendar, endCalendar)
                    .setDate(defaultCalendar)
                    .setCancelColor(resources.getColor(com.lorronex.community.R.color.text_666))
                    .setSubmitColor(resources.getColor(com.lorronex.community.R.color.color_primary))
                    .build()
                timePicker.show()


            }

            com.lorronex.community.R.id.end_date_layout -> {
                val startCalendar: Calendar = Calendar.getInstance()
                startCalendar.setTime(Date(System.currentTimeMillis()))

                val endCalendar: Calendar = Calendar.getInstance()
                endCalendar.set(
                    startCalendar.get(Calendar.YEAR) + 100,
                    startCalendar.get(Calendar.MONTH) + 1,
                    startCalendar.get(Calendar.DAY_OF_MONTH)
                )

                val defaultCalendar = Calendar.getInstance()
                // The end picker opens on the saved end, or on the current time when the end is 0.
                defaultCalendar.setTime(
                    if (publicImagetModel.endDate == 0L) startCalendar.time else Date(
                        publicImagetModel.endDate
                    )
                )

                val timePicker = TimePickerBuilder(
                    this
                ) { date, v ->
                    if (date.time < System.currentTimeMillis() - 59000) {//之前的都不能选择
                        toast("活动结束时间不能早于当前时间")
                        // As with the start, an end time that is too early is replaced with the
                        // current time. The ordering against the start is only checked in submit.
                        publicImagetModel.endDate = System.currentTimeMillis()
                    } else {
                        publicImagetModel.endDate = date.time
                    }
                    mBinding.endDataTv.text =
                        formatTime(publicImagetModel.endDate, timeFormat)
                }
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setRangDate(startCalendar, endCalendar)
                    .setDate(defaultCalendar)
                    .setCancelColor(resources.getColor(com.lorronex.community.R.color.text_666))
                    .setSubmitColor(resources.getColor(com.lorronex.community.R.color.color_primary))
                    .build()
                timePicker.show()
            }

            com.lorronex.community.R.id.background_layout -> {
                showBackgroundPhoto()
            }

            com.lorronex.community.R.id.create_text -> {
                submit()
            }
        }

    }

    /**
     * Checks run in this order: options are present, each option has text and an image, the start
     * is before the end, the limit parses and is at least 1, the limit is inside the range, and a
     * background is set. The first failure toasts and returns without a result.
     */
    private fun submit() {
        if (publicImagetModel.asItem.isNullOrEmpty()) {
            toast("数据项为空，请增加投票项！")
            return
        }
        for (asItem in publicImagetModel.asItem) {
            if (asItem.context.isNullOrEmpty()) {
                toast("数据项为空，请补全数据项！")
                return
            }
            if (asItem.url.isNullOrEmpty()) {
                toast("数据项${asItem.context}，请设置图片！")
                return
            }
        }
        // An end equal to the start is rejected as well.
        if (publicImagetModel.startDate >= publicImagetModel.endDate) {
            toast("活动结束时间不能早于开始时间")
            return
        }
        try {
            // Empty or non-numeric text makes parseInt throw, and the catch below turns that into
            // the same toast.
            publicImagetModel.userLimit = Integer.parseInt(mBinding.userLimit.text.toString())
            if (publicImagetModel.userLimit < 1) {
                toast("请输入合法的投票数量")
                return
            }
        } catch (e: Exception) {
            toast("请输入合法的投票数量")
            return
        }
        // This repeats the range test because the text watcher only warns. With a range of 1 to 5,
        // a limit of 6 stops here.
        if (publicImagetModel.userLimit < publicImagetModel.userLiminMin || publicImagetModel.userLimit > publicImagetModel.userLiminMax) {
            toast("请输入合法的投票数量,在${publicImagetModel.userLiminMin}至${publicImagetModel.userLiminMax}之间")
            return

        }
        if (publicImagetModel.backgroundUrl.isNullOrEmpty()) {
            toast("请设置背景图")
            return
        }

        // The launching intent is reused, so any extras it came with are returned along with the
        // model.
        val localIntent = intent
        val bundle = Bundle()
        bundle.putSerializable("model", publicImagetModel)
        localIntent.putExtras(bundle)
        setResult(RESULT_OK, localIntent)
        finish()
    }

    /**
     * The background pick passes true, 16 and 9 after the count of 1, while showPhoto passes only
     * the count.
     */
    fun showBackgroundPhoto() {
        checkPermissions(this, {
            goCommunitySelectPics(
                REQUESTCODE_ADDIMG_BACKGROUND, SelectMimeType.ofImage(), 1, true, 16, 9
            )
        }, 65288, 65281)
    }


    fun showPhoto() {
        checkPermissions(this, {
            goCommunitySelectPics(
                REQUESTCODE_ADDIMG, SelectMimeType.ofImage(), 1
            )
        }, 65288, 65281)
    }


    /**
     * Both branches drop GIF paths before uploading. If the picked paths are [a.jpg, b.gif] and
     * the GIFs are [b.gif], only [a.jpg] is uploaded. The background branch takes cut paths, while
     * the option branch takes plain string paths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_ADDIMG_BACKGROUND) {//背景图
            val selectList = PictureSelector.obtainSelectorList(data)
            val allpicList = selectList.getCutPaths()
            val gifList = selectList.getGifPaths()
            L.e("allpics =$allpicList")
            L.e("gifs =$gifList")
            allpicList.removeAll(gifList)
            L.e("jpgs =$allpicList")
            if (selectList.isNotEmpty()) {
                uploadType = UploadType.BACKGROUND
                onUploadMediaFile(allpicList)
            }
        } else if (requestCode == REQUESTCODE_ADDIMG) {
            val selectList = PictureSelector.obtainSelectorList(data)
            val allpicList = selectList.getStringPaths()
            val gifList = selectList.getGifPaths()
            L.e("allpics =$allpicList")
            L.e("gifs =$gifList")
            allpicList.removeAll(gifList)
            L.e("jpgs =$allpicList")
            // uploadType is set before the upload starts because the callback reads it to route
            // the URL.
            if (selectList.isNotEmpty()) {
                uploadType = UploadType.ITEM
                onUploadMediaFile(allpicList)
            }
        }
    }

    /**
     * The activity's own title is cleared so that only the toolbar shows the text. resIcon 0 keeps
     * the default up indicator.
     */
    fun setTitle(
        titleStr: String,
        displayBack: Boolean = false,
        resIcon: Int = com.lorronex.community.R.drawable.base_nav_back
    ) {
        val communityToolbar = mBinding.toolbar
        super.setTitle("")
        this.setSupportActionBar(communityToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        if (resIcon != 0) {
            supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        communityToolbar.visibility = View.VISIBLE
        // The title goes into the toolbar's first child, and only if that child is a TextView.
        val titleTv = communityToolbar.getChildAt(0)
        if (titleTv is TextView) {
            titleTv.text = titleStr
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the activity without setting a result.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The loading indicator is shown here and hidden either on failure or when onNext reports
     * completion. onNext calls that are not complete change nothing.
     */
    private fun onUploadMediaFile(paths: ArrayList<String>) {

        L.e("上传到服务器地址 =$paths")
        showLoading()
        val data = ArrayList<Any>()
        updateFile(paths, object : ProgressListener {
            override fun onFain(message: String?) {
                hideLoading()
                toast("上传失败,$message")
            }

            override fun onNext(complete: Boolean, url: String, coverUrl: String?, updateEntity: UpdateEntity?) {
                if (complete) {
                    // The upload type picked in onActivityResult says whether the URL is the
                    // background or the image of the tapped option.
                    if (uploadType == UploadType.BACKGROUND) {
                        publicImagetModel.backgroundUrl = url
                        Glide.with(mBinding.backgroundIv).load(url).into(mBinding.backgroundIv)
                    } else {
                        // If item is null, the URL is dropped and row 0 is refreshed instead.
                        item?.url = url
                        adapter.notifyItemChanged(item?.index ?: 0)
                    }
                    hideLoading()
                }
            }

            override fun onProgress(index: Int, percentCurrent: Long) {
            }
        })
    }

    /**
     * This defaults to BACKGROUND and is overwritten on every pick before the upload starts.
     */
    var uploadType: UploadType = UploadType.BACKGROUND

    enum class UploadType {
        ITEM, BACKGROUND
    }

    private val timeFormat = "yyyy-MM-dd HH:mm"
    /**
     * One day in milliseconds, 86,400,000. It is used both as the default vote length and as the
     * threshold below which a start date counts as unset.
     */
    private val timeStep = 1000 * 60 * 60 * 24L

}
