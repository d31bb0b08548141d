/*
 * Hosts a single fragment chosen at launch: the intent carries a Constant.ShowFragment under TYPE,
 * and its path is resolved through ARouter into the fragment that fills R.id.content.
 */
package com.lorronex.community.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunityBinding
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.viewmodel.EmptyViewModel

class CommunityActivity :
    BaseActivity<EmptyViewModel, ActivityCommunityBinding>() {

    companion object {
        val TYPE = "WINDOW_TYPE"
        var MODEL = "model"
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community)
    }


    override fun initParams() {
        super.initParams()
        // Skips adding when a fragment is already in the container, e.g. one restored after
        // recreation, so no second copy is stacked. The casts throw if the extra or the navigation
        // result has another type.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, ARouter.getInstance().build((intent.getSerializableExtra(TYPE) as Constant.ShowFragment).path).navigation() as Fragment).commit()
        }
    }
}
