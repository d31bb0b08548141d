/*
 * Full-screen host for SlowLiveFragment under a titled bar. initView sets dark status-bar text
 * with system-window fitting, then puts the fragment into R.id.content.
 */
package com.obvofen.app_jp.activity

import com.base.activity.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.gyf.immersionbar.ImmersionBar
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.EmptyViewModel
import com.obvofen.app_jp.databinding.ActivitySlowLiveBinding
import com.obvofen.app_jp.fragment.SlowLiveFragment

class SlowLiveActivity: BaseActivity<EmptyViewModel,ActivitySlowLiveBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_slow_live)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true) //解决状态栏和布局重叠问题
            .statusBarDarkFont(true) //字体暗色,状态栏字体为黑色
            .init()
        mBinding.titleBar.tvTitle.text = "慢直播"
        // The fragment is added only when none was restored into R.id.content.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            // add is enough here because the check above guarantees the container holds no
            // fragment, so a restored fragment is never stacked with a new one.
            supportFragmentManager.beginTransaction()
                .add(R.id.content, SlowLiveFragment())
                .commit()
        }
    }
}
