/*
 * Builds a tabbed pager whose tab titles and child page fragments are chosen by the tabType given
 * to the constructor. Each of the four title lists is paired with a list of child fragments.
 * initView adds one tab per title, hands both lists to NormalFragmentAdapter, keeps every page
 * loaded, and then links the tab row to the pager. A tabType outside the four handled values
 * leaves both the tabs and the pager empty.
 */
package com.lorronex.community.fragment

import android.view.View

import com.lorronex.community.R
import com.lorronex.community.adapter.NormalFragmentAdapter
import com.lorronex.community.databinding.FragmentMineArticleBinding
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.fragment.BaseFragment
import com.lorronex.kt.common.viewmodel.EmptyViewModel

/**
 * With no argument, tabType is 16385, which selects the radioArticle branch in initView.
 */
class ArticleFragment(var tabType: Int = 16385) : BaseFragment<EmptyViewModel, FragmentMineArticleBinding>() {

   val radioArticle = listOf("已发布", "审核中", "未通过", "仅我可见")
   /**
    * The fragment lists are built when this fragment is constructed, so each ArticleFragment
    * instance owns its own child page instances.
    */
   val radioArticleFragment =
      listOf(ProduceFragment(16388))

   val radioPost = listOf("已发布", "审核中", "未通过")
   /**
    * Each page is a MyProduceFragment filtered by a topicStatus string, listed in the same order
    * as the radioPost titles.
    */
   val radioPostFragment = listOf(MyProduceFragment(topicStatus = "1"), MyProduceFragment(topicStatus = "0"), MyProduceFragment(topicStatus = "2"))

   val radioCollect = listOf("资讯", "留言", "帖子", "话题")
   val radioCollectFragment = listOf(ProduceFragment(16388))

   val likeCollect = listOf("资讯", "留言", "帖子")
   var likeCollectFragment = listOf(ProduceFragment(16387))

   override fun getDataBindingConfig(): DataBindingConfig {
      return DataBindingConfig(R.layout.fragment_mine_article)
   }

   override fun initView(view: View) {
      super.initView(view)
      // Each branch repeats the same four steps with a different title list and fragment list, so
      // a new tabType needs a branch of its own here.
      when (tabType) {
         16385 -> {
            for (i in radioArticle.indices) {
               mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply { text = radioArticle[i] })
            }
            mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, radioArticleFragment, radioArticle)
            // Setting offscreenPageLimit to the title count keeps every page alive once it is
            // created. For example, radioArticle gives 4, so switching between its tabs does not
            // rebuild the pages.
            mBinding.viewPager.offscreenPageLimit = radioArticle.size
            // Passing false for autoRefresh means the tabs are not repopulated when the adapter
            // later reports a data change.
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
         }

         16386 -> {
            for (i in radioPost.indices) {
               mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply { text = radioPost[i] })
            }
            mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, radioPostFragment, radioPost)
            mBinding.viewPager.offscreenPageLimit = radioPost.size
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
         }

         16387 -> {
            for (i in likeCollect.indices) {
               mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply { text = likeCollect[i] })
            }
            mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, likeCollectFragment, likeCollect)
            mBinding.viewPager.offscreenPageLimit = likeCollect.size
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
         }

         16388 -> {
            for (i in radioCollect.indices) {
               mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply { text = radioCollect[i] })
            }
            mBinding.viewPager.adapter = NormalFragmentAdapter(childFragmentManager, radioCollectFragment, radioCollect)
            mBinding.viewPager.offscreenPageLimit = radioCollect.size
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
         }
      }
   }
}
