/*
 * Collects product feedback: the user types a message and a contact, and the submit button sends
 * both to the view model's feedback call. A counter under the text box shows the typed length out
 * of 500. Once mFeedbackEvent posts anything, the host activity is finished. The back button in
 * the top bar also finishes the activity.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentFeedbackBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

@Route(path = "/feedback/setting/fgt")
public class MyFeedBackFragment extends BaseFragment<FragmentFeedbackBinding, SettingLoginViewModel> implements View.OnClickListener {
    UserInfoModel userInfoModel;
    /**
     * Same value as Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;
    private NewsModel mNewsModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopBar.topTitle.setText("产品建议");
        userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        registerListener();
        initAdapter();
    }

    private void registerListener() {
        binding.viewTopBar.imgBack.setOnClickListener(this);
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so typing "hello" shows 5/500; the text itself is neither
                // trimmed nor cut off here.
                binding.tvCount.setText(editable.length() + "/500");
            }
        });
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission, whatever its value, closes the screen.
        viewModel.mFeedbackEvent.observe(this, s -> getActivity().finish());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.submit) {
            // Submission stops at the first failing check and leaves the fields as they were
            // typed.
            if (!checkIfData()) {
                return;
            }
            viewModel.feedback(binding.etText.getText().toString(), binding.etPhone.getText().toString());
        }
    }

    private boolean checkIfData() {
        // Checks the message before the contact, so with both fields empty only the message prompt
        // is shown. Whitespace-only input counts as filled, because isEmpty only tests for zero
        // length.
        if (TextUtils.isEmpty(binding.etText.getText().toString())) {
            ToastUtils.showShort("请输入问题内容");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.showShort("请输入联系方式");
            return false;
        }
        return true;
    }

    private void initAdapter() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPicture() {

    }
}
