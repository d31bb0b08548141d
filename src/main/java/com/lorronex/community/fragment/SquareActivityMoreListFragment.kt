/*
 * Hosts an activity list in a child container and lays a search result pager over it when the user
 * searches. The child ActivityListFragment is added once in initView. Typing in the search box
 * only shows or hides the clear icon and the overlay. A search runs through searchLayout, which
 * rebuilds the pager with one result page for the current text. setTitle makes the toolbar the
 * support action bar, which is what routes the home item to onOptionsItemSelected.
 */
package com.lorronex.community.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lorronex.community.R
import com.lorronex.community.Constant
import com.lorronex.community.adapter.SearchFragmentAdapter
import com.lorronex.community.databinding.FragmentSquareMoreActivityBinding
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.click
import com.lorronex.kt.common.fragment.BaseFragment
import com.lorronex.kt.common.viewmodel.EmptyViewModel
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.visible

/**
 *
 * desc   :活动列表
 */
@Route(path = "/squareActivityMore/public/frg")
class SquareActivityMoreListFragment : BaseFragment<EmptyViewModel, FragmentSquareMoreActivityBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_square_more_activity)
    }

    /**
     * The child list fragment is added only when none is already in the container, so a restored
     * or retained one is reused.
     */
    override fun initView(view: View) {
        super.initView(view)

        // Called after super.initView so mBinding exists; displayBack true shows the up arrow,
        // whose clicks arrive as android.R.id.home.
        setTitle("活动广场", true)
        setHasOptionsMenu(true)
        if (childFragmentManager.findFragmentById(R.id.content) == null) {
            childFragmentManager.beginTransaction().add(
                    R.id.content,
                    ActivityListFragment(
                            8192
                    ),
            ).commit()
        }

        // The my-activities window opens only when checkLogin passes for the hosting activity;
        // with no activity attached the click does nothing.
        mBinding.toolbarMyActivity.click {
            activity?.apply {
                if (checkLogin(this)) {
                    ShowWindowUtil.show(this, Constant.ShowFragment.MY_ACTIVITY_FRAGMENT)
                }
            }

        }

        // Shows the overlay and clear icon first; if the box is empty, searchLayout hides both
        // again, so the tap ends with them hidden.
        mBinding.tvCancel.onDebouncedClick {
            mBinding.searchCircleLayout.visible()
            mBinding.ivClear.visible()
            searchLayout()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // TextUtils.isEmpty treats null and "" alike, so emptying the box also closes any
                // open result overlay, not just the clear icon.
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivClear.gone()
                    mBinding.searchCircleLayout.gone()
                } else {
                    mBinding.ivClear.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {}


        })
        // Enter sends a down and an up event; only the up event with non-empty text runs the
        // search and is consumed, while the down event and all other keys return false and go on
        // to default handling.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if ((mBinding.etSearch.text.toString()?.length
                                ?: 0) > 0 && event.action == KeyEvent.ACTION_UP
                ) {
                    searchLayout()

                    true
                } else {
                    false
                }

            } else {
                false
            }
        }
        mBinding.ivClear.onDebouncedClick {
            it.gone()
            mBinding.searchCircleLayout.gone()
            mBinding.etSearch.setText("")
        }


    }


    /**
     * Rebuilds the pager on every search: for the text "abc" it sets a new adapter with one
     * CommunitySearchCommonFragment for "abc" and the single tab title, replacing any earlier
     * pages; with empty text it only hides the clear icon and the overlay.
     */
    private fun searchLayout() {
        if ((mBinding.etSearch.text.toString()?.length ?: 0) > 0) {
            // The adapter gets the activity's fragment manager, not the child manager; with no
            // activity attached, the whole block is skipped, including showing the overlay.
            activity?.supportFragmentManager?.let {
                mBinding.searchCircleLayout.visible()
                mBinding.searchCircleViewPage.removeAllViews()
                mBinding.searchCircleViewPage.adapter = SearchFragmentAdapter(
                        it, listOf(
                        CommunitySearchCommonFragment(
                                4101,
                                mBinding.etSearch.text.toString()
                        )
                ), arrayListOf("活动")
                )
                mBinding.searchCircleViewPage.offscreenPageLimit = 1


            }

        } else {
            mBinding.ivClear.gone()
            mBinding.searchCircleLayout.gone()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the toolbar up arrow enabled by setTitle; it finishes the whole hosting
        // activity.
        return if (item.itemId == android.R.id.home) {
            activity?.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * 设置Toolbar标题
     *
     * @param titleStr    显示的标题
     * @param displayBack 是否显示左侧返回按钮
     * @param resIcon     Toolbar左侧图标
     */
    fun setTitle(
            titleStr: String,
            displayBack: Boolean = false,
            @DrawableRes resIcon: Int = R.drawable.base_nav_back,
    ) {
        // The host must be an AppCompatActivity; each cast below throws ClassCastException
        // otherwise.
        val toolbar: Toolbar = mBinding.toolbar
        // Clears the activity title so the action bar draws no title of its own beside the one
        // written into the toolbar below.
        activity?.title = ""
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        // A resIcon of 0 keeps the current up indicator; the default is the shared back drawable.
        if (resIcon != 0) {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE
        // titleStr is written only when the toolbar's first child is a TextView; otherwise the
        // title is dropped.
        val title: View? = toolbar.getChildAt(0)
        if (title is TextView) {
            title.text = titleStr
        }
    }


}
