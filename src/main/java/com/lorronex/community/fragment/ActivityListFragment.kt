/*
 * Shows a paged, vertical list of activities chosen by a numeric activityType, optionally filtered
 * by keyword and shown under a toolbar. It hands its refresh layout, RecyclerView and adapter to
 * BaseCommunityListFragment2, which calls tryToRefresh and tryToLoadMore. Both of those pass the
 * type, the current user id and the keyword to ActivityViewModel. The user is cached in initParams
 * and read again on every onStart, so a login made on another screen is picked up on return.
 */
package com.lorronex.community.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentActivityListBinding
import com.lorronex.community.viewmodel.ActivityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.dp
import com.lorronex.view.NightStatusView
import me.drarebex.utils.ktx.toast

@Route(path = "/myActivity/public/frg")
class ActivityListFragment(private val activityType: Int = 8196 ,private val showToolbar: Boolean = false, val title: String = "", val keyword: String = "") : BaseCommunityListFragment2<ActivityViewModel,FragmentActivityListBinding>() {
    private var pageNumber = 0
    /**
     * Holds the logged-in user, or null when logged out. It supplies the id sent with each
     * request.
     */
    private var userT: UserInfoModel? = null

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_activity_list)

    override fun initParams() {
        super.initParams()
        userT = if (isLogin()) userInfo else null
        // Type 8196, which is also the default, requires a user. Without one, a toast appears and
        // the host activity is finished.
        if (userT == null && activityType == 8196) {
            toast("请先进行登录")
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Read again here so that returning from a login screen makes the next request use the new
        // id.
        userT = if (isLogin()) userInfo else null
    }

    /**
     * Turns the binding's toolbar into the support action bar. The title is written into the
     * toolbar's first child, which works only when that child is a TextView.
     */
    fun setTitle(titleStr: String, displayBack: Boolean = true, @DrawableRes resIcon: Int = R.drawable.base_nav_back) {
        mBinding.toolbar.apply {
            // Clearing the activity title keeps the action bar from showing its own title next to
            // the custom text.
            activity?.title = ""
            (activity as AppCompatActivity).setSupportActionBar(mBinding.toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
            // Without this, the home button press never reaches onOptionsItemSelected.
            setHasOptionsMenu(true)
            // Passing 0 keeps the default up indicator.
            if (resIcon != 0) {
                (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
            }
            visibility = View.VISIBLE
            this.getChildAt(0)?.let {
                if (it is TextView) {
                    it.text = titleStr
                }
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow closes the whole host activity, not just this fragment.
        return if (item.itemId == android.R.id.home) {
            activity?.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun initView(view: View) {
        if (showToolbar) {
            // The night-mode status bar setup applies only when the toolbar is shown. Otherwise
            // the toolbar and its divider line are removed from the layout.
            NightStatusView.with(this).fitsSystemWindows(true).init()
            setTitle(title)
        } else {
            mBinding.toolbar.visibility = View.GONE
            mBinding.line0.visibility = View.GONE
        }
        // These base-class fields are filled in before super.initView(view) runs.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rv
        viewRv.dividerInset(inset = 16.dp)
        super.initView(view)
        // The empty-state text depends on the type: 8193, 8194 and 8195 each get their own
        // message, and every other type gets the generic one. The generic base_empty image is used
        // for all types.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, emptyView ->
            val titleText = emptyView?.findViewById<TextView>(R.id.text_empty)
            when (activityType) {
                8193 -> titleText?.text = "暂无收藏的活动"
                8194 -> titleText?.text = "暂无发布的活动"
                8195 -> titleText?.text = "暂无参与的活动"
                else -> {
                    titleText?.text = "暂无活动"
                }
            }
            emptyView?.findViewById<ImageView>(R.id.img_empty)
                ?.setImageDrawable(requireActivity().getDrawable(R.drawable.base_empty))
        }

        // The layout manager and adapter are attached after the base setup, using the base class's
        // mAdapter.
        mBinding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rv.adapter = mAdapter
    }

    override fun tryToRefresh() {
        // The id is sent as text. A user with id "42" sends "42", while being logged out or having
        // an empty id sends "undefined". The third argument is always "undefined".
        val userId = if (userT != null && userT!!.id.isNotEmpty()) userT!!.id.toString() else "undefined"
        mViewModel.onRefresh(
            activityType,
            userId,
            "undefined",
            keyword
        )
    }

    /**
     * Uses the same id rule as refresh, so later pages are asked for with the same arguments as
     * the first page.
     */
    override fun tryToLoadMore() {
        val userId = if (userT != null && userT!!.id.isNotEmpty()) userT!!.id.toString() else "undefined"
        mViewModel.onLoadMore(
            activityType,
            userId,
            "undefined",
            keyword
        )
    }
}
