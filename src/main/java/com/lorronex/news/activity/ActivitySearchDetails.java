/*
 * Hosts one search fragment, chosen by the SearchType passed under SEARCH_TYPE_KEY. initParam
 * reads the type and an optional columnId, resolves the matching fragment through ARouter, and
 * adds it to R.id.content. Only the ordinary news search receives columnId.
 */
package com.lorronex.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivitySearchDetailsBinding;
import com.lorronex.view.NightStatusView;

@Route(path = "/news/search/act")
public class ActivitySearchDetails extends BaseActivity<ActivitySearchDetailsBinding, BaseViewModel> {

    public static final String SEARCH_TYPE_KEY = "searchType";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_details;
    }

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this)
                .statusBarColor(R.color.win_background)
                .init();
        // Default used when the intent carries no type extra. For example, an intent with only
        // columnId leads to the "/search/news/fgt" fragment.
        SearchType type = SearchType.SEARCH;
        if (getIntent() != null) {
            if (getIntent() != null && getIntent().hasExtra(SEARCH_TYPE_KEY)) {
                type = (SearchType) getIntent().getSerializableExtra(SEARCH_TYPE_KEY);
            }
            // Null when the extra is absent. It is forwarded unchanged to the news search
            // fragment.
            columnId=getIntent().getStringExtra("columnId");
        }

        Fragment fragment;
        switch (type) {
            case SEARCH_NUMBER:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/searchNumber/number/fgt")
                        .navigation();
                break;

            case SEARCH_ACT:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/searchAct/act/fgt")
                        .navigation();
                break;

            // SEARCH ends up here. This is the only branch that passes columnId on to the fragment
            // it builds.
            default:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/search/news/fgt")
                        .withString("columnId",columnId)
                        .navigation();
        }

        // Added in initParam only when the container holds no restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, fragment)
                    .commit();
        }
    }

    public String columnId;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Decides which routed fragment the activity hosts. Each constant maps to one branch of the
     * switch in initParam.
     */
    public enum SearchType {
        /**
         * 普通搜索
         */
        SEARCH,

        /**
         * 号搜索
         */
        SEARCH_NUMBER,

        /**
         * 活动搜索
         */
        SEARCH_ACT;
    }

}
