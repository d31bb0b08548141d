/*
 * Shows one web page inside a tab, built on BaseTabFragment. initData first runs ARouter injection
 * so that newEntity is set before anything reads it. It then sets up the back and close buttons
 * and, when newEntity is present, applies the title rules and loads its URL into an AgentWeb view.
 * When the title is the account-cancellation string, a confirm bar triggers deleteAccount. A
 * SUCCESS status clears the stored and in-memory login data, sets RESULT_OK and returns to the
 * main activity. No JavaScript object is registered on this page.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentWebViewLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

@Route(path = "/tabWebview/detail/fgt")
public class WebViewTabFragment extends BaseTabFragment<FragmentWebViewLayoutBinding, SettingLoginViewModel>{
    /**
     * Null until loadWebView runs, which happens only when newEntity is present; the first back
     * listener and onDestroy check for that.
     */
    private AgentWeb mAgentWeb;
    /**
     * No overrides, so AgentWeb keeps the library's default client behaviour.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

    };
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

    };

    // filled from the "model" argument by WebViewTabFragment$$ARouter$$Autowired
    protected NewsModel newEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web_view_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before the newEntity checks below; without it, newEntity stays null and no page
        // is loaded.
        ARouter.getInstance().inject(this);
        binding.viewTopBar.tvTitle.setText("");
        binding.viewTopBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through page history first, and closes the activity when history is
                // empty or no web view was created.
                if (mAgentWeb == null || !mAgentWeb.back()) {
                    getActivity().finish();
                }
            }
        });
        // Here the close button is shown with the cancel icon for every entity, not only for
        // untitled ones.
        if (binding.viewTopBar.menuBtn != null) {
            ImageLoadUtile.display(binding.viewTopBar.menuBtn, R.drawable.ic_cancel);
            binding.viewTopBar.menuBtn.setVisibility(View.VISIBLE);
            binding.viewTopBar.menuBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        if (newEntity != null) {
            // Checked in order: the share-poster label, then a non-empty title (with the confirm
            // bar for the cancellation title), then an empty title with history-aware back and
            // close buttons.
            if (Constant.ArticleType.SHARE_POSTER == newEntity.getType()) {
                binding.viewTopBar.tvTitle.setText(Constant.ArticleType.SHARE_POSTER.getString());
            } else if (!TextUtils.isEmpty(newEntity.getTitle())) {
                // Matched against the localized string, so the confirm bar appears only for an
                // exact title match in the current language.
                if (getString(R.string.setting_cancellation_title).equals(newEntity.getTitle())) {
                    binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.pass.setOnClickListener(view -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
                    binding.ok.setOnClickListener(view -> {
                        binding.getViewModel().deleteAccount();
                    });
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.viewTopBar.tvTitle.setText(newEntity.getTitle());
                }
            } else {
                binding.viewTopBar.tvTitle.setText("");
                // Replaces the earlier back listener. mAgentWeb is unchecked because loadWebView
                // runs later in this same branch, before any click can be delivered.
                binding.viewTopBar.backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mAgentWeb.back()) {
                            if (getActivity() != null) {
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
            // The page loads only after the title and buttons have been configured.
            loadWebView(newEntity.getUrl());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.getViewModel().mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                switch (status) {
                    // Removes the stored token and user entries and their in-memory copies, then
                    // reports RESULT_OK to the caller before finishing and going back to the main
                    // activity.
                    case SUCCESS:
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
                        ResourcePreloadUtil.getPreload().setToken(null);
                        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
                        Intent intent = new Intent();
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
            // Idle dismisses the dialog and falls through to the empty default; states other than
            // Loading and Idle change nothing.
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
        // Builds the view and loads it in one chain. The AgentWeb view fills webViewLayout (-1 is
        // MATCH_PARENT on both sides) and uses the agreement web settings, strict security checks
        // and the custom error page.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.color_de), 3)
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
        // Skipped when no page was loaded; the web view is released before the base class's
        // onDestroy runs.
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
}
