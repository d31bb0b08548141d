/*
 * Hosts the app's five main tabs. A bottom navigation bar drives a pager of fragments that cannot
 * be swiped, and menu item ids 0–4 equal the pager positions. On start it registers for bus events
 * that switch tabs, award points, or fade the bar out and back in. It then builds the menu and
 * fragments, requests ads and version info, and offers an update dialog when the server's version
 * code is higher than the installed one. A back press finishes the activity only if it comes
 * within two seconds of the previous one, and the shared video player follows this activity's
 * resume, pause and destroy.
 */
package cn.galmevo.newsapp.newsroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.galmevo.newsapp.R;
import cn.galmevo.newsapp.databinding.ActivityTabBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obvofen.app_jp.fragment.LiveNewsListFragment;
import com.obvofen.app_jp.fragment.ServicesFragment;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.AppVersionModel;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.common.widget.DownLoaderApkUp;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant.IntegralType;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.fragment.HrefDetailFragment;
import com.lorronex.news.fragment.media.MediaHomeFragment;
import com.lorronex.news.network.entity.AppChannelEntity;
import com.lorronex.news.service.DownloadEmotionService;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tab/aty")
public class ActivityTab extends BaseActivity<ActivityTabBinding, StaticViewModel>
        implements HrefDetailFragment.ICallBack {
    /**
     * Time of the last back press that showed the exit toast. It is 0 until then, so the first
     * press can only warn.
     */
    private long mExitTime;
    private AdViewModel mAdVM;
    private IntegralViewModel mIntegralViewModel;
    /**
     * Read once, when the activity is constructed, from the stored key app_channel_config.
     */
    final AppChannelEntity appChannelEntity = RxDataStoreUtil.Companion.getRxDataStoreUtil()
            .getObject("app_channel_config", AppChannelEntity.class);

    @Override
    public void initParam() {
        super.initParam();
        // Started through the application context, so the service is not tied to this activity.
        getApplication().startService(new Intent(this, DownloadEmotionService.class));
        DatabaseFactory.getITEM().delByTime(System.currentTimeMillis());
        // Registered with this activity as lifecycle owner, so events stop being delivered once it
        // is destroyed.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, eventModel -> {
            switch (eventModel.getType()) {
                case TURN_TAB:
                    // The event number serves as both a pager position and a menu item id. This
                    // works because initNavigation gives each item an id equal to its fragment
                    // index. Selecting the item runs the navigation listener, which moves the
                    // pager.
                    if (binding.containerPager.getCurrentItem() != eventModel.getNumber()) {
                        binding.navigation.setSelectedItemId(eventModel.getNumber());
                    }
                    break;
                case ACCESS_POINTS:
                    // The view model is assigned only after this observer is registered, so the
                    // null check drops a points event that arrives before that assignment.
                    if (mIntegralViewModel != null)
                        mIntegralViewModel.addIntegral(
                                IntegralType.getIntegralTypeById(eventModel.getNumber()));
                    break;
                case HIDE_MAIN:
                    // Runs only when the bar is visible and at least 500 ms have passed since the
                    // last hide or show began. For example, with mAnimatorTime at 1000, an event
                    // at 1400 gives 1400 - 500 = 900, which is not above 1000, so the event is
                    // ignored.
                    if (binding.navigation != null
                            && View.VISIBLE == binding.navigation.getVisibility()
                            && System.currentTimeMillis() - mAnimatorStepTime > mAnimatorTime) {
                        mAnimatorTime = System.currentTimeMillis();
                        // Fades the bar to transparent while sliding it 100 px down over 500 ms.
                        // The bar keeps its place in the layout until the end callback sets it
                        // GONE.
                        binding.navigation
                                .animate()
                                .alpha(0f).translationY(100)
                                .setDuration(500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (binding.navigation != null) {
                                            binding.navigation.setVisibility(View.GONE);
                                        }
                                    }
                                });
                    }
                    break;
                case SHOW_MAIN:
                    // Mirror of the hide case: only a bar that is GONE gets shown, under the same
                    // 500 ms gate.
                    if (binding.navigation != null
                            && View.GONE == binding.navigation.getVisibility()
                            && System.currentTimeMillis() - mAnimatorStepTime > mAnimatorTime) {
                        mAnimatorTime = System.currentTimeMillis();
                        // Made visible before animating, because a GONE view is not drawn during
                        // the fade-in.
                        binding.navigation.setVisibility(View.VISIBLE);
                        binding.navigation
                                .animate()
                                .alpha(1f).translationY(1)
                                .setDuration(500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (binding.navigation != null) {
                                            binding.navigation.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                    }
                    break;
            }
        });
        mAdVM = createViewModel(this, AdViewModel.class);
        mIntegralViewModel = createViewModel(ActivityTab.this, IntegralViewModel.class);
    }
    /**
     * Start time of the latest hide or show animation. It is compared against mAnimatorStepTime to
     * space the animations apart.
     */
    private long mAnimatorTime = 0;
    private final long mAnimatorStepTime = 500;

    @Override
    public void initData() {
        super.initData();
        viewModel.jpCheckVersionInfo();
        viewModel.startApp();
        initNavigation();
        // Swiping is turned off, so the pager changes page only through the navigation bar.
        binding.containerPager.setUserInputEnabled(false);
        mAdVM.getADList();
        // Offers the update dialog only when the installed version code is lower than the server's
        // code. An equal or higher code shows nothing.
        viewModel.mAppVersionEvent.observe(this, appVersionModel -> {
            if (SystemUtils.getVersionCode(ActivityTab.this) < appVersionModel.getCode()) {
                updateVersion(appVersionModel);
            }
        });
    }

    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Maps a menu item to its pager page and its status bar style by comparing the item title with
     * string resources, so changing a tab string changes which branch runs. Returning true lets
     * the bar mark the item as selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
        // Passing false skips the page-change animation.
        binding.containerPager.setCurrentItem(item.getItemId(), false);
        if (item.getTitle().equals(getString(R.string.tab_news))) {
            ImmersionBar.with(ActivityTab.this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
                    .fitsSystemWindows(false).init();
        } else if (item.getTitle().equals(getString(R.string.tab_my_setting))) {
            ImmersionBar.with(ActivityTab.this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
                    .fitsSystemWindows(false).init();
        } else if (item.getTitle().equals(getString(R.string.tab_wmsj))) {
            ImmersionBar.with(ActivityTab.this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white)
                    .init();
            // These two branches clear the root layout's margins. The news and settings branches
            // leave the margins as they are.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rootLayout.setLayoutParams(layoutParams);
            binding.navigation.setVisibility(View.GONE);
        } else {
            ImmersionBar.with(ActivityTab.this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white)
                    .init();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rootLayout.setLayoutParams(layoutParams);
            binding.navigation.setVisibility(View.VISIBLE);
        }
        // Compares the title with a literal string rather than with the string resource used
        // above.
        if (!item.getTitle().equals("新闻")) {
            Paint ringPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 1 leaves colors unchanged, so the filter on the hardware layer keeps
            // the window in full color.
            cm.setSaturation(1);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            ringPaint.setColorFilter(f);
            getWindow()
                    .getDecorView()
                    .setLayerType(View.LAYER_TYPE_HARDWARE, ringPaint);
        }
        return true;
    };

    private void initNavigation() {
        binding.navigation.setItemIconTintList(null);
        // Item ids 0–4 double as pager positions for the listener and for TURN_TAB events, so the
        // order of these adds must match the fragment order below.
        binding.navigation.getMenu().add(0, 0, 0, R.string.tab_news).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        binding.navigation.getMenu().add(0, 1, 1, R.string.tab_live).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        binding.navigation.getMenu().add(0, 2, 2, R.string.tab_obvofen).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        binding.navigation.getMenu().add(0, 3, 3, R.string.tab_service).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        binding.navigation.getMenu().add(0, 4, 4, R.string.tab_my_setting).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            // A minus sign on an attribute means that state must be absent. The first row matches
            // enabled, unpressed, unselected items and takes the unselected color. The second row
            // matches selected items and takes red.
            int[][] state = {
                    {android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_selected},
                    {android.R.attr.state_enabled, android.R.attr.state_selected}

            };
            int[] color = {getResources().getColor(R.color.main_tab_un_select), Color.RED};
            ColorStateList navStates = new ColorStateList(state, color);
            binding.navigation.setItemTextColor(navStates);
            binding.navigation.getMenu().getItem(0).setIcon(R.drawable.select_tab_news_festival);
            binding.navigation.getMenu().getItem(1).setIcon(R.drawable.select_tab_video_festival);
            binding.navigation.getMenu().getItem(2).setIcon(R.drawable.select_tab_circle_festival);
            binding.navigation.getMenu().getItem(3).setIcon(R.drawable.select_tab_services_festival);
            binding.navigation.getMenu().getItem(4).setIcon(R.drawable.select_tab_mine);
        } else {
            binding.navigation.getMenu().getItem(0).setIcon(R.drawable.select_tab_news);
            binding.navigation.getMenu().getItem(1).setIcon(R.drawable.select_tab_video);
            binding.navigation.getMenu().getItem(2).setIcon(R.drawable.select_tab_circle);
            binding.navigation.getMenu().getItem(3).setIcon(R.drawable.select_tab_services);
            binding.navigation.getMenu().getItem(4).setIcon(R.drawable.select_tab_mine_new);
        }
        // The fragment order here must match item ids 0–4 above. The two routed fragments are cast
        // to BaseTabFragment, so both routes must resolve to that type.
        mFragments.add((BaseTabFragment) ARouter.getInstance().build("/news/column/fgt").navigation());
        mFragments.add(new LiveNewsListFragment("12"));
        mFragments.add(new MediaHomeFragment());
        mFragments.add(new ServicesFragment());
        mFragments.add((BaseTabFragment) ARouter.getInstance().build("/my/setting/fgt").navigation());
        binding.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        // viewpager初始化
        binding.containerPager.setOffscreenPageLimit(mFragments.size());
        binding.containerPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), mFragments));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key's down event. Every other key goes to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 两次返回键间隔不超过2秒才退出
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                // Records this press so that a second press within 2000 ms takes the else branch.
                // For example, presses at 10000 and 11500 finish the activity, while presses at
                // 10000 and 12500 only show the toast twice.
                mExitTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.exit_app);
            } else {
                finish();
            }
            // Consuming the event keeps the default back handling from closing the activity on the
            // first press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The shared video player is resumed, paused and released in step with this activity.
        VideoPlayerFactory.getInstance().onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays the result to each fragment the support manager currently holds. For example, a
        // request code of 0x10003 reaches them as 3.
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();  //获取到里面的所有的fragment
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                // 只转发请求码的低16位
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, with buttons chosen by isForce. A forced update
     * shows only update_btn2; otherwise the user may skip or update. Download progress and errors
     * come back through the DownLoaderApkUp callbacks, which use the button views captured here.
     */
    private void updateVersion(AppVersionModel appVersionModel) {
        Dialog dialog = new Dialog(this, R.style.CommentDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.download_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView not_update_btn = dialog.findViewById(R.id.not_update_btn);
        TextView updateBtn = dialog.findViewById(R.id.update_btn);
        TextView update_btn2 = dialog.findViewById(R.id.update_btn2);
        // Kept so the error path can restore the label after a forced download has replaced it
        // with the downloading text.
        CharSequence update_btn2_text = update_btn2.getText();
        TextView versionName = dialog.findViewById(R.id.version_name);
        TextView update_content = dialog.findViewById(R.id.update_content);
        ProgressBar progressBar = dialog.findViewById(R.id.progress);
        // Hidden until a download starts.
        progressBar.setVisibility(View.GONE);
        DownLoaderApkUp downLoaderApkUpData = new DownLoaderApkUp(new DownLoaderApkUp.MessageProgress() {
            @Override
            public void progress(int position) {
                // position is used as a percentage. For example, 42 shows 42% and sets the bar to
                // 42.
                update_content.setText("正在下载中..." + position + "%");
                progressBar.setProgress(position);
            }

            @Override
            public void finish() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void error(String msg) {
                // Shows the error and brings back the buttons that were hidden when the download
                // started, so the user can retry.
                ToastUtils.showShort(msg);
                if (appVersionModel.isForce()) {
                    update_btn2.setText(update_btn2_text);
                    update_btn2.setVisibility(View.VISIBLE);
                } else {
                    not_update_btn.setVisibility(View.VISIBLE);
                    updateBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        versionName.setText("V" + appVersionModel.getVersion());
        if (appVersionModel.isForce()) {
            not_update_btn.setVisibility(View.GONE);
            updateBtn.setVisibility(View.GONE);
            update_btn2.setVisibility(View.VISIBLE);
        } else {
            not_update_btn.setVisibility(View.VISIBLE);
            updateBtn.setVisibility(View.VISIBLE);
            update_btn2.setVisibility(View.GONE);
        }
        not_update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping stores the offered version code under app_version_code before closing
                // the dialog.
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_version_code", appVersionModel.getCode());
                dialog.dismiss();
            }
        });
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                downLoaderApkUpData.getApk(ActivityTab.this, appVersionModel.getApkUrl(), appVersionModel.getLength());
                // Each update button hides itself and the skip button. A second download cannot be
                // started from the dialog until an error restores the buttons.
                view.setVisibility(View.GONE);
                not_update_btn.setVisibility(View.GONE);
            }
        });

        update_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                downLoaderApkUpData.getApk(ActivityTab.this, appVersionModel.getApkUrl(), appVersionModel.getLength());
                update_btn2.setText("下载中...");
                view.setVisibility(View.GONE);
                not_update_btn.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPress() {
        binding.navigation.setVisibility(View.VISIBLE);
        binding.navigation.setSelectedItemId(0);
    }
}
