/*
 * Shows the circle types as a picker list. The base class creates the adapter, and this fragment
 * places it in a vertical RecyclerView with dividers. Circle types are requested from the view
 * model on the first lazy load and on every reload, and the adapter contents are replaced whenever
 * circleTypeResult emits. Tapping an item returns the chosen CommonCircleTypeModel to the caller
 * under "model" with RESULT_OK and finishes the host activity.
 */
package com.lorronex.community.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorronex.community.R
import com.lorronex.community.activity.CommunityActivity
import com.lorronex.community.model.CommonCircleTypeModel
import com.lorronex.community.viewmodel.CommunitPublicViewModel
import com.lorronex.community.databinding.FragmentCircleTypeListBinding
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * Registered with ARouter under this path so it can be looked up by route.
 */
@Route(path = "/circleTypeList/public/frg")
class CircleTypeListFragment : BaseCommunityListFragment<CommunitPublicViewModel, FragmentCircleTypeListBinding>() {

   override fun getDataBindingConfig(): DataBindingConfig {
      return DataBindingConfig(R.layout.fragment_circle_type_list)
   }

   override fun initView(view: View) {
      super.initView(view)
      // displayBack true shows the up arrow, and onOptionsItemSelected handles it by finishing the
      // activity.
      setTitle("圈子分类", true)
      mBinding.rvResult.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
      mBinding.rvResult.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      mBinding.rvResult.adapter = mAdapter

      // Installed after super.initView, so it is set later than the base class's type-based
      // listener. It assumes every item is a CommonCircleTypeModel, otherwise the cast throws.
      mAdapter.setOnItemClickListener { adapter, view, position ->
           var intent = Intent()
           var bundle = Bundle()
           bundle.putSerializable("model", adapter.data[position] as CommonCircleTypeModel)
           intent.putExtras(bundle)
           activity?.setResult(Activity.RESULT_OK, intent)
           activity?.finish()

      }
   }

   override fun lazyLoadData() {
      super.lazyLoadData()
      mViewModel.getCircleType()
   }

   /**
    * Reload sends the same request again, so a retry refetches the whole list.
    */
   override fun reloadData() {
      super.reloadData()
      mViewModel.getCircleType()
   }

   override fun initViewObservable() {
      super.initViewObservable()
      // The observer uses this fragment as its lifecycle owner. Clearing before adding replaces
      // the list: for example, 5 old items followed by a result of 3 leaves exactly 3.
      mViewModel.circleTypeResult.observe(this) {
         mAdapter.data.clear()
         mAdapter.notifyDataSetChanged()
         mAdapter.addData(it)
      }
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      return when (item.itemId) {
         android.R.id.home -> {
            activity?.finish()
            true
         }
         else -> super.onOptionsItemSelected(item)
      }
   }

   /**
    * Requires the host to be a CommunityActivity, otherwise the casts below throw
    * ClassCastException.
    */
   fun setTitle(titleStr: String, displayBack: Boolean = false, resIcon: Int = R.drawable.base_nav_back) {
      //去掉自带标题
      setHasOptionsMenu(true)
      val toolbar: Toolbar = mBinding.toolbar
      activity?.apply {
         // Blanking the activity title keeps the action bar from drawing its own title, since the
         // text goes into the toolbar's first child instead.
         title = ""
      }
      (activity as CommunityActivity).setSupportActionBar(toolbar)
      (activity as CommunityActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
      // A resIcon of 0 keeps the default up indicator.
      if (resIcon != 0) {
         (activity as CommunityActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
      }
      toolbar.visibility = View.VISIBLE
      val child = toolbar.getChildAt(0)
      // The title is set only when the toolbar's first child is a TextView; otherwise titleStr is
      // dropped.
      when (child) {
         is TextView -> {
            child.text = titleStr
         }
      }
   }
}
