/*
 * Shows the app's About screen: the app name and version, links to the privacy and service texts,
 * and a back button that closes the host activity. The version row also counts rapid taps in two
 * fields that persist between clicks, and once enough taps fall in the time window it copies the
 * stored push client id to the clipboard and shows it in a toast.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingAboutBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

@Route(path = "/about/we/fgt")
public class SettingAboutFragment extends BaseFragment<FragmentSettingAboutBinding, SettingLoginViewModel> {

    /**
     * Length of the tap window in milliseconds. It is measured from the first tap of a series,
     * because clickTime is only set when a series starts, not on every tap.
     */
    private final int CLICK_TIME =3000;
    private final int CLICK_NUM = 5;
    private long clickTime = 0;
    /**
     * Taps counted in the current series, including the first one.
     */
    private int clickNum = 0;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_about;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        initActionBar();
        binding.name.setText(R.string.app_name);
        binding.versionName.setText(SystemUtils.getVerName(mContext));

        binding.privacy.setOnClickListener(v -> {
            DetailUtils.showPrivacy();
        });
        binding.seviceHint.setOnClickListener(v -> {
            DetailUtils.showServer();
        });

        // Repeated taps on the version copy the push client id to the clipboard
        binding.version.setOnClickListener(v -> {
            // Example: the first tap finds clickTime 0, so it starts a series with clickNum 1.
            // Taps 2 to 5 inside 3000 ms raise it to 5, and the sixth tap passes the check and
            // copies. After 3000 ms the next tap starts over.
            if (System.currentTimeMillis() - clickTime < CLICK_TIME) {
                if (clickNum >= CLICK_NUM) {
                    String clientId = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("app_push_client_id");
                    // When no client id is stored, nothing is copied and the counters stay as they
                    // are, so each further tap inside the same window tries again.
                    if (!TextUtils.isEmpty(clientId)) {
                        ClipboardManager myClip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip2 = ClipData.newPlainText("Label", clientId);
                        myClip.setPrimaryClip(myClip2);
                        ToastUtils.showShort(clientId);
                        clickNum = 0;
                        // Setting clickTime to 0 makes the next tap fail the window check, so it
                        // starts a fresh series.
                        clickTime = 0;
                    }
                } else {
                    clickNum++;
                }
            } else {
                // A tap outside the window begins a new series and counts as its first tap.
                clickTime = System.currentTimeMillis();
                clickNum = 1;
            }
        });
    }

    private void initActionBar() {
        binding.actionBarLayout.tvTitle.setText(R.string.system_about_title);
        binding.actionBarLayout.backBtn.setOnClickListener(v -> {
            // getActivity() is null when the fragment is detached, so the back click does nothing
            // then.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
