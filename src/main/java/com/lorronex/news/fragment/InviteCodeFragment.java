/*
 * Shows the user's own invite code, lets them copy it and lets them submit someone else's code.
 * The cached code from the preloaded user info is shown first, then the view model's two requests
 * update the screen through LiveData observers: mCode replaces the code shown, inviteName switches
 * to the success panel and inviteCode reports the outcome of a submission. The three clickable
 * views all go to the single onClick handler.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentInviteCodeLayoutBinding;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

@Route(path = "/invite/code/detail/fgt")
public class InviteCodeFragment extends BaseDetailFragment<FragmentInviteCodeLayoutBinding, SettingLoginViewModel> implements View.OnClickListener {

    protected UserInfoModel userInfoModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_code_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        binding.viewTopBar.topTitle.setText("邀请码");
        // Shows the cached code at once when user info is preloaded; the server value from mCode
        // overwrites it later.
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            binding.tvYqm.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getMyCode());
        }
        // The two requests run together and answer only through the observers registered in
        // initViewObservable.
        binding.getViewModel().checkInviteCode();
        binding.getViewModel().getInviteCode();
        registerListener();
    }

    private void registerListener() {
        binding.viewTopBar.imgBack.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCode.observe(this, data -> binding.tvYqm.setText(data.getCode()));
        // An inviter name hides the entry form and shows the success panel with that name.
        viewModel.inviteName.observe(this, name -> {
            binding.clSuccess.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.GONE);
            binding.tvInvitedCode.setText(name);
        });
        viewModel.inviteCode.observe(this, new Observer<BaseResponse<Void>>() {
            @Override
            public void onChanged(BaseResponse<Void> data) {
                // Only code 0 (the one the view model hands on) counts as success and closes the
                // screen; any other code shows the server message.
                if (data.getCode() == 0) {
                    getActivity().finish();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }
        });
    }

    /**
     * Any exception while getting the clipboard or setting the clip returns false, so no success
     * toast is shown.
     */
    private boolean copy(String text) {
        try {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves the back button, the copy button and the submit button, told apart by
        // view id.
        if (view.getId() == R.id.img_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.tv_copy) {
            // Copies whatever the code field currently shows, cached or fetched.
            if (copy(binding.tvYqm.getText().toString())) {
                ToastUtils.showShort("复制成功");
            }
        } else if (view.getId() == R.id.tv_code) {
            // Empty input is not sent; the text is not trimmed, so input made only of spaces is
            // still submitted.
            if (binding.etCode.getText().toString().length() > 0) {
                binding.getViewModel().bingInviteCode(binding.etCode.getText().toString());
            }
        }
    }
}
