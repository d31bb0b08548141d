/*
 * Resets the account password with an SMS code. Submit checks the fields in order: an 11-character
 * phone, a non-empty code, a password of 6 to 20 characters, and a confirmation equal to it
 * ignoring case. It stops at the first failure with a toast and otherwise calls modifyPassword.
 * The get-code button sends a code only while it shows the send label. A SUCCESS status starts a
 * 59-second countdown that relabels the button, which blocks repeat sends until it ends or another
 * status resets it. Any bingingCode emission is taken as success and closes the activity.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentModifyPasswordBycodeBinding;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

/**
 * Registered under this ARouter path, so it is opened by route rather than by class reference.
 */
@Route(path = "/modify/password/fgt")
public class SettingModifyPasswordFragment extends BaseFragment<FragmentModifyPasswordBycodeBinding, SettingLoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_modify_password_bycode;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The title is hidden and the back button is shown; back just finishes the host activity.
        binding.actionBarLayout.tvTitle.setVisibility(View.GONE);
        binding.actionBarLayout.backBtn.setVisibility(View.VISIBLE);
        binding.actionBarLayout.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        });


        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length must be exactly 11, so 10 or 12 characters are rejected with the same
                // toast as an empty field.
                if(TextUtils.isEmpty(binding.inputPhone.getText().toString())
                        ||binding.inputPhone.getText().toString().length() != 11){
                    ToastUtils.showShort(R.string.login_tel_input_error);
                    return;
                }

                if(TextUtils.isEmpty(binding.inputAuth.getText().toString())){
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                    return;
                }
                // Bounds are inclusive: 5 characters fail, while 6 and 20 pass.
                if(TextUtils.isEmpty(binding.inputPassword.getText().toString())
                        ||binding.inputPassword.getText().toString().length()<6
                        ||binding.inputPassword.getText().toString().length()>20){
                    ToastUtils.showShort(R.string.login_password_meg_register_check_fail);
                    return;
                }

                // Compared ignoring case, so "Abc123" and "abc123" count as matching.
                if(!binding.inputPassword.getText().toString().equalsIgnoreCase(binding.inputPassword2.getText().toString())){
                    ToastUtils.showShort(R.string.modify_password_check_fail);
                    return;
                }

                // Receives the activity along with the phone, code and new password.
                binding.getViewModel().modifyPassword(binding.inputPhone.getText().toString(),binding.inputAuth.getText().toString(),binding.inputPassword.getText().toString(),getActivity());
            }
        });
        binding.getCheckcodeBtn.setOnClickListener(view -> {
            // A code is requested only when the button shows the send label and the number is
            // 11 characters long. While the countdown is showing, nothing is sent.
            if(getResources().getString(R.string.register_verification_code_send_label).equals(binding.getCheckcodeBtn.getText())){
                if(TextUtils.isEmpty(binding.inputPhone.getText().toString())
                        || binding.inputPhone.getText().toString().length() != 11){
                    ToastUtils.showShort(R.string.login_tel_input_error);
                } else {
                        binding.getViewModel().sendVerificationCodeForModifyPwd(binding.inputPhone.getText().toString());
                }
            }

        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted string is not used; any emission shows the success toast and closes the
        // activity.
        viewModel.bingingCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort("密码修改成功");
                getActivity().finish();
            }
        });
        // SUCCESS starts the countdown. Any other status cancels it, restores the send label and
        // enables the button, so a failed request can be retried at once.
        viewModel.mStatus.observe(this,  new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                switch (status){
                    case SUCCESS:
                        timer.start();
                        break;
                    default:
                        timer.cancel();
                        binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
                        binding.getCheckcodeBtn.setEnabled(true);
                        break;
                }
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, state -> {
            switch (state){
                case Loading:
                    break;
                case  Error:
                    break;
                case NoNet:
                    break;
                case Success:
                    break;
                case Idle:
                    break;
            }
        });
    }


    /**
     * Counts 59 seconds with a tick each second, and integer division shows whole seconds; e.g.
     * 42,700 ms left shows 42. While this text is up, the get-code handler sees no send label and
     * sends nothing.
     */
    private final CountDownTimer timer = new CountDownTimer (59 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String msg = String.valueOf(millisUntilFinished / 1000).concat("秒后重发");
            binding.getCheckcodeBtn.setText(msg);
        }

        @Override
        public void onFinish() {
            // Restoring the send label is what lets the get-code handler send again.
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };
}
