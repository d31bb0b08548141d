/*
 * Shows whether a user is signed in and which WeChat, QQ and Weibo names are linked, and sends
 * taps to password change, WeChat or Weibo linking, account cancellation or sign-out. initData
 * fills the labels once through refreshUserInfo, then attaches click listeners. Each account
 * listener re-reads the cached user model from ResourcePreloadUtil when tapped and overwrites the
 * shared userInfo field. Sign-out clears the persisted token and user info, clears the in-memory
 * copies, refreshes follows, then finishes the activity with RESULT_OK. A non-null string from the
 * view model's mEvent is returned to the caller as the "key" extra.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingUserSecurityBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

/**
 * Registered with ARouter under "/user/security/fgt", so other screens build this fragment by that
 * path.
 */
@Route(path = "/user/security/fgt")
public class SettingUserSecurityFragment extends BaseFragment<FragmentSettingUserSecurityBinding, SettingLoginViewModel> {

    /**
     * 信息
     */
    private UserInfoModel userInfo;

    /**
     * 布局id
     *
     * @return R.layout.fragment_setting_user_security
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_user_security;
    }

    /**
     * 绑定 viewmodel
     *
     * @return BR.viewModel
     */
    @Override
    public int initVariableId() {
        // BR.viewModel is the data-binding variable in the layout that receives the
        // SettingLoginViewModel.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the listeners are attached, so the labels show the cache as it was when the
        // screen opened and are not redrawn after a later link.
        refreshUserInfo();
        //设置标题
        binding.actionBarLayout.tvTitle.setText(R.string.setting_menu_user_security);
        //ActionbBar返回键监听
        binding.actionBarLayout.backBtn.setOnClickListener(v -> {
            // The click can arrive after the fragment is detached; getActivity() is then null and
            // the tap does nothing.
            if (getActivity() != null)
                getActivity().finish();
        });
        //设置密码修改界面
        binding.modifyPassword.setOnClickListener(v -> {
            // Opens the shared container activity; the serializable "key" extra tells it which
            // screen to host, here MODIFY_PASSWORD.
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MODIFY_PASSWORD)
                    .navigation(getActivity());
        });
        //设置微信绑定
        binding.wechat.setOnClickListener(v -> {
            // Re-read at tap time so that a sign-in or sign-out since the screen opened is seen; a
            // null model makes the tap do nothing, and linking starts only while no WeChat name is
            // stored.
            userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfo != null) {
                // 绑定微信
                if (TextUtils.isEmpty(userInfo.getWechatName()))
                    bindAccountWx();
            }
        });
        //QQ 绑定暂无操作
        binding.qq.setOnClickListener(v -> {
            userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfo != null) {
                TextUtils.isEmpty(userInfo.getQqName());
            }
        });
        //设置微博绑定
        binding.weibo.setOnClickListener(v -> {
            // Same rule as WeChat: a tap starts linking only when signed in and no Weibo name is
            // stored yet.
            userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfo != null) {
                // 绑定微博
                if (TextUtils.isEmpty(userInfo.getWeiboName()))
                    bindAccountWeibo();
            }
        });
        //点击注销
        binding.cancellation.setOnClickListener(v -> {
            DetailUtils.showCancellation();
        });
        //点击退出
        binding.loginOut.setOnClickListener(v -> {
            // Both the token and the saved user info are deleted from the persistent store, and
            // then the in-memory copies held by ResourcePreloadUtil are set to null as well.
            RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
            RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
            ResourcePreloadUtil.getPreload().setToken(null);
            ResourcePreloadUtil.getPreload().setUserInfoModel(null);
            //刷新关注
            EventFactory.getEventFactory().refreshFollow();
            // An empty intent with RESULT_OK tells the calling screen that the session has ended.
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        //用户登录
        userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
        if (userInfo != null) {
            // Only the signed-in branch fills the three account labels; when signed out they keep
            // what the layout defines.
            binding.accountHint.setText("已登录");
            //微信
            if (!TextUtils.isEmpty(userInfo.getWechatName())) {
                binding.wechatName.setText(userInfo.getWechatName());
            } else {
                // TextUtils.isEmpty is true for both null and "", so either case shows the
                // user_binding string instead of a name.
                binding.wechatName.setText(getString(R.string.user_binding));
            }
            //QQ
            if (!TextUtils.isEmpty(userInfo.getQqName())) {
                binding.qqName.setText(userInfo.getQqName());
            } else {
                binding.qqName.setText(getString(R.string.user_binding));
            }
            //微博
            if (!TextUtils.isEmpty(userInfo.getWeiboName())) {
                binding.weiboName.setText(userInfo.getWeiboName());
            } else {
                binding.weiboName.setText(getString(R.string.user_binding));
            }
        } else {
            binding.accountHint.setText("未登录");
        }
    }

    /**
     * 关闭activity
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A non-null event value goes back to the calling activity as the "key" extra with
        // RESULT_OK, and the activity closes; null values and a detached fragment are ignored.
        viewModel.mEvent.observe(this, s -> {
            if (s != null && getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("key", s);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            switch (stateEnum) {
                case Loading:
                    break;
            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindAccountWx() {
    }

    /**
     * 绑定微博
     */
    private void bindAccountWeibo() {
    }

}
