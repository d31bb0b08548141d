/*
 * Binds a phone number to the account, or logs in by SMS code, on one screen. A NewsModel in the
 * activity intent sets the title and two flags. isBand picks the bind call over the login call,
 * and isLogOut makes back log out before closing. Getting a code needs the phone number and the
 * picture captcha, which is loaded on open and reloaded on tap. Results return through the
 * activity: a user model emitted on mEvent goes back under "key", and a SUCCESS status returns
 * RESULT_OK. Either one finishes the screen.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingBingPhoneBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

import java.io.Serializable;

@Route(path = "/phone/bing/fgt")
public class SettingPhoneBingFragment extends BaseFragment<FragmentSettingBingPhoneBinding, SettingLoginViewModel> {
    /**
     * True only when the model's title is non-empty, equals its id, and that id is the bind
     * literal; then back logs out before closing.
     */
    private boolean isLogOut = false;
    /**
     * Chooses bandByPhoneCode over loginByPhoneCode on submit.
     */
    private boolean isBand = false;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_setting_bing_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A captcha image is requested on open; mCodeEvent later delivers what to show in ivPic.
        viewModel.getCodePic();
        // Without the extra, the title stays as laid out and both flags stay false, so submit
        // takes the login path.
        if (getActivity().getIntent().hasExtra("model")){
            Serializable item = getActivity().getIntent().getSerializableExtra("model");
            // The extra must be a NewsModel or the cast throws.
            NewsModel model = (NewsModel) item;
            binding.tvTitle.setText(model.getTitle());
            if ("绑定手机号".equals(model.getId())){
                isBand = true;
            }
            // E.g. title and id both the bind literal: isBand and isLogOut are true. Id the bind
            // literal with another title: only isBand is true.
            isLogOut = !TextUtils.isEmpty(model.getTitle()) && model.getTitle().equals(model.getId())?"绑定手机号".equals(model.getId()):false;
        }


        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs before finish, so leaving by back does not keep the session.
                if (isLogOut) {
                    binding.getViewModel().logout();
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.bingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.inputAuth.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                } else if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                } else {
                    // The login path passes "sms" as the login type; the bind path sends only
                    // phone, code and activity.
                    if (isBand) {
                        binding.getViewModel().bandByPhoneCode(binding.inputPhone.getText().toString(), binding.inputAuth.getText().toString(), getActivity());
                    } else {
                        binding.getViewModel().loginByPhoneCode(binding.inputPhone.getText().toString(), binding.inputAuth.getText().toString(), "sms",getActivity());
                    }
                }
            }
        });
        binding.getCheckcodeBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                ToastUtils.showShort(R.string.login_tel_input_error);
            } else if (TextUtils.isEmpty(binding.inputAuthPic.getText().toString())) {
                ToastUtils.showShort("请输入图形验证码");
            } else {
                // Disabled at once to block a second send. A non-SUCCESS status re-enables it, and
                // SUCCESS keeps it off until the countdown ends.
                binding.getCheckcodeBtn.setEnabled(false);
                String pic = binding.inputAuthPic.getText().toString();
                String phone = binding.inputPhone.getText().toString();
                binding.getViewModel().sendBandPhonnneVerificationCode(phone, pic);
            }

        });
        binding.ivPic.setOnClickListener(v -> {
            viewModel.getCodePic();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                if (userInfoModel != null) {
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        // The caller reads the user model from the result intent under "key".
                        intent.putExtra("key", userInfoModel);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }
        });
        // Only a SUCCESS status sets RESULT_OK with no data and finishes the activity; a failed
        // code request leaves the screen open for another try. The second mStatus observer below
        // is also registered and receives the same values.
        viewModel.mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                if (status != Constant.Status.SUCCESS) {
                    return;
                }
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        viewModel.numberCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A code delivered by the ViewModel is written into the code field, so it need not
                // be typed.
                binding.inputAuth.setText(s);
            }
        });
        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // DiskCacheStrategy.NONE keeps captcha images out of Glide's disk cache, so each
                // fetch shows a fresh image.
                ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE, s);
            }
        });
        // Runs on the same values as the observer above; on SUCCESS that observer finishes the
        // activity too.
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
                        break;
                }
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, state -> {
            switch (state) {
                case Loading:
                    break;
                case Error:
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
     * Counts 59 seconds and shows whole seconds left, e.g. 30,400 ms shows 30. The button stays
     * disabled until onFinish.
     */
    private final CountDownTimer timer = new CountDownTimer(59 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String msg = String.valueOf(millisUntilFinished / 1000).concat("秒后重发");
            binding.getCheckcodeBtn.setText(msg);
        }

        @Override
        public void onFinish() {
            // The send label and enabled state come back only here or on a non-SUCCESS status.
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };
}
