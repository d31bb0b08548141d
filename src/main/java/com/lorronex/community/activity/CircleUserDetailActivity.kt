/*
 * Shows one user's profile page: a collapsing header with avatar, name, description and counts, a
 * follow button, a share menu and a list of the user's posts in a fragment. The intent extras read
 * in initParams set isJacket and targetId, and initView and initData both rely on them. For a
 * regular user, initData asks the view model for the profile, likes and totals; for a jacket user,
 * it asks only for the jacket profile. initViewObservable fills the header as each LiveData value
 * arrives and keeps the last regular profile in userInfo for the share menu.
 */
package com.lorronex.community.activity

import com.google.android.material.appbar.AppBarLayout
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCircleUserDetailBinding
import com.lorronex.community.fragment.CommunityDetailListFragment
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.shareBaseView
import com.lorronex.community.viewmodel.CircleUserDetailViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.load
import com.lorronex.kt.common.ext.setIconColor
import com.lorronex.view.NightStatusView
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.ktx.visible
import kotlin.math.abs

/**
 * 用户详情页
 */
class CircleUserDetailActivity : BaseActivity<CircleUserDetailViewModel, ActivityCircleUserDetailBinding>() {
    /**
     * 是否为马甲用户
     */
    private var isJacket: Boolean = false

    /**
     * 对应列表内容的用户ID
     */
    private lateinit var targetId: String
    /**
     * Set only by the userLiveData observer, so it stays null for jacket users and the share menu
     * does nothing for them.
     */
    private var userInfo: UserInfoModel? = null

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_circle_user_detail)

    override fun initParams() {
        isJacket = intent.getBooleanExtra("is_jacket", false)
        // The !! throws if the "target_id" extra is missing, so every caller must supply it.
        targetId = intent.getStringExtra("target_id")!!
    }

    override fun initView() {
        NightStatusView.with(this).fitsSystemWindows(false).init()
        if (isJacket) {
            mBinding.tvFollowAction.gone()
        } else {
            mBinding.tvFollowAction.visible()
        }
        // Returns true for every item, so all menu clicks are consumed, including unknown items.
        mBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_more) {
                val user = userInfo
                // A share tap before the profile has loaded is consumed and ignored.
                if (user == null) {
                    return@setOnMenuItemClickListener true
                }
                val shareInfo = ShareInfoModel()

                shareInfo.title = "${user.nickName}顶端号个人主页，快来关注吧！"
                if (user.introduction.isNullOrEmpty()) {
                    shareInfo.content = "这人很懒，什么都没写哦"
                } else {
                    shareInfo.content = user.introduction
                }
                shareInfo.icon = user.icon
                // Substitutes the user's id for the "{uuid}" placeholder in the configured URL
                // template.
                shareInfo.shareUrl = Constant.getCommonParamString(Constant.CommonParamType.SHARE_PAGE_USER_URL_TEMPLATE).replace("{uuid}", user.id)
                shareBaseView(NewsConsoleI.IntegralType.COMMUNITY_USER, this, shareInfo)
            }
            true
        }
        initShareModel()
    }

    private fun initShareModel() {

    }

    override fun initData() {
        if (isJacket) {
            //马甲用户
            mViewModel.getJacketUserInfo(targetId)
            // The jacket list gets an empty user id and isJacket true, and no count requests are
            // made; the jacket observer shows "0" for every count instead.
            supportFragmentManager.beginTransaction().replace(R.id.framelayout, CommunityDetailListFragment(CommunityDetailListFragment.CommunityDetailListType.GET_POST_BY_ME, "", "", "", true)).commit()
        } else {
            //穿透用户
            mViewModel.loadPersonalInfo(targetId)
            // Likes and liked totals reach the header through the userFollowCount, followUserCount
            // and userLinkCount observers below.
            mViewModel.getUserLikes(targetId)
            mViewModel.getTotalLiked(targetId)
            supportFragmentManager.beginTransaction().replace(R.id.framelayout, CommunityDetailListFragment(CommunityDetailListFragment.CommunityDetailListType.GET_POST_BY_ME, "", "", targetId, isJacket)).commit()
        }
    }

    /**
     * Remembers which side of the -100dp offset the header was last on, so icon colors and the top
     * name are changed only when that line is crossed, not on every scroll event.
     */
    private var toolbarInTop = false
    override fun initViewObservable() {
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.tvFollowAction.onDebouncedClick {
            if (checkLogin(this)) {
                // Sends 1 to follow or 2 to unfollow, chosen from the button's current isFollow
                // state.
                mViewModel.updateFollow(targetId, if (!mBinding.tvFollowAction.isFollow) 1 else 2)
            }
        }
        mBinding.toolbar.setIconColor(R.color.white)
        // The offset runs from 0 down to negative values as the header collapses. At -65dp the
        // toolbar background alpha is 65/130 = 0.5, and from -130dp down both alphas are 1.
        // Crossing -100dp sets the top name alpha once, e.g. at -110dp to 10/30 ≈ 0.33. After that
        // it changes again only at -130dp or when scrolling back above -100dp.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset <= (-130).dp) {
                mBinding.tvNameTop.alpha = 1f
                mBinding.viewBgToolbar.alpha = 1f
            } else {
                mBinding.viewBgToolbar.alpha = abs(verticalOffset * 1f / 130.dp)
            }
            if (verticalOffset <= (-100).dp) {
                if (!toolbarInTop) {
                    mBinding.tvNameTop.alpha = abs((verticalOffset + 100.dp) * 1f / 30.dp)
                    toolbarInTop = true
                    mBinding.toolbar.setIconColor(R.color.black)
                }
            } else {
                if (toolbarInTop) {
                    mBinding.tvNameTop.alpha = 0f
                    toolbarInTop = false
                    mBinding.toolbar.setIconColor(R.color.white)
                }
            }
        })
        mViewModel.isFollowLiveData.observe(this) {
            // A null first value means the request failed. The toast then reads the button's
            // unchanged state to name the action that failed, adding the second value's message if
            // there is one.
            when (it.first) {
                true -> {
                    mBinding.tvFollowAction.isFollow = true
                }
                false -> {
                    mBinding.tvFollowAction.isFollow = false
                }
                else -> {
                    toast("${if (mBinding.tvFollowAction.isFollow) "取消关注" else "关注"}失败 ${it.second ?: ""}")
                }
            }
        }
        mViewModel.followUserCount.observe(this) {
            mBinding.tvFans.setText(it.toString())
        }
        mViewModel.userFollowCount.observe(this) {
            mBinding.tvFollow.setText(it.toString())
        }
        mViewModel.userLinkCount.observe(this) {
            mBinding.tvLikes.setText(it.toString())
        }
        mViewModel.userLiveData.observe(this) { user ->
            userInfo = user
            mBinding.ivBg.load("", R.drawable.default_bg_mine)
            mBinding.ivAvatar.load(user.icon, R.drawable.default_avatar)
            mBinding.tvName.text = user.nickName
            mBinding.tvNameTop.text = user.nickName
            // The follow button is hidden on the viewer's own profile and for jacket users; for
            // anyone else, the follow state is fetched for the loaded id.
            if (getUserInfo()?.id == user.id || isJacket) {
                mBinding.tvFollowAction.gone()
            } else {
                mBinding.tvFollowAction.visible()
                mViewModel.refreshFollowState(user.id)
            }
            mBinding.tvCertification.gone()
            mBinding.tvDescription.text = if (user.introduction.isNullOrEmpty()) "这人很懒，什么都没写哦~" else user.introduction
        }
        // The jacket user may be null, so every field read is null-safe and falls back to the
        // default avatar and text.
        mViewModel.jacketUserLiveData.observe(this) { user ->
            mBinding.ivAvatar.load(user?.avatar, R.drawable.default_avatar)
            mBinding.tvName.text = user?.nickname
            mBinding.tvDescription.text = if (user?.signature.isNullOrEmpty()) "这人很懒，什么都没写哦~" else user?.signature
            mBinding.tvFollow.setText("0")
            mBinding.tvFans.setText("0")
            mBinding.tvLikes.setText("0")
        }
    }

    /**
     * Re-queries the follow state each time the activity returns from being stopped, so the button
     * matches changes made on other screens.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.refreshFollowState(targetId)
    }
}
