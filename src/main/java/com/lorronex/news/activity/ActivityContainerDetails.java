/*
 * Hosts one of many screens inside a single generic activity, choosing the screen from a
 * Constant.ActivityType passed as the "key" extra. initParam reads that type and an optional
 * Serializable "model" extra, applies status-bar styling, asks ARouter for the fragment registered
 * at the matching route path, and places it in R.id.content. Some routes get the model as an
 * argument, under either "param" or "model". The chosen fragment is kept in a field so that
 * onActivityResult and onResume can pass those callbacks on to it, and activity results also go to
 * the UMeng share API.
 */
package com.lorronex.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivityContainerDetailsBinding;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;

/**
 * ARouter route path that callers build to open this container.
 */
@Route(path = "/container/activity/act")
public class ActivityContainerDetails extends BaseActivity<ActivityContainerDetailsBinding, BaseViewModel> {

    /**
     * Screen selector read from the "key" extra in initParam; the switch there turns it into a
     * fragment route.
     */
    protected Constant.ActivityType mActivityType;

    /**
     * Fragment created in initParam. It stays null for any type the switch has no case for, and
     * then nothing is added to the container and no callbacks are passed on.
     */
    private Fragment fragment = null;
    /**
     * Optional payload from the "model" extra. It is forwarded unchanged to routes that take an
     * argument, under "param" for some and "model" for others, so the key must match what the
     * target fragment reads.
     */
    private Serializable mModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_container_details;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();

        // Default status-bar styling for every screen. The cases below that call NightStatusView
        // again run after this call, so their settings are the ones that end up applied.
        NightStatusView.with(this).statusBarColor(R.color.transparent_color).init(); //沉浸式代码


        // Each extra is read only when present, so a missing extra leaves its field null.
        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra("key"))
                mActivityType = (Constant.ActivityType) this.getIntent().getSerializableExtra("key");

            if (this.getIntent().hasExtra("model"))
                mModel = getIntent().getSerializableExtra("model");
        }

        // Each case builds an ARouter postcard for a route path, and navigation() returns the
        // registered fragment instance, which is cast to Fragment. Routes with no with...() call
        // receive no arguments at all.
        switch (mActivityType) {

            case LOGIN:
                Log.getStackTraceString(new Throwable());
                fragment = (Fragment) ARouter.getInstance().build("/login/system/fgt").navigation();
                break;

            //推荐平道更多数据
            case NEWS_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/news/list/fgt").
                        withSerializable("param", mModel).navigation();
                break;


            case COLUMN_MANAGER:
                // Replaces the transparent default with the window background colour and turns on
                // fitsSystemWindows, so the column manager content sits below the status bar.
                NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init(); //沉浸式代码
                fragment = (Fragment) ARouter.getInstance().build("/column/message/fgt").
                        withSerializable("param", mModel).navigation();
                break;
            case MY_SERVICE_MORE:

                // This route gets the fixed flag ConsoleWin.SHOW_BAR under "console_win" instead
                // of the model.
                fragment = (Fragment) ARouter.getInstance().build("/tabService/column/fgt").
                        withSerializable("console_win", Constant.ConsoleWin.SHOW_BAR).navigation();
                break;

            case WEB_VIEW:
                fragment = (Fragment) ARouter.getInstance().build("/webview/detail/fgt").
                        withSerializable("param", mModel).navigation();
                break;
            case CITY_SWITCH:
                fragment = (Fragment) ARouter.getInstance().build("/city/switch/fgt").
                        withSerializable("param", mModel).navigation();
                break;

            case REGISTER_PHONE:
                fragment = (Fragment) ARouter.getInstance().build("/register/user/fgt").navigation();
                break;
            case PHONE_CODE_LOGIN:
                fragment = (Fragment) ARouter.getInstance().build("/phoneCode/logo/fgt").navigation();
                break;
            case USER_INFO:
                fragment = (Fragment) ARouter.getInstance().build("/user/info/fgt").navigation();
                break;

            //账号与安全
            case USER_SECURITY:
                fragment = (Fragment) ARouter.getInstance().build("/user/security/fgt").navigation();
                break;

            //修改密码
            case MODIFY_PASSWORD:
                fragment = (Fragment) ARouter.getInstance().build("/modify/password/fgt").navigation();
                break;

            case BING_PHONE_NUM:
                fragment = (Fragment) ARouter.getInstance().build("/phone/bing/fgt").
                        withSerializable("model", mModel).navigation();
                break;

            //外观 - 字体大小
            case SETTING_FONT_SIZE:
                fragment = (Fragment) ARouter.getInstance().build("/fontSize/setting/fgt").navigation();
                break;

            case COMMENT_ALL:
                NightStatusView.with(this).fitsSystemWindows(true).init(); //沉浸式代码
                fragment = (Fragment) ARouter.getInstance().build("/comment/all/fgt").
                        withSerializable("model", mModel).navigation();
                break;

            case COMMENT_CHILD:
                NightStatusView.with(this).fitsSystemWindows(true).init(); //沉浸式代码
                fragment = (Fragment) ARouter.getInstance().build("/comment/child/fgt").
                        withSerializable("model", mModel).navigation();
                break;

            case FEED_BACK:
                fragment = (Fragment) ARouter.getInstance().build("/feedback/setting/fgt").
                        withSerializable("model", mModel).navigation();
                break;

            case ABOUT_US:
                fragment = (Fragment) ARouter.getInstance().build("/about/we/fgt").navigation();
                break;

            //－－－－－－－－－－－－－－“我的”模块－－－－－－－－－－－－－－
            case MY_HISTORY:
                fragment = (Fragment) ARouter.getInstance().build("/history/setting/fgt")
                        .navigation();
                break;

            case MY_COLLECTION:
                fragment = (Fragment) ARouter.getInstance().build("/collection/setting/fgt")
                        .navigation();
                break;

            case MY_FOLLOW:
                fragment = (Fragment) ARouter.getInstance().build("/follow/setting/fgt")
                        .navigation();
                break;

            case MY_MESSAGE:
                fragment = (Fragment) ARouter.getInstance().build("/message/setting/fgt")
                        .navigation();
                break;

            case MEDIA_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/media/more/fgt")
                        .withSerializable("param", mModel).navigation();
                break;

            case USER_SUBSCRIBE:
                fragment = (Fragment) ARouter.getInstance().build("/media/setting/fgt")
                        .navigation();
                break;

            case MEDIA_SEARCH_DETAIL:
                fragment = (Fragment) ARouter.getInstance().build("/medai/search/fgt")
                        .navigation();
                break;
            case MEDIA_DETAIL_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/media/detail/fgt")
                        .withSerializable("param", mModel).navigation();
                break;
            case MY_SIGN:
                fragment = (Fragment) ARouter.getInstance().build("/sign/setting/fgt")
                        .navigation();
                break;

            case MY_CODE:
                fragment = (Fragment) ARouter.getInstance().build("/invite/code/detail/fgt")
                        .navigation();
                break;

            case MINE_COMMENT:
                NightStatusView.with(this).fitsSystemWindows(false).init(); //沉浸式代码

                fragment = (Fragment) ARouter.getInstance().build("/comment/mine/fgt")
                        .navigation();
                break;

            case MINE_FANS:
                NightStatusView.with(this).fitsSystemWindows(false).init(); //沉浸式代码
                // The fans list is a follow/user fragment that gets SHOW_BAR and user_list_type 1;
                // the model is not forwarded to it.
                fragment = (Fragment) ARouter.getInstance().build("/follow/user/fgt")
                        .withSerializable("console_win", Constant.ConsoleWin.SHOW_BAR)
                        .withInt("user_list_type", 1).navigation();
                break;

            case MINE_ACTIVITY:
                NightStatusView.with(this).fitsSystemWindows(false).init(); //沉浸式代码
                // Only this case resolves its route to a CommunityConsoleI service rather than a
                // fragment, and the fragment comes from that service's createMineActFragment().
                fragment = ((CommunityConsoleI) ARouter.getInstance().
                        build("/communityModel/community").navigation()).createMineActFragment();
                break;

            case MINE_TRADE:
                NightStatusView.with(this).fitsSystemWindows(true).init(); //沉浸式代码
                fragment = (Fragment) ARouter.getInstance().build("/mine/trade/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;

            //事务 -> 更多列表
            case LIST_AFFAIRS:
                fragment = (Fragment) ARouter.getInstance().build("/news/affairs/fgt")
                        .withSerializable("model", mModel).navigation();
                break;

            case MY_INFO:
                fragment = (Fragment) ARouter.getInstance().build("/my/setting/fgt")
                        .navigation();

                break;


        }
        // Replaces whatever R.id.content already holds, so only one fragment is shown there.
        if (fragment != null){
            this.getSupportFragmentManager().beginTransaction().replace(R.id.content,fragment).commit();
        }
    }

    /**
     * Results delivered to this activity are first passed to the hosted fragment, if there is one,
     * and then to UMShareAPI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
        //分享会用到
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Adds nothing beyond the base class; all setup happens in initParam.
     */
    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Calls the hosted fragment's onResume directly on each activity resume. This is in addition
     * to the lifecycle dispatch that the fragment manager performs for fragments it has added.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null){
            fragment.onResume();
        }
    }
}
