/*
 * Renders the NAV row of the community home list as a five-column grid of nav entries inside a
 * nested RecyclerView. convert casts the row model to CommunityNavModel and sets the grid spacing
 * once per nested list. It then binds a fresh adapter over navList, and a tap forwards the tapped
 * NavModel to the callback passed in at construction.
 */
package com.lorronex.community.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityNavModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.NavModel
import com.lorronex.community.model.NavType
import com.lorronex.community.view.GridSpacingItemDecoration
import com.lorronex.kt.common.ext.getAdapter
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.ext.getSp
import com.lorronex.kt.common.utils.GlideUtils
import com.lorronex.kt.common.utils.ScreenUtils

class CommunityNavProvider(navCallBack: ((NavModel) -> Unit)?) : BaseItemProvider<BaseCommunityModel>() {
    private var navCallBack: ((NavModel) -> Unit)? = null

    init {
        this.navCallBack = navCallBack
    }

    override val itemViewType: Int get() {
        return CommunityType.NAV.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_nav
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        (item as CommunityNavModel).let { it ->
            if (it.navList != null) {
                val rlvNav = helper.getView<RecyclerView>(R.id.rlv)
                val linearLayoutManager = GridLayoutManager(rlvNav.context, 5)
                rlvNav.layoutManager = linearLayoutManager
                val width = 14.getSp() * 4 * 5
                // The decoration is added only while the nested list has none, so a recycled
                // holder does not stack gaps; as a result, the gap is computed on the first bind
                // only.
                if (rlvNav.itemDecorationCount == 0) {
                    // The gap splits the space left after 16dp margins on both sides and five
                    // columns, each four 14sp units wide, into four gaps. It is capped at 20dp,
                    // and a negative result is also set to 20dp. For example, if screen width,
                    // 16.getDp(), 14.getSp() and 20.getDp() are 1080, 48, 42 and 60, width is 840
                    // and the gap is (1080-96-840)/4 = 36, which stays.
                    var hspac =
                        (ScreenUtils.getScreenWidth(context) - 16.getDp() * 2 - width) / 4
                    if (hspac > 20.getDp()) {
                        hspac = 20.getDp()
                    } else if (hspac < 0) {
                        hspac = 20.getDp()
                    }
                    rlvNav.addItemDecoration(GridSpacingItemDecoration(5, hspac, false))
                }

                val navList = it.navList!!
                val adapter = getAdapter<NavModel>(R.layout.item_nav,
                    { helper, item ->
                        helper.setText(R.id.tv_nav_name, item.name)
                        val ivNav = helper.getView<ImageView>(R.id.iv_nav)
                        var res = R.drawable.ic_default_placeholder
                        // MORE entries get svg_more instead of the generic placeholder as their
                        // fallback image.
                        if (item.navType == NavType.MORE) {
                            res = R.drawable.svg_more
                        }
                        GlideUtils.setDefaultImages(context, ivNav, item.imgUrl, res)
                    }, navList)
                adapter.setOnItemClickListener { _, _, position ->
                    navCallBack?.invoke(navList[position])
                }
                rlvNav.adapter = adapter
            }

        }
    }

}
