/*
 * Drives a login screen that signs in with a phone number and an SMS code, where sending the code
 * also needs a graphic captcha. initData asks the view model for the first captcha image and wires
 * the click handlers that check the inputs and call the view model. initViewObservable subscribes
 * to the view model's LiveData: captcha images, an auto-filled code, the send status and the login
 * result. The send status and the timer field together control the code button: it is disabled on
 * tap, counts down after a successful send, and is re-enabled on failure or when the countdown
 * ends.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.UserLoginPhoneCodeBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Registered with ARouter under this path, so other code can build it by path instead of
 * referencing the class.
 */
@Route(path = "/phoneCode/logo/fgt")
public class SettingPhoneCodeFragment extends BaseFragment<UserLoginPhoneCodeBinding, SettingLoginViewModel> {

    /**
     * Follows data-binding naming, so this layout must be the one that generates
     * UserLoginPhoneCodeBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_login_phone_code;
    }

    /**
     * Generated id of the layout variable that receives the view model, so the layout's bindings
     * can reach it as viewModel.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The image URL comes back through mCodeEvent, which initViewObservable observes and loads
        // into ivPic.
        viewModel.getCodePic();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();

                }
            }
        });
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unless the agreement box is ticked, no request is made; the keyboard is hidden
                // so the hint toast is not covered.
                if (binding.cb.isChecked()) {
                    if (TextUtils.isEmpty(binding.inputAuth.getText().toString())) {
                        ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                        ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                        return;
                    }
                    // The literal "sms" is passed as the third argument, next to the phone and
                    // code, along with the hosting activity.
                    binding.getViewModel().loginByPhoneCode(binding.inputPhone.getText().toString(), binding.inputAuth.getText().toString(), "sms", getActivity());
                } else {
                    KeyboardUtils.hideKeyboard(view);
                    ToastUtils.showShort(R.string.login_tel_regist_error_hint);

                }
            }
        });
        binding.getCheckcodeBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                ToastUtils.showShort(R.string.login_tel_input_error);
                return;
            }
            if (TextUtils.isEmpty(binding.inputAuthPic.getText().toString())) {
                ToastUtils.showShort(R.string.graphic_verification_code_cannot_be_empty);
                return;
            }
            // Disabled before the request so repeated taps cannot send twice. The mStatus observer
            // re-enables it on any non-success status; after success, the timer's onFinish does.
            binding.getCheckcodeBtn.setEnabled(false);
            binding.getViewModel().sendLoginVerificationCode(binding.inputPhone.getText().toString(), binding.inputAuthPic.getText().toString());
        });
        // Opens the other login screen and closes this one, so back does not return here.
        binding.phoneLogin.setOnClickListener(view -> {
            DetailUtils.showLoginActivity();
            getActivity().finish();
        });
        binding.phoneRegister.setOnClickListener(view -> {
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.REGISTER_PHONE).navigation();
            getActivity().finish();
        });
        binding.tvPolicy.setOnClickListener(view -> {
            DetailUtils.showPrivacy();
        });
        binding.tvClause.setOnClickListener(view -> {
            DetailUtils.showServer();
        });
        // Tapping the captcha fetches a new one, which arrives through mCodeEvent like the first.
        binding.ivPic.setOnClickListener(view -> {
            viewModel.getCodePic();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A non-null user is handed back to the calling activity as the "key" extra with
        // RESULT_OK, and the activity closes. A null value leaves the screen as it is.
        viewModel.mEvent.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                if (userInfoModel != null) {
                    if (getActivity() != null) {

                        Intent i = new Intent();
                        i.putExtra("key", userInfoModel);
                        getActivity().setResult(Activity.RESULT_OK, i);
                        getActivity().finish();
                    }

                }
            }
        });
        // Copies a code pushed by the view model straight into the SMS code field.
        viewModel.numberCode.observe(this, s -> binding.inputAuth.setText(s));
        // On SUCCESS the countdown starts while the button stays disabled from the tap. Every
        // other status cancels any countdown, restores the label and re-enables the button.
        viewModel.mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                switch (status) {
                    case SUCCESS:
                        timer.start();
                        break;
                    default:
                        timer.cancel();
                        binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
                        binding.getCheckcodeBtn.setEnabled(true);

                }
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this , eStatePager -> {
            int stateVal = eStatePager.ordinal();
        });
        // Disk caching is turned off so that a refreshed captcha is not served from Glide's disk
        // cache.
        viewModel.mCodeEvent.observe(this, s -> {
            ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE, s);
        });
    }

    /**
     * Counts 59 s in 1 s steps. Each tick shows the whole seconds left; for example, 58,990 ms
     * becomes 58 through integer division, followed by the suffix. The binding is only touched
     * when ticks fire, which starts after a send succeeds.
     */
    private final CountDownTimer timer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCheckcodeBtn.setText(String.valueOf(millisUntilFinished / 1000).concat("秒后重发"));
        }

        @Override
        public void onFinish() {
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };
}
