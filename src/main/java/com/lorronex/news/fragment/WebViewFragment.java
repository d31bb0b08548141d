/*
 * Hosts one web page in an AgentWeb view under a top bar whose title, back and close buttons
 * depend on newEntity, a news item inherited from BaseWebViewFragment. When newEntity is present,
 * initData sets up the bar, loads its URL and registers a BaseJSInterface under the JavaScript
 * name "android". onStart later asks that interface whether a login was started, then either
 * returns the user info to the page or closes the screen. When the title matches the
 * account-cancellation string, a bottom bar with confirm and dismiss buttons appears. A SUCCESS
 * status from the view model then clears the stored login data, sets RESULT_OK and returns to the
 * main activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseJSInterface;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentWebViewLayoutBinding;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

@Route(path = "/webview/detail/fgt")
public class WebViewFragment extends BaseWebViewFragment<FragmentWebViewLayoutBinding, SettingLoginViewModel> {
    /**
     * Shared by the back buttons, the JS bridge and onDestroy; a back press first asks it to step
     * back through page history.
     */
    private AgentWeb mAgentWeb;
    /**
     * Anonymous subclasses with no overrides, so AgentWeb gets the library's default page and
     * chrome handling.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

    };
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

    };

    /**
     * Null until initData loads a page; onStart checks it before use.
     */
    BaseJSInterface jsInterface;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web_view_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopBar.tvTitle.setText("");
        // For the KNOW activity type, back closes the activity at once. Otherwise it steps back
        // through page history and only closes when back() returns false or there is no web view.
        binding.viewTopBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newEntity != null && !TextUtils.isEmpty(newEntity.getTempParams()) && Constant.NewsActivityType.KNOW.getsName().equals(newEntity.getTempParams())) {
                    getActivity().finish();
                } else if (mAgentWeb == null || !mAgentWeb.back()) {
                    getActivity().finish();
                }
            }
        });
        // This block sets the cancel icon and a close-on-click listener but hides the button. Only
        // the untitled branch below makes it visible again.
        if (binding.viewTopBar.menuBtn != null && binding.viewTopBar.menuBtn instanceof ImageView) {
            ImageLoadUtile.display(binding.viewTopBar.menuBtn, R.drawable.ic_cancel);
            binding.viewTopBar.menuBtn.setVisibility(View.GONE);
            binding.viewTopBar.menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        // Applied after the block above, so INVISIBLE is the final default: the button keeps its
        // layout space but is not shown unless a branch below shows it.
        binding.viewTopBar.menuBtn.setVisibility(View.INVISIBLE);
        if (newEntity != null) {
            // Title rules, checked in order: the share-poster type uses the poster label; a
            // non-empty title is shown as is, and the cancellation title also gets the confirm
            // bar; an empty title shows no text but a visible close button.
            if (Constant.ArticleType.SHARE_POSTER == newEntity.getType()) {
                binding.viewTopBar.tvTitle.setText(Constant.ArticleType.SHARE_POSTER.getString());
            } else if (!TextUtils.isEmpty(newEntity.getTitle())) {
                // Compared with the localized string resource, so the cancellation bar appears
                // only on an exact match in the current language.
                if (getString(R.string.setting_cancellation_title).equals(newEntity.getTitle())) {
                    binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.pass.setOnClickListener(view -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
                    binding.ok.setOnClickListener(view -> {
                        // Nothing is handled in this click; the screen only closes from the
                        // mStatus observer in initViewObservable.
                        binding.getViewModel().deleteAccount();
                    });
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                }
            } else {
                binding.viewTopBar.tvTitle.setText("");
                // Replaces the listener set above. This one calls mAgentWeb.back() without a null
                // check, which holds because loadWebView runs later in this same branch, before
                // any click can be delivered.
                binding.viewTopBar.backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mAgentWeb.back()) {
                            if (getActivity()!=null){
                                getActivity().finish();
                            }
                        }
                    }
                });
                binding.viewTopBar.menuBtn.setOnClickListener(view -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
                ImageLoadUtile.display(binding.viewTopBar.menuBtn, R.drawable.ic_cancel);
                binding.viewTopBar.menuBtn.setVisibility(View.VISIBLE);
            }
            loadWebView(newEntity.getUrl());
            // Must follow loadWebView, since both the interface and addJavaObject need the
            // AgentWeb instance it creates; page scripts reach the object under the name
            // "android".
            jsInterface = new BaseJSInterface(mAgentWeb, getActivity());
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.getViewModel().mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                // Only SUCCESS is handled. It removes the "token" and "APP_LOGIN_USER_INFO"
                // entries from the data store and nulls the in-memory preload copies before the
                // screen leaves.
                switch (status) {
                    case SUCCESS:
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
                        ResourcePreloadUtil.getPreload().setToken(null);
                        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
                        Intent intent = new Intent();
                        // setResult runs before finish, so the calling activity receives
                        // RESULT_OK.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        BaseApplication.getInstance().backToMainActivity();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        binding.getViewModel().getSubscribeState().stateEnumMutableLiveData.observe(this, state -> {
            // Loading shows the dialog and Idle hides it. Idle falls through to the empty default,
            // and other states leave the dialog as it is.
            switch (state) {
                case Loading:
                    showLoadingDialog();
                    break;
                case Idle:
                    dismissLoadingDialog();
                default:
                    break;
            }
        });
    }

    /**
     * 加载网页
     *
     * @param url
     */
    private void loadWebView(final String url) {
        // mAgentWeb is only created here, so when newEntity is null it stays null and the back
        // button just closes the screen.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.theme_color), 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onDestroy() {
        // Null when no page was loaded; the web view is released before the base class's onDestroy
        // runs.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the bridge reports a started login and the screen starts again, a preloaded user
        // decides the outcome: if there is one, callBackUserInfo passes it to the page; if not,
        // the activity finishes.
        if (jsInterface != null && jsInterface.isStartLogin()) {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                jsInterface.callBackUserInfo();
            } else {
                getActivity().finish();
            }
        }
    }
}
