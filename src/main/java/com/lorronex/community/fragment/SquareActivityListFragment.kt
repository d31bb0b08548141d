/*
 * Shows a "my activities" screen with three ActivityListFragment pages in a ViewPager bound to a
 * TabLayout. Each page is built with its own numeric argument and paired by index with a tab
 * title. A tab-selection listener makes the selected tab's text bold and the others regular.
 * Because the listener is added after the tabs exist, tab 0 is bolded directly at the end of
 * initView.
 */
package com.lorronex.community.fragment

import android.graphics.Typeface
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorronex.community.R
import com.lorronex.community.adapter.SearchFragmentAdapter
import com.lorronex.community.databinding.FragmentSquareActivityBinding
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.fragment.BaseFragment
import com.lorronex.kt.common.viewmodel.EmptyViewModel

class SquareActivityListFragment : BaseFragment<EmptyViewModel, FragmentSquareActivityBinding>() {

    /**
     * titles and fragments are parallel lists: index i of each forms one tab and its page. They
     * are filled in init, before initView builds the adapter from them.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    init {
        titles.add("收藏活动")
        fragments.add(ActivityListFragment(8193))
        titles.add("发起活动")
        fragments.add(ActivityListFragment(8194))
        titles.add("参与活动")
        fragments.add(ActivityListFragment(8195))
    }

    override fun initView(view: View) {
        super.initView(view)
        setTitle("我的活动", true)
        setHasOptionsMenu(true)
        mBinding.viewPager.adapter = SearchFragmentAdapter(childFragmentManager, fragments, titles)
        // A limit of 3 covers every other page of the three, so all page fragments stay attached
        // while swiping.
        mBinding.viewPager.offscreenPageLimit = 3
        // The false argument means the tabs are not rebuilt when the adapter's data set changes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // tab.view is the tab's ViewGroup. Its direct children are listed so any TextView
                // among them gets the regular typeface.
                tab?.view?.let { group -> tabTypeface((0 until group.childCount).map { group.getChildAt(it) }, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.let { group -> tabTypeface((0 until group.childCount).map { group.getChildAt(it) }, true) }
            }
        })
        mBinding.tabLayout.getTabAt(0)?.view?.let { group -> tabTypeface((0 until group.childCount).map { group.getChildAt(it) }, true) }
    }

    /**
     * Children that are not TextViews, such as an icon view, are left unchanged.
     */
    private fun tabTypeface(asView: List<View>, bold: Boolean) {
        for (childView in asView) {
            if (childView is TextView) {
                if (bold) {
                    childView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    childView.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_square_activity)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up only finishes the activity and sets no result.
                activity?.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sets the binding's toolbar as the action bar and writes titleStr into the toolbar's first
     * child when that child is a TextView. The casts need an AppCompatActivity host, and a resIcon
     * of 0 keeps the default up indicator.
     */
    fun setTitle(
        titleStr: String,
        displayBack: Boolean = false,
        @DrawableRes resIcon: Int = R.drawable.base_nav_back
    ) {
        val toolbar = mBinding.toolbar
        activity?.title = ""
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        if (resIcon != 0) {
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE
        toolbar.getChildAt(0).let {
            if (it is TextView) {
                it.text = titleStr
            }
        }
    }

}
