/*
 * Runs the login screen: phone-and-password login with a picture captcha, and third-party login
 * through Umeng for WeChat, QQ and Weibo. Both ways are allowed only after the agreement checkbox
 * is ticked. Results come back through SettingLoginViewModel: mEvent carries the logged-in user,
 * the subscribe state drives the loading dialog, and mCodeEvent carries the captcha image URL. A
 * successful login returns the user to the calling activity with RESULT_OK and closes this screen.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvofen.app_jp.activity.SetPasswordActivity;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingLoginBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * description:设置登录Fragment
 */
@Route(path = "/login/system/fgt")
public class SettingLoginFragment extends BaseFragment<FragmentSettingLoginBinding, SettingLoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).init();
        binding.backBtn.setOnClickListener(view -> {
            if(getActivity() != null){
                getActivity().finish();
            }
        });
        //登录验证
        binding.loginBtn.setOnClickListener(view -> {
            // The agreement checkbox is checked first. After that, an empty password or an empty
            // phone gives the same failure toast, and only when both are filled does login run.
            if (binding.cb.isChecked()) {
                if (TextUtils.isEmpty(binding.inputPassword.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_check_fail);
                } else if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_check_fail);
                } else {
                    viewModel.login(binding.inputPhone.getText().toString(), binding.inputPassword.getText().toString());
                }
            } else {
                // The keyboard is hidden before the "agree first" toast so the message is not
                // covered.
                KeyboardUtils.hideKeyboard(view);
                ToastUtils.showShort(R.string.login_tel_regist_error_hint);
            }
        });

        //三方登录
        binding.imageViewWx.setOnClickListener(view -> {
            bindToUM(getActivity(), SHARE_MEDIA.WEIXIN);
        });
        binding.imageViewQq.setOnClickListener(view -> {
            bindToUM(getActivity(), SHARE_MEDIA.QQ);
        });
        binding.imageViewWb.setOnClickListener(v -> {
            bindToUM(getActivity(), SHARE_MEDIA.SINA);
        });

        //用户注册
        binding.llRegister.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SetPasswordActivity.class);
            // Register and forgot password open the same SetPasswordActivity, told apart by the
            // "type" extra (0 for register, 1 for forgot password).
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        //忘记密码
        binding.llForgetPassword.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SetPasswordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        //隐私
        binding.tvPolicy.setOnClickListener(view -> {
            DetailUtils.showPrivacy();
        });
        //用户协议
        binding.tvClause.setOnClickListener(view -> {
            DetailUtils.showServer();
        });
        //获取图形验证码
        binding.ivPic.setOnClickListener(view -> {
            viewModel.getCodePic();
        });
        // The first captcha image is requested as soon as the screen opens. Tapping the image asks
        // for a new one.
        viewModel.getCodePic();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //登录获取到的用户信息
        viewModel.mEvent.observe(this, userInfo -> {
            if(userInfo != null){
                if(getActivity()!=null){
                    Intent intent = new Intent();
                    // The user object goes back under "key" with RESULT_OK, and the activity
                    // finishes so the caller can read it.
                    intent.putExtra("key", userInfo);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, baseModeBeanState -> {
            // Only Loading shows the dialog. Idle, Error and any other state close it.
            switch (baseModeBeanState) {
                case Loading:
                    showLoadingDialog();
                    break;
                case Idle:
                case Error:
                    dismissLoadingDialog();
                    break;
                default:
                    dismissLoadingDialog();
                    break;
            }
        });
        //获取到图形验证码
        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The captcha is loaded with Glide's DiskCacheStrategy.NONE, so each request
                // fetches the new image instead of reusing a cached one.
                ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE, s);
            }
        });
    }

    private void bindToUM(final Activity activity, final SHARE_MEDIA platform) {
        if (!binding.cb.isChecked()) {
            ToastUtils.showShort(R.string.login_tel_regist_error_hint);
            return;
        }
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        // If the chosen app is not installed, no authorisation starts and only the error toast is
        // shown.
        boolean isInstall = umShareAPI.isInstall(activity, platform);

        if (isInstall) {
            LoadingDialogUtils.getInstance().showLoading(activity);
            umShareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);
                }

                @Override
                public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                    LoadingDialogUtils.getInstance().dismiss();
                    String unionid = "";
                    // The defaults are the token from "accessToken" and the id from "uid". WeChat
                    // replaces the id with "openid" and also supplies "unionid", while QQ and
                    // Weibo leave unionid as an empty string.
                    String accessToken = data.get("accessToken");
                    String openId = data.get("uid");
                    String type = "";

                    // This platform is the outer method's argument, because this callback names
                    // its own parameter media. The other callbacks' own platform parameters shadow
                    // it.
                    if(platform == SHARE_MEDIA.WEIXIN){
                        unionid = data.get("unionid");
                        openId = data.get("openid");
                        type = "wechat";
                    }else if(platform == SHARE_MEDIA.QQ){
                        type = "qq";
                    }else if(platform == SHARE_MEDIA.SINA){
                        type = "weibo";
                    }

                    // The third-party ids are posted to the ViewModel, whose result comes back
                    // through the same observers as a password login.
                    binding.getViewModel().postUserInfoAfterThirdpartLogin(openId, unionid, accessToken, type, "210100");
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_error);
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_cancel);
                }
            });
        } else {
            ToastUtils.showShort(R.string.um_wx_oauth_error);
        }
    }

}
