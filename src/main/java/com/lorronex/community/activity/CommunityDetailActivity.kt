/*
 * Shows one circle's detail screen. It reads the circle id and the caller's list position from the
 * intent, then requests the detail. The detail observer stores the result in communityDetailModel
 * and fills the header, follow button, pinned list and tab pages, and it also asks a second view
 * model for the live follow state. Click handlers and observers share that lateinit model, so each
 * one that can run before the first response checks isInitialized. When the screen was opened with
 * a position, going back returns the follow state and follower count to the caller.
 */
package com.lorronex.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.lorronex.common.base.BaseApplication
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityDetailTopAdapter
import com.lorronex.community.adapter.NormalFragmentAdapter
import com.lorronex.community.databinding.ActivityCommunityDetailBinding
import com.lorronex.community.fragment.CommunityDetailListFragment
import com.lorronex.community.model.CicleTab
import com.lorronex.community.model.CommunityDetailModel
import com.lorronex.community.model.CommunityDetailTopDataModel
import com.lorronex.community.model.Notice
import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.model.PublicCircleModel
import com.lorronex.community.model.Tops
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.CommunityShareUtil
import com.lorronex.community.utils.showCircleHead
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startSearchCircleActivity
import com.lorronex.community.utils.shareBaseView
import com.lorronex.community.utils.startCircleNoticeActivity
import com.lorronex.community.utils.createCircleCheckIDIdentify
import com.lorronex.community.utils.communityLog
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.createPostCheckIDIdentify
import com.lorronex.community.utils.startCircleMemberActivity
import com.lorronex.community.view.SpacesItemDecoration
import com.lorronex.community.viewmodel.AllCommunityViewModel
import com.lorronex.community.viewmodel.CommunityDetailVM
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.invisible
import com.lorronex.kt.common.ext.setIconColor
import com.lorronex.kt.common.ext.visible
import com.lorronex.view.NightStatusView
import java.util.ArrayList
import kotlin.math.abs
import me.drarebex.utils.data.NumberUtils
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * 圈子详情页
 */
class CommunityDetailActivity : BaseActivity<CommunityDetailVM, ActivityCommunityDetailBinding>() {
    companion object{
        const val COMMUNITY_ID = "community_id"
        const val CIRCLE_REQ = 8888
    }
    /**
     * fragments and titles are filled together by setTabView, one entry per tab. Their emptiness
     * decides whether the tabs still need building, and titles drives the tab widths.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()
    /**
     * Set from the intent in initParams. It is an empty string when no id was passed.
     */
    private lateinit var uuid: String

    /**
     * Lets onResume skip the first resume, because initData already made that request.
     */
    private var isFirstLoad = true

    /**
     * Records whether the header is collapsed past -100dp. The title alpha and icon colours then
     * change only once per crossing, not on every offset event.
     */
    private var toolbarInTop = false
    /**
     * Set only by the detail observer. Handlers that can run earlier check isInitialized before
     * reading it.
     */
    private lateinit var communityDetailModel: CommunityDetailModel
    private val adapter = CommunityDetailTopAdapter()
    //用于查询圈子的关注状态
    private val allCommunityViewModel = AllCommunityViewModel(BaseApplication.getInstance())

    /**## 1、分享的工具类 */
    private var shareUtil: CommunityShareUtil? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community_detail)
    }

    /**
     * fromId and currentPosition come from the caller and are only echoed back in the result built
     * by onBackPressed.
     */
    var fromId = -1
    var currentPosition = -1

    override fun initParams() {
        // A missing id yields "". Position defaults to 0, so currentPosition stays -1 only when
        // the caller passes -1 explicitly.
        uuid = intent.getStringExtra(COMMUNITY_ID) ?: ""
        fromId = intent.getIntExtra("fragmentId", -1)
        currentPosition = intent.getIntExtra("position", 0)
    }

    override fun initView() {
        NightStatusView.with(this)
            .fitsSystemWindows(false)
            .init()
        //点击创建者
        mBinding.creator.onDebouncedClick{
            // Clicks before the first detail response are ignored.
            if (!::communityDetailModel.isInitialized) return@onDebouncedClick
            var isVirtualUser = communityDetailModel.owner?.isVirtualUser == 1
            // A virtual owner opens the user page unconditionally. A real owner opens it only when
            // operatorId parses as a number, so a non-numeric id makes the click do nothing.
            if (isVirtualUser){
                startCircleUserDetailActivity(communityDetailModel.owner!!.operatorId,isVirtualUser)
            }else{
                if (NumberUtils.isNumber(communityDetailModel.owner?.operatorId)){
                    startCircleUserDetailActivity(communityDetailModel.owner!!.operatorId,isVirtualUser)
                }
            }
        }
        //toolbar
        mBinding.toolbar.setOnMenuItemClickListener {
            // Menu clicks before the detail arrives do nothing. Returning true marks every item as
            // handled either way.
            if (::communityDetailModel.isInitialized) when (it.itemId) {
                R.id.search -> {//搜索
                    startSearchCircleActivity(communityDetailModel.uuid)
                }
                R.id.share -> {//分享
                    val shareInfo = ShareInfoModel()
                    shareInfo.title = communityDetailModel.name
                    shareInfo.id = uuid
                    shareInfo.content = communityDetailModel.description
                    shareInfo.icon = communityDetailModel.avatarUrl
                    // The share link is the configured circle template with every literal "{uuid}"
                    // replaced by this screen's id.
                    shareInfo.shareUrl = Constant.getCommonParamString(
                        Constant.CommonParamType.SHARE_PAGE_CIRCLE_URL_TEMPLATE
                    ).replace("{uuid}", uuid, false)
                    shareBaseView(NewsConsoleI.IntegralType.COMMUNITY_CIRCLE, this, shareInfo)
                }
            }
            true
        }
        mBinding.toolbar.setIconColor(R.color.white)
        //监听toolbar显示隐藏
       mBinding. appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset <= (-130).getDp()) {
                mBinding.tvNameTop.alpha = 1f
                mBinding.viewBgToolbar.alpha = 1f
            } else {
                // Between 0 and -130dp the background fades in linearly over 140dp. For example,
                // -70dp gives an alpha of 0.5 and -130dp about 0.93.
                mBinding.viewBgToolbar.alpha =
                    abs((verticalOffset * 1.0f).div(140.getDp()));
            }
           if (verticalOffset <= (-100).getDp()) {
               //只处理一次
               if (!toolbarInTop) {
                   // Runs only on the first event past -100dp. For example, -115dp gives
                   // |(-115+100)/30| = 0.5. The alpha then stays there until the -130dp branch
                   // sets it to 1 or the header scrolls back.
                   mBinding.tvNameTop.alpha = abs(((verticalOffset + 100.getDp()) * 1.0f).div(30.getDp()));
                   toolbarInTop = true
                   mBinding.toolbar.setIconColor(R.color.black)
               }
           } else {
               if (toolbarInTop) {
                   // Scrolling back above -100dp hides the top title again and restores white
                   // icons, so the two states switch back and forth.
                   mBinding.tvNameTop.alpha = 0f
                   toolbarInTop = false
                   mBinding.toolbar.setIconColor(R.color.white)
               }
           }
        }
        //置顶
        val layoutManager = LinearLayoutManager(this)
        mBinding.topPost.layoutManager = layoutManager
        mBinding.topPost.adapter = adapter
        mBinding.topPost.addItemDecoration(SpacesItemDecoration(11.getDp()))
        adapter.addChildClickViewIds(R.id.toplayout)
        // Rows with type 1 are pinned posts and open the post page by uuid. Any other type is the
        // notice row, which opens the notice page with its text and the viewer's admin type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as CommunityDetailTopDataModel
            when (view.id) {
                R.id.toplayout -> {
                    if (model.type == 1) {
                        startPostDetailActivity(model.uuid)
                    } else {
                        startCircleNoticeActivity(communityDetailModel.circleAdminType, model.content, uuid)
                    }
                }
            }
        }
        //1、分享的工具类
        initShareModel()
    }

    /**
     * 1、分享的工具类
     */
    private fun initShareModel() {
        // The share helper is bound to the view pager and created once per screen creation.
        shareUtil = CommunityShareUtil(this, mBinding.viewPager, false, false)
    }

    override fun initViewObservable() {
        //1、错误
        mViewModel.errorEvent.observe(this, Observer{
            // An error event closes the screen, since there is no detail to show.
            if (it) {
                finish()
            }
        })
        mViewModel.communityDetailLiveData.observe(this, Observer{
            // Each detail response replaces the model and fully rebinds the header. That includes
            // the first load and every later onResume refresh.
            communityDetailModel = it
            // The follow state from this separate request overrides the followed flag in the
            // detail once it arrives.
            allCommunityViewModel.getCircleFollows(it.uuid)
            setLayout()
            canEditCircle()
        })
        //2、关注/取关
        mViewModel.followResult.observe(this, Observer{
            // The local flag is flipped on any follow result instead of being read from the
            // response. This relies on the follow button only existing after setLayout has set the
            // model.
            communityDetailModel.followed = !communityDetailModel.followed
            setFollowButton(communityDetailModel.followed)
        })
        mViewModel.setManager.observe(this, Observer{
            if (it) {
                Log.e("test", "管理员取消成功")
            }
        })
        allCommunityViewModel.circleFollowStatus.observe(this, Observer{
            // An empty status list leaves the detail's own followed value in place. Only the first
            // entry is used.
            if (it.size > 0) {
                communityDetailModel.followed = it[0].followed
                setFollowButton(it[0].followed)
            }
        })
    }

    /**
     * 编辑社团
     */
    private fun canEditCircle() {
        // Only admin type 2 makes the avatar open the circle editor.
        if (communityDetailModel.circleAdminType == 2) {
            mBinding.communityImg.onDebouncedClick {
                if (it.context?.let { context -> context.createCircleCheckIDIdentify() } == true) {
                    // Copies the current detail into a PublicCircleModel for the editor. The
                    // notice falls back to "" when absent, and the tabs are rebuilt as CicleTab
                    // entries in the same order.
                    val cicleData = PublicCircleModel()
                    cicleData.circle = PublicCircleItemModel()
                    cicleData.circle?.uuid = communityDetailModel.uuid
                    cicleData.circle?.avatarUrl = communityDetailModel.avatarUrl
                    cicleData.circle?.coverUrl = communityDetailModel.coverUrl
                    cicleData.circle?.name = communityDetailModel.name
                    cicleData.circle?.categoryId = communityDetailModel.categoryId
                    cicleData.circle?.categoryName = communityDetailModel.categoryName
                    cicleData.circle?.description = communityDetailModel.description
                    cicleData.circle?.avatar = communityDetailModel.avatar
                    cicleData.circle?.nickname = communityDetailModel.nickname
                    cicleData.circle?.authorId = communityDetailModel.authorId
                    cicleData.circle?.notice = communityDetailModel.notice?.content
                    cicleData.notice = cicleData.circle?.notice ?: ""
                    communityDetailModel.tabs?.let {
                        cicleData.tabs.clear()
                        for (tab in it) {
                            val cicletab = CicleTab(tab.title, tab.type, tab.uuid)
                            cicleData.tabs.add(cicletab)
                        }
                    }
                    ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_CIRCLE_ATY, null, null, cicleData, null)
                }
            }
        }
    }

    private fun setLayout() {
        val communityName = communityDetailModel.name
        mBinding.communityName.text = communityName
        mBinding.tvNameTop.text = communityName

        // The log entry uses "圈子详情" as its name when the circle has no name.
        var name = communityName ?: "圈子详情"
        communityLog(typeId = "302", typeName = name, bizId = uuid)

        val followedCnt = communityDetailModel.followerCount
        mBinding.followNum.text = "加入$followedCnt"

        val publishCnt = communityDetailModel.publishedTopicCount
        mBinding.postNum.text = "帖子$publishCnt"

        // The creator label keeps its previous text when the operator name is empty, and becomes
        // visible only for a non-blank name.
        communityDetailModel.owner?.operator?.let {
            if (it.isNotEmpty()) {
                mBinding.creator.text = it
            }
            if(!it.isBlank()){
                mBinding.creator.visible()
            }
        }
        val describe = communityDetailModel.description
        // A null description leaves the view untouched. An empty one is made invisible, which
        // still keeps its space in the layout.
        if (describe != null) {
            if (describe.isEmpty()) {
                mBinding.describe.invisible()
            } else {
                mBinding.describe.visible()
                mBinding.describe.text = describe
                //点击简介
                mBinding.describe.onDebouncedClick{
                    startCircleNoticeActivity(0, communityDetailModel.description ?: "", uuid, "圈子描述")
                }
            }
        }
        //圈子头像
        showCircleHead(mBinding.communityImg, communityDetailModel.avatarUrl)
        val coverUrl = communityDetailModel.coverUrl
        // The cover is loaded through GlideBlurTransformation, so the header background is a
        // blurred, centre-cropped copy of the cover.
        Glide.with(this)
            .load(coverUrl)
            .apply(RequestOptions.bitmapTransform(GlideBlurTransformation(this)))
            .into(mBinding.communityBg)

        mBinding.postTopic.setOnClickListener {
            // Posting requires a logged-in user and a passed identity check before the publish
            // window opens with the current detail.
            if (checkLogin(this)) {
                if (it.context.createPostCheckIDIdentify()) {
                    ShowWindowUtil.show(
                        Constant.ShowWindow.PUBLIC_POST_ATY,
                        null,
                        null,
                        communityDetailModel,
                        null
                    )
                }
            }
        }
        //圈子管理
        if (communityDetailModel.circleAdminType == 2) {
            mBinding.ivArrow.visibility = View.VISIBLE
            mBinding.setManagerLayout.setOnClickListener {
                startCircleMemberActivity(communityDetailModel.uuid)
            }
        } else {
            mBinding.ivArrow.visibility = View.GONE
        }
        setFollowButton(communityDetailModel.followed)
        //关注/取关
        mBinding.follow.onDebouncedClick {
            if (checkLogin(this)) {
                if (communityDetailModel.followed) {
                    // Leaving as admin type 1 first requests removal of the current user's manager
                    // role, then unfollows. Both requests are sent without waiting for each other.
                    if (communityDetailModel.circleAdminType == 1) {
                        userInfo?.let {
                            mViewModel.deleteSetManager(communityDetailModel.uuid, it.id)
                        }
                    }
                    mViewModel.delCircleFollow(uuid)
                } else {
                    mViewModel.postCircleFollow(uuid)
                }
            }
        }
        // The pinned section is hidden only when there are no tops and no notice at all.
        if (communityDetailModel.tops.isNullOrEmpty() && communityDetailModel.notice == null) {
            mBinding.lineTop.gone()
            mBinding.topLayout.gone()
        } else {
            mBinding.lineTop.visible()
            mBinding.topLayout.visible()
            setNoticeAndTops()
        }
        //展示TabView
        if (communityDetailModel.tabs?.isNotEmpty() == true && fragments.size == 0) {
            setTabView()
        }
    }

    private fun setFollowButton(followed: Boolean) {
        // Both states use white text and differ only in label and background drawable.
        if (followed) {//已关注
            mBinding.follow.text = "已加入"
            mBinding.follow.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.follow.setBackgroundResource(R.drawable.bg_colorprim_w_5)
        } else {
            mBinding.follow.text = "加入"
            mBinding.follow.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.follow.setBackgroundResource(R.drawable.bg_colorprim_r_5)
        }
    }

    private fun setNoticeAndTops() {
        val notice = communityDetailModel.notice
        val topsList = regroupTopData(notice, communityDetailModel.tops)
        adapter.setNewInstance(topsList)
    }

    /**
     * 置顶和公告合并
     */
    private fun regroupTopData(notice: Notice?, topsList: List<Tops>?): ArrayList<CommunityDetailTopDataModel> {
        // The notice, if any, goes first as type 0, followed by each top as type 1 in server
        // order. For example, a notice plus two tops gives three rows with the notice at index 0.
        val rltList = ArrayList<CommunityDetailTopDataModel>()
        notice?.let {
            rltList.add(CommunityDetailTopDataModel(0, notice.uuid, notice.content))
        }
        communityDetailModel.tops?.let {
            for (top in topsList!!) {
                rltList.add(CommunityDetailTopDataModel(1, top.uuid, top.title))
            }
        }
        return rltList
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, where initData has already requested the detail.
        // Every later resume, such as returning from an edit page, refreshes it.
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            //刷新入会圈子信息
            mViewModel.requestCommunityDetail(uuid)
        }
    }

    override fun initData() {
        mViewModel.requestCommunityDetail(uuid)
    }


    private fun setTabView() {
        val tabs = communityDetailModel.tabs
        val circleId = communityDetailModel.uuid
        // Clears any previous state so the tab, title and page lists are rebuilt from scratch in
        // step.
        titles.clear()
        fragments.clear()
        mBinding.tabLayout.removeAllTabs()
        for (i in tabs!!.indices) {
            val tabTitle = tabs[i].title
            titles.add(tabTitle)
            val tab = mBinding.tabLayout.newTab().setText(tabTitle)
            mBinding.tabLayout.addTab(tab)
            // Types 0 to 4 map to the five list kinds. A type outside that range still adds a
            // title and a tab but no page.
            when (tabs[i].type) {
                0 -> fragments.add(
                    CommunityDetailListFragment(
                        CommunityDetailListFragment.CommunityDetailListType.LASTEST,
                        circleId, "", ""
                    )
                )
                1 -> fragments.add(
                    CommunityDetailListFragment(
                        CommunityDetailListFragment.CommunityDetailListType.HOTEST,
                        circleId, "", ""
                    )
                )
                2 -> fragments.add(
                    CommunityDetailListFragment(
                        CommunityDetailListFragment.CommunityDetailListType.SELECTED,
                        circleId, "", ""
                    )
                )
                3 -> fragments.add(
                    CommunityDetailListFragment(
                        CommunityDetailListFragment.CommunityDetailListType.ACTIVITY,
                        circleId, "", ""
                    )
                )
                4 -> fragments.add(
                        CommunityDetailListFragment(
                            CommunityDetailListFragment.CommunityDetailListType.TOPIC,
                            circleId, "", ""
                        )
                )
                else -> {
                }
            }
        }
        //viewPager related
        mBinding.viewPager.adapter = NormalFragmentAdapter(
            supportFragmentManager,
            fragments,
            titles
        )
        // Keeping every page off-screen alive means switching tabs never rebuilds a list fragment.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        // The listener is attached after the pager has set up the tabs, so the initial selection
        // does not pass through it. modifyTabWidth bolds the first tab by hand instead.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //不选中时
                if (tab == null || tab.text == null) return
                // The title is replaced with a fresh span over its trimmed text, which drops the
                // bold style set when the tab was selected.
                val tabTitle = tab.text.toString().trim()
                val ss = SpannableString(tabTitle)
                ss.setSpan(StyleSpan(Typeface.NORMAL), 0, tabTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = ss
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中时
                if (tab == null || tab.text == null) {
                    return
                }
                val tabTitle = tab.text.toString().trim()
                val ss = SpannableString(tabTitle)
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, tabTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = ss
            }
        })
        modifyTabWidth()
    }

    private fun modifyTabWidth() {
        for (i in titles.indices) {
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)
            // The minimum width is 17dp per character. For example, a four-character title gives
            // 68dp.
            tab?.view?.minimumWidth = 17.getDp() * (titles[i].length)
            if (i == 0) { //添加第一个选中
                val tabTitle = tab?.text.toString().trim()
                val ss = SpannableString(tabTitle)
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, tabTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab?.text = ss
            }
        }
    }

    override fun onBackPressed() {
        if(currentPosition == -1){
            super.onBackPressed()
        }else{
            // A result is set only if the detail has loaded. Otherwise the screen simply finishes
            // and the caller gets no result data.
            if (::communityDetailModel.isInitialized){
                val intent = Intent()
                intent.putExtra("position",currentPosition)
                intent.putExtra("fragmentId",fromId)
                intent.putExtra("followed",communityDetailModel.followed)
                intent.putExtra("followedCnt",communityDetailModel.followerCount)
                intent.putExtra("uuid",communityDetailModel.uuid)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
    }

    /**
     * Glide applies this in place of a plain CenterCrop. The image is first cropped to the target
     * size, then blurred.
     */
    class GlideBlurTransformation(private val context: Context) : CenterCrop() {
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
            // Blurs at half the target size with radius 5. For example, a 1080x600 target produces
            // a 540x300 blurred bitmap, which the view scales back up.
            return blurBitmap(context, bitmap, 5f, outWidth / 2, outHeight / 2)
        }

        /*
        高斯模糊
         */
        private fun blurBitmap(
            context: Context,
            image: Bitmap,
            blurRadius: Float,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // Use a smaller version of the given bitmap for purposes of the blur algorithm
            var alteredBitmap = image
            // Below API 17 the cropped image is returned without any blur.
            if (Build.VERSION.SDK_INT >= 17) {
                alteredBitmap = Bitmap.createScaledBitmap(image, outWidth, outHeight, false)
                // The copy serves as the output buffer. The blur writes into it while the scaled
                // input is only read.
                val outBitmap = Bitmap.createBitmap(alteredBitmap)
                val rs = RenderScript.create(context)
                val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                val allIn = Allocation.createFromBitmap(rs, alteredBitmap)
                val allOut = Allocation.createFromBitmap(rs, outBitmap)
                script.setRadius(blurRadius)
                script.setInput(allIn)
                script.forEach(allOut)
                // The result must be copied out before the allocations, script and RenderScript
                // context are destroyed. All four are released on every call.
                allOut.copyTo(outBitmap)
                allIn.destroy()
                allOut.destroy()
                script.destroy()
                rs.destroy()
                return outBitmap
            }
            return alteredBitmap
        }
    }

}
