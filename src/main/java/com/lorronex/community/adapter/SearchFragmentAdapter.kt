/*
 * Pages through a fixed list of fragments with FragmentStatePagerAdapter, which keeps only saved
 * state for pages it removes, resumes only the current page, and takes titles from an optional
 * list.
 */
package com.lorronex.community.adapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SearchFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>? = null) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * Without titles the default title is used; a titles list shorter than the fragments throws on
     * later positions.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (titles) {
            null -> super.getPageTitle(position)
            else -> titles[position]
        }
    }

    /**
     * A fragment matches only once its view exists.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return (any as Fragment).view == view
    }

}
