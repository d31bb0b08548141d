/*
 * Drives the "mine"/settings tab: it shows the user's profile counters, tags, a banner and service
 * icons, plus app-setting rows. Most taps go through ARouter to a shared container activity keyed
 * by a Constant.ActivityType value. Setup is split over base-class hooks: initToolbar wires the
 * header, tags, banner, scan and setting labels, and initData creates the CommentVM and attaches
 * the click and switch listeners. Taps that need a signed-in user first check the preloaded
 * UserInfoModel and otherwise start login for LOGIN_RESULT. onResume and onActivityResult call
 * reloadUserInfo, whose count requests come back through the LiveData observers set up in
 * initViewObservable.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.acker.simplezxing.activity.CaptureActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.igexin.sdk.PushManager;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.DownloadViewModel;
import com.lorronex.common.widget.DownLoaderApkUp;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.BannerImageAdapter;
import com.lorronex.news.adapter.HorizontaTagsAdapter;
import com.lorronex.news.adapter.TabServiceListAdapter;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabMySettingBinding;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.model.CreateDataModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.ServiceModel;
import com.lorronex.news.network.entity.ServiceData;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DialogUtils;
import com.lorronex.news.view.recycler.NormalGridItemDecoration;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.news.viewmodel.TabServiceViewModel;
import com.lorronex.view.NightStatusView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/my/setting/fgt")
public class MySettingTabFragment extends BaseTabFragment<FragmentTabMySettingBinding, SettingLoginViewModel> implements OnBannerListener {

    /**
     * Backing list shared with mHorizontaTagsAdapter. reloadUserInfo clears and refills it in
     * place and then notifies the adapter, so it must not be reassigned after initUserLables hands
     * it to the adapter.
     */
    private List<UserInfoModel.TagModel> asTagList = new ArrayList<>();
    /**
     * Request codes given to startResult and startActivityForResult and matched in
     * onActivityResult. In this class FONT_SIZE_RESULT is only matched, never used to start a
     * screen.
     */
    private static final int LOGIN_RESULT = 1;
    private static final int SCAN_RESULT = 2;
    private static final int FONT_SIZE_RESULT = 3;
    private HorizontaTagsAdapter mHorizontaTagsAdapter;

    /**
     * Snapshot of the signed-in user taken by reloadUserInfo; null means signed out. The sign-in,
     * security and avatar handlers test this field instead of the preload, so they act on the
     * state as of the last reload.
     */
    private UserInfoModel mUserInfoModel = null;
    private NormalGridItemDecoration signItemDecoration;
    private boolean toolbarInTop = false;
    float fontSize = ResourcePreloadUtil.getPreload().getFontSize();
    private CommentVM commentVM;
    TabServiceViewModel serviceVM;
    TabServiceListAdapter serviceAdapter;
    /**
     * Shared with serviceAdapter: the service observer clears and refills it in place, and item
     * clicks index into it by adapter position.
     */
    List<ServiceData> serviceData;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_my_setting;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }


    /**
     * Wires the back button, the login and account taps, the tag list, the banner, and the scan
     * and message taps. It then requests the user class and fills in the font size, version, cache
     * size and service grid. reloadUserInfo dereferences mHorizontaTagsAdapter, which only
     * initUserLables creates here.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(getActivity()).init();
        initTitle();
        initLogin();
        initUserLables();
        initBanner();
        initScan();
        getUserClass();
        showFontSize();
        showVersion();
        showCache();
        showService();
    }

    private void initTitle() {
        // Finishes the host activity directly rather than popping the fragment.
        binding.ivBack.setOnClickListener(v->getActivity().finish());
    }

    /**
     * Creates the adapter and its backing list only once, so repeated calls keep the same list
     * that the service observer fills. The four-column layout manager and the adapter are
     * reattached on every call.
     */
    private void showService() {
        if (serviceAdapter == null) {
            serviceData = new ArrayList<>();
            serviceAdapter = new TabServiceListAdapter(R.layout.item_service_icon, serviceData);
        }
        binding.rlvService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rlvService.setAdapter(serviceAdapter);
        // "More" opens the container activity with MY_SERVICE_MORE as the "key" extra.
        binding.llServiceMore.setOnClickListener(v -> ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_SERVICE_MORE).navigation());
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes serviceData directly, which holds because the adapter was built on
            // that same list.
            DetailUtils.showServer(serviceData.get(position));
        });
    }

    /**
     * CommentVM is created only when absent, so a repeated call keeps the existing instance. The
     * push and night switches persist their state through RxDataStoreUtil under "PushMode" and
     * "isNightMode".
     */
    @Override
    public void initData() {
        super.initData();
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        NightStatusView.with(this).init();
        // A fresh DownloadViewModel is bound to the layout each time initData runs.
        binding.setDownloadModel(new DownloadViewModel(BaseApplication.getInstance()));
        // Fans, comments, invitation code, follows and collection all use the same gate. With no
        // preloaded user they start login for LOGIN_RESULT and return, so the target page does not
        // open after sign-in until it is tapped again.
        binding.llFans.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }

            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MINE_FANS).navigation();
        });

        binding.llComment.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MINE_COMMENT).navigation();
        });

        binding.rlInvitationCode.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_CODE).navigation();
        });

        binding.llFollow2.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_FOLLOW).navigation();
        });

        binding.llCollect.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }

            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_COLLECTION).navigation();
        });

        // History opens without a login check.
        binding.llHistory.setOnClickListener(v -> ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_HISTORY).navigation());

        binding.rlFontSize.setOnClickListener(v -> showFontDialog());
        // PushManager and the stored "PushMode" flag follow the switch first. The permission
        // dialog appears only when the switch is turned on while system notifications are
        // disabled.
        binding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PushManager.getInstance().turnOnPush(BaseApplication.getInstance());
            } else {
                PushManager.getInstance().turnOffPush(BaseApplication.getInstance());
            }
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("PushMode", isChecked);
            if (isChecked) {
                if (!PushManager.getInstance().areNotificationsEnabled(getActivity())) {
                    // The negative button reverts the switch and stores false. setChecked(false)
                    // re-enters this listener, which turns push off and writes false again. The
                    // positive button opens the system notification settings and leaves the switch
                    // on; onResume later re-syncs it from areNotificationsEnabled.
                    LoadingDialogUtils.getInstance().showMessage(getActivity(), "通知权限申请", "请允许通知权限，以便接收及时资讯。", "取消", "授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            binding.switchPush.setChecked(false);
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("PushMode", false);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PushManager.getInstance().openNotification(getActivity());
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        // The checked state is restored before the listener is attached, so restoring it does not
        // re-apply night mode.
        binding.switchNight.setChecked(RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("isNightMode"));
        binding.switchNight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("isNightMode", isChecked);
            // The stored flag and the in-memory preload are both updated before checkNightMode.
            // The activity null check skips the UI refresh when the fragment is detached.
            ResourcePreloadUtil.getPreload().setNight(isChecked);
            if (getActivity() != null) {
                BaseApplication.checkNightMode(getActivity());
                NightStatusView.with(this).init();
            }

        });

        binding.rlSecurity.setOnClickListener(v -> {
            // This row is gated on mUserInfoModel, not on the preload as in the rows above.
            if (mUserInfoModel == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }
            // Passes the activity as the navigation context, unlike the other routes here.
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.USER_SECURITY).navigation(getActivity());
        });

        binding.rlSuggestions.setOnClickListener(v -> ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.FEED_BACK).navigation());

        binding.rlClearCache.setOnClickListener(v -> clearCache(binding.tvClearCache));

        // The version-check result arrives through mAppVersionEvent, which initViewObservable
        // observes.
        binding.rlVersionDetection.setOnClickListener(v -> binding.getViewModel().jpCheckVersionInfo());
        binding.rlAbout.setOnClickListener(v -> ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.ABOUT_US).navigation());

    }

    private void showFontDialog() {
        // The callback ignores its argument; showFontSize re-reads the size from the preload.
        DialogUtils.showFontSizeDialog(getContext(), new DialogUtils.FontSizeCallback() {
            @Override
            public void changeSize(float fontSize) {
                showFontSize();
            }
        });
    }

    private void getUserClass() {
        binding.getViewModel().getUserClass();
    }

    /**
     * The camera permission is requested on every tap. When it is granted, the capture screen
     * starts with its options in the "SETTING_BUNDLE" extra.
     */
    private void initScan() {
        binding.ivScan.setOnClickListener(v -> {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // requestEach emits one result per requested permission, here only CAMERA.
            rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                if (permission.granted) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("NEED_BEEP", true);
                    bundle.putBoolean("NEED_VIBRATION", true);
                    bundle.putBoolean("NEED_EXPOSURE", false);
                    bundle.putByte("FLASHLIGHT_MODE", (byte) 0);
                    bundle.putByte("ORIENTATION_MODE", (byte) 2);
                    bundle.putBoolean("SCAN_AREA_FULL_SCREEN", true);
                    bundle.putBoolean("KEY_NEED_SCAN_HINT_TEXT", true);
                    intent.putExtra("SETTING_BUNDLE", bundle);
                    // The request code is offset by getResult(). onActivityResult only matches the
                    // bare SCAN_RESULT, so scan results are handled here only when getResult() is
                    // 0.
                    getActivity().startActivityForResult(intent, getResult() + SCAN_RESULT);
                } else {
                    boolean showRequestPermission = permission.shouldShowRequestPermissionRationale;
                }
            });
        });
        // The message entry uses the same login gate as the profile rows.
        binding.myMessage.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                return;
            }
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_MESSAGE).navigation();
        });

    }

    private void showFontSize() {
        // Maps the stored scale factor to a label through getFontSizeFromCache.
        binding.tvFontSize.setText(getFontSizeFromCache(ResourcePreloadUtil.getPreload().getFontSize()));
    }

    private void showVersion() {
        binding.tvVersionDetection.setText(SystemUtils.getVerName(getContext()));
    }

    private void showCache() {
        // Shows the cache size exactly as ImageLoadUtile formats it.
        binding.tvClearCache.setText(ImageLoadUtile.getCacheSize(getContext()));
    }

    private void initLogin() {
        // When signed out this opens login; otherwise it opens the sign page. The header row and
        // the avatar both go through setUserAccount.
        binding.tvSignIn.setOnClickListener(v->{
            if (mUserInfoModel == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MY_SIGN).navigation();
            }
        });
        binding.reUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUserAccount();
            }
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserAccount();
            }
        });
    }
    /**
     * Both branches start the container activity for LOGIN_RESULT. Returning from the user-info
     * page with data therefore also runs reloadUserInfo in onActivityResult.
     */
    private void setUserAccount(){
        if (mUserInfoModel == null) {
            startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            return;
        }
        startResult("/container/activity/act", Constant.ActivityType.USER_INFO, LOGIN_RESULT);

    }

    private void initUserLables() {
        // Seeds the list with the default labels and lays it out as wrapping rows aligned to the
        // start. reloadUserInfo later replaces the contents.
        asTagList = CreateDataModel.getUserLables();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getInstance());
        layoutManager.setFlexWrap( FlexWrap.WRAP);
        layoutManager.setFlexDirection( FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.tagList.setLayoutManager(layoutManager);

        mHorizontaTagsAdapter = new HorizontaTagsAdapter(asTagList);

        binding.tagList.setAdapter(mHorizontaTagsAdapter);
    }

    private void initBanner() {
        // Binds the banner to this fragment's lifecycle and fills it with the fixed banner data
        // from CreateDataModel.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter(CreateDataModel.getMineBannerData()))
                .setIndicator(new CircleIndicator(BaseApplication.getInstance()));
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }


    /**
     * Shows a non-cancelable update dialog. A forced update shows only update_btn2; an optional
     * one shows update and skip. DownLoaderApkUp reports progress into the content text and bar,
     * closes the dialog on finish, and on error shows the buttons again so the download can be
     * retried.
     */
    private void updateVersion(AppVersionModel appVersionModel) {
        Dialog dialog = new Dialog(getActivity(), R.style.CommentDialog);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.download_dialog, null));
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // findViewById on the Dialog finds these views because setContentView was called first.
        TextView not_update_btn = dialog.findViewById(R.id.not_update_btn);
        TextView update_btn = dialog.findViewById(R.id.update_btn);
        TextView update_btn2 = dialog.findViewById(R.id.update_btn2);
        // The label is saved so the error path can restore it after the click replaces it with the
        // downloading text.
        CharSequence update_btn2_text = update_btn2.getText();
        TextView version_name = dialog.findViewById(R.id.version_name);
        TextView update_content = dialog.findViewById(R.id.update_content);
        ProgressBar progressBar = dialog.findViewById(R.id.progress);
        progressBar.setVisibility(View.GONE);
        DownLoaderApkUp downLoaderApkUpData = new DownLoaderApkUp(new DownLoaderApkUp.MessageProgress() {
            @Override
            public void progress(int porgress) {
                // For example, progress 42 shows the downloading text followed by "42%" and sets
                // the bar to 42.
                update_content.setText("正在下载中..." + porgress + "%");
                progressBar.setProgress(porgress);
            }

            @Override
            public void finish() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void error(String status) {
                ToastUtils.showShort(status);
                if (appVersionModel.isForce()) {
                    update_btn2.setText(update_btn2_text);
                    update_btn2.setVisibility(View.VISIBLE);
                } else {
                    not_update_btn.setVisibility(View.VISIBLE);
                    update_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        version_name.setText("V" + appVersionModel.getVersion());
        if (appVersionModel.isForce()) {
            not_update_btn.setVisibility(View.GONE);
            update_btn.setVisibility(View.GONE);
            update_btn2.setVisibility(View.VISIBLE);
        } else {
            not_update_btn.setVisibility(View.VISIBLE);
            update_btn.setVisibility(View.VISIBLE);
            update_btn2.setVisibility(View.GONE);
        }
        not_update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip stores the offered version code under "app_version_code" before closing.
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_version_code", appVersionModel.getCode());
                dialog.dismiss();
            }
        });
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                // Starts the download and then hides both buttons while it runs; the error
                // callback is what brings them back.
                downLoaderApkUpData.getApk(getActivity(), appVersionModel.getApkUrl(), appVersionModel.getLength());
                v.setVisibility(View.GONE);
                not_update_btn.setVisibility(View.GONE);
            }
        });
        update_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                downLoaderApkUpData.getApk(getActivity(), appVersionModel.getApkUrl(), appVersionModel.getLength());
                update_btn2.setText("下载中...");
                v.setVisibility(View.GONE);
                not_update_btn.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    private void clearCache(final TextView tv) {
        // Asks for confirmation. On confirm it clears the ad data and the image cache, then
        // refreshes the size label.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());//得到builder
        builder.setTitle("提示");
        builder.setMessage("是否清理缓存?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮点击事件
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ADHelper.clearAD();
                // A failure while clearing is printed and swallowed; the finally block still
                // dismisses the dialog and refreshes the label.
                try {
                    ImageLoadUtile.clearImageAllCache(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dialog.dismiss();
                    // The size is read again 500 ms later rather than at once. The Handler binds
                    // to the looper of the thread running this click callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv.setText(ImageLoadUtile.getCacheSize(getContext()));
                        }
                    }, 500);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮点击事件
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadUserInfo();
        showFontSize();

        if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("PushMode", true)) {
            boolean isEnable = PushManager.getInstance().areNotificationsEnabled(getActivity());
            binding.switchPush.setChecked(isEnable);
        } else {
            binding.switchPush.setChecked(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        commentVM.mCntComments.observe(this, integer -> binding.tvWorks.setText(String.valueOf(integer)));
        binding.getViewModel().mCntZans.observe(this, integer -> binding.tvPraise.setText(String.valueOf(integer)));
        binding.getViewModel().mCntFans.observe(this, integer -> binding.tvFans.setText(String.valueOf(integer)));
        binding.getViewModel().mCntFollow.observe(this, integer -> binding.tvAttention.setText(String.valueOf(integer)));
        if (serviceVM != null) {
            // Keeps the icons of at most the first four ServiceModel groups, appending every icon
            // of each group. For example, six groups of three icons give twelve items. The section
            // is hidden when the result is empty.
            serviceVM.mEvent.observe(this, serviceModels -> {
                serviceData.clear();
                int i = 0;
                for (ServiceModel model: serviceModels
                     ) {
                    if (i >= 4){
                        break;
                    }
                    i++;
                    serviceData.addAll(model.getIconModelList());
                }
                if (serviceData.size() > 0) {
                    binding.clService.setVisibility(View.VISIBLE);
                    serviceAdapter.notifyDataSetChanged();
                }else {
                    binding.clService.setVisibility(View.GONE);
                }

            });
        }

        UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        binding.getViewModel().mAppVersionEvent.observe(this, new Observer<AppVersionModel>() {
            @Override
            public void onChanged(AppVersionModel model) {
                // Compares the installed version code with the server code as integers. Only a
                // strictly larger server code opens the update dialog; otherwise a toast is shown.
                if (SystemUtils.getVersionCode(getContext()) < model.getCode()){
                    updateVersion(model);
                }else{
                    ToastUtils.showShort("已经是最新版本");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_RESULT:
                if (data != null) {
                    reloadUserInfo();
                }
                break;
            case SCAN_RESULT:
                // The scanned text must be a JSON object with keys "a" and "b". "b" is read as an
                // int and mapped to an article type, and "a" becomes the id before the detail page
                // opens. Missing keys, non-JSON text or a non-int "b" all end in the error toast.
                if (data != null && data.hasExtra("SCAN_RESULT")) {
                    String result = data.getStringExtra("SCAN_RESULT");
                    NewsModel model = new NewsModel(1);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.has("a") && object.has("b")){
                            model.setType(Constant.ArticleType.getTypeById(object.getInt("b")));
                            model.setId(object.getString("a"));
                            DetailUtils.getDetailActivity(model);
                            ToastUtils.showShort("扫描成功");
                        }else {
                            ToastUtils.showShort("二维码错误");
                        }
                    }catch (Exception e){
                        ToastUtils.showShort("二维码错误");
                    }
                }
                break;
            case FONT_SIZE_RESULT:
                showFontSize();
                break;
        }
    }

    /**
     * When signed out, this resets the avatar, title and all four counters and empties the tags.
     * When signed in, it requests the like, fan, follow and comment counts, which the observers
     * display. The nickname is set only when non-empty, so an empty one keeps the previous text.
     * The tags are the user's own, or the default labels when the user has none.
     */
    private void reloadUserInfo() {
        mUserInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        if (mUserInfoModel == null) {
            binding.ivAvatar.setImageResource(R.drawable.svg_avatar);
            binding.tvUserName.setText(R.string.setting_login_title);
            binding.tvWorks.setText("0");
            binding.tvFans.setText("0");
            binding.tvAttention.setText("0");
            binding.tvPraise.setText("0");
            asTagList.clear();
            mHorizontaTagsAdapter.notifyDataSetChanged();
            return;
        }
        binding.getViewModel().getZanCnt();
        binding.getViewModel().getFansCnt();
        binding.getViewModel().getCircleFollowCnt();
        commentVM.refreshData("mine", "0");
        if (!TextUtils.isEmpty(mUserInfoModel.getNickName())) {
            binding.tvUserName.setText(mUserInfoModel.getNickName());
        }

        if (!TextUtils.isEmpty(mUserInfoModel.getIcon())) {
            ImageLoadUtile.loadCircleImg(getActivity(), R.drawable.svg_avatar, binding.ivAvatar, mUserInfoModel.getIcon());
        } else {

            ImageLoadUtile.loadCircleImg(getActivity(), R.drawable.svg_avatar, binding.ivAvatar, mUserInfoModel.getIcon());

        }

        asTagList.clear();
        if (mUserInfoModel.getTagList() != null && mUserInfoModel.getTagList().size() > 0) {
            asTagList.addAll(mUserInfoModel.getTagList());
        } else {
            asTagList.addAll(CreateDataModel.getUserLables());
        }
        mHorizontaTagsAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(mUserInfoModel.getScoreNow())) {

        }
    }

    /**
     * Returns true only when version1 is newer than version2, comparing the dot-separated parts as
     * ints from left to right; either string being empty gives false. For equal lengths, all-equal
     * parts fall through to false, e.g. "1.2" against "1.2" is false and "1.3" against "1.2" is
     * true. A part that is not an integer throws NumberFormatException.
     */
    public static boolean compareVersions(String version1, String version2) {
        if (TextUtils.equals(version1, "") || TextUtils.equals(version2, "")) {
            return false;
        }

        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");


        if (v1.length == v2.length) {

            for (int i = 0; i < v1.length; i++) {

                if (Integer.parseInt(v1[i]) > Integer.parseInt(v2[i])) {

                    return true;

                } else if (Integer.parseInt(v1[i]) < Integer.parseInt(v2[i])) {

                    return false;

                } else if (Integer.parseInt(v1[i]) == Integer.parseInt(v2[i])) {


                    if (Integer.parseInt(v1[i]) == 0) {

                    }


                }

            }

        } else if (v1.length > v2.length) {

            // When version1 is longer, the shared prefix is compared first. If it matches, the
            // extra parts decide: "1.0.1" against "1.0" is true, and "1.0.0" against "1.0" is
            // false.
            for (int i = 0; i < v2.length; i++) {


                if (Integer.parseInt(v1[i]) > Integer.parseInt(v2[i])) {

                    return true;
                } else if (Integer.parseInt(v1[i]) < Integer.parseInt(v2[i])) {

                    return false;

                } else if (Integer.parseInt(v1[i]) == Integer.parseInt(v2[i])) {

                    // At the last part of version2, the extra parts of version1 decide, so
                    // "1.5" against "1" gives true.
                    if (i == v2.length - 1) {

                        // remaining parts of the longer version decide: any non-zero part makes it newer
                        for (int j = i + 1; j < v1.length; j++) {


                            if (Integer.parseInt(v1[j]) != 0) {

                                return true;

                            } else if (j == v1.length - 1) {

                                return false;
                            }

                        }

                    }
                }

            }

        } else {


            // When version1 is shorter, a matching prefix gives false, e.g. "1.2" against "1.2.5"
            // is false, as is "1" against "1.5".
            for (int i = 0; i < v1.length; i++) {


                if (Integer.parseInt(v1[i]) > Integer.parseInt(v2[i])) {

                    return true;
                } else if (Integer.parseInt(v1[i]) < Integer.parseInt(v2[i])) {

                    return false;

                } else if (Integer.parseInt(v1[i]) == Integer.parseInt(v2[i])) {

                    if (v1.length == 1) {

                    } else if (i == v1.length - 1) {


                        return false;
                    }
                }

            }
        }
        return false;
    }


    /**
     * Each threshold is an inclusive upper bound: up to 0.85 gives the small label, up to 1.0
     * standard, up to 1.15 large, and anything above extra large. For example, 1.1 gives the large
     * label and 1.0 gives standard.
     */
    private String getFontSizeFromCache(float fontSize) {

        if (fontSize <= 0.85f) {
            return "小";
        } else if (fontSize <= 1.0f) {
            return "标准";
        } else if (fontSize <= 1.15f) {
            return "大";
        } else {
            return "特大";
        }

    }
}
