/*
 * Pages through a fixed list of fragments with FragmentPagerAdapter, resuming only the current
 * page, and takes titles from an optional list. clear removes every fragment the pager added for a
 * container by rebuilding the tags it expects them to carry, then commits synchronously.
 */
package com.lorronex.community.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class NormalFragmentAdapter(private val fm:FragmentManager,private val fragments: List<Fragment>, private val titles: List<String>? = null) :
        FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * If titles is shorter than the fragment list, looking up a later position throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (titles) {
            null -> super.getPageTitle(position)
            else -> titles[position]
        }
    }

    /**
     * Compares the fragment's root view, so a fragment whose view is not created yet matches
     * nothing.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return (any as Fragment).view == view
    }
    private var mCurTransaction: FragmentTransaction? = null
    /**
     * The container must be the one the pager was attached to, or no tag matches and nothing is
     * removed.
     */
    fun clear(container: ViewGroup) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        for (i in 0..fragments.size-1) {
            // getItemId defaults to the position, so tags run from 0 to size-1.
            val itemId = getItemId(i)
            val name = makeFragmentName(container.id, itemId)
            val fragment = fm.findFragmentByTag(name)
            if (fragment != null) {
                mCurTransaction?.remove(fragment)
            }
        }
        // Allowing state loss lets this commit run after state is saved, at the cost of that
        // state.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
    }

    fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }
}
