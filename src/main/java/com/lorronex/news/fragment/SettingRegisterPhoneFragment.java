/*
 * Drives a registration screen that takes a phone number, an SMS code and a password behind an
 * agreement checkbox. Click handlers check the inputs and call the shared SettingLoginViewModel to
 * send a code or register. Observers react to the results: a registration code of 0 opens the
 * login screen and closes this one. The send status starts or cancels a countdown timer that,
 * together with the checkbox listener, decides when the code button is enabled.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.UserRegisterPhoneBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * ARouter path by which this fragment is looked up and created.
 */
@Route(path = "/register/user/fgt")
public class SettingRegisterPhoneFragment extends BaseFragment<UserRegisterPhoneBinding, SettingLoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_register_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.backBtn.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();

            }
        });
        // Checks run in order (phone, code, password), and the first failure shows its toast and
        // stops.
        binding.loginBtn.setOnClickListener(view -> {
            if (binding.cb.isChecked()) {
                if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.login_tel_input_error);

                    return;
                }
                if (TextUtils.isEmpty(binding.inputAuth.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                    return;
                }
                // The password must be 6 to 20 characters inclusive: 5 characters is rejected,
                // while 6 and 20 are accepted.
                if (TextUtils.isEmpty(binding.inputPassword.getText().toString()) || binding.inputPassword.getText().toString().length() < 6 || binding.inputPassword.getText().toString().length() > 20) {
                    ToastUtils.showShort(R.string.login_password_meg_register_check_fail);

                    return;
                }
                // The outcome arrives through mRegisterEvent, not as a return value.
                binding.getViewModel().registerUser(binding.inputPhone.getText().toString(), binding.inputAuth.getText().toString(), binding.inputPassword.getText().toString());

            } else {
                // Disables the code button when the agreement box is unchecked. It is enabled
                // again once the box is ticked, after a send attempt's status or when the countdown
                // ends.
                binding.getCheckcodeBtn.setEnabled(false);
                KeyboardUtils.hideKeyboard(view);
                ToastUtils.showShort(R.string.login_tel_regist_error_hint);

            }
        });
        // Only ticking re-enables the code button; unticking leaves its state unchanged.
        binding.cb.setOnCheckedChangeListener((box, checked) -> {
            if (checked) {
                binding.getCheckcodeBtn.setEnabled(true);
            }
        });
        // Only the phone number is required to send. The button is not disabled here; the mStatus
        // observer disables it on success.
        binding.getCheckcodeBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                ToastUtils.showShort(R.string.login_tel_input_error);
                return;
            }
            binding.getViewModel().sendVerificationCode(binding.inputPhone.getText().toString());
        });
        binding.tvPolicy.setOnClickListener(view -> {
            DetailUtils.showPrivacy();
        });
        binding.tvClause.setOnClickListener(view -> {
            DetailUtils.showServer();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a result of exactly 0 counts as success; any other value is logged and the user
        // stays on this screen.
        viewModel.mRegisterEvent.observe(this , integer -> {
            if (TextUtils.isEmpty(integer+"") || integer != 0){
                Log.d("",""+integer);
                return;
            }
            // 注册成功，跳到登陆界面
            DetailUtils.showLoginActivity();
            getActivity().finish();
        });
        // Success starts the countdown, locks the button and confirms with a toast. Any other
        // status stops the countdown and restores the button's label and enabled state.
        viewModel.mStatus.observe(this, status -> {
            switch (status) {
                case SUCCESS:
                    timer.start();
                    binding.getCheckcodeBtn.setEnabled(false);
                    ToastUtils.showShort("验证码发送成功");
                    break;
                default:
                    timer.cancel();
                    binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
                    binding.getCheckcodeBtn.setEnabled(true);
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this , eStatePager -> {
            int stateVal = eStatePager.ordinal();
        });
    }
    /**
     * Runs 59 s with 1 s ticks, showing the whole seconds left followed by the suffix. When it
     * finishes, it restores the label and re-enables the button.
     */
    private final CountDownTimer timer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCheckcodeBtn.setText(String.valueOf(millisUntilFinished / 1000).concat("重新发送"));
        }

        @Override
        public void onFinish() {
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };
}
