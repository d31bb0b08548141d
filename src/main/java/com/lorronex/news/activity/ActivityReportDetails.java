/*
 * Shows a list of report reasons fetched by the view model and lets the user pick exactly one.
 * initData wires the click listeners, reads the logged-in user and the optional intent extras,
 * asks the view model for the reason list, sets the top-bar title, then builds the adapter over
 * mList. The observer registered in initViewObservable appends each delivered list to mList and
 * refreshes the adapter. Tapping a row clears every check flag, marks only that row and stores it
 * as the chosen reason. The back button and the submit button both close the screen.
 */
package com.lorronex.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ReportListItemAdapter;
import com.lorronex.news.databinding.ActivityReportListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/report/detail/act")
public class ActivityReportDetails extends BaseActivity<ActivityReportListBinding, CompoDetailViewModel>
        implements View.OnClickListener {

    /**
     * Backing list shared with the adapter by reference. The observer appends to it and the item
     * click toggles its check flags, so it has to stay the same instance.
     */
    private final List<ReportData> mList = new ArrayList<>();

    private ReportListItemAdapter mAdapter;

    private UserInfoModel mUserInfoModel;

    /**
     * Reason picked by the most recent row tap. It stays null until the user taps a row.
     */
    private ReportData mReportData;

    private NewsModel mNewsModel;

    private Constant.ReportType mReportType;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this)
                .statusBarColor(R.color.win_background)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        registerListener();
        // Starts the reason request. The result comes back through mReportEvent, which is observed
        // in initViewObservable.
        binding.getViewModel().getReportsData();
        binding.viewTopBar.topTitle.setText("举报");
        initAdapter();
    }

    private void registerListener() {
        binding.viewTopBar.imgBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        mUserInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        // Without a preloaded user, this opens the login container screen with LOGIN as its "key"
        // extra and finishes this activity. finish() does not return from this method, so the
        // extra reads below still run.
        if (mUserInfoModel == null) {
            ARouter.getInstance()
                    .build("/container/activity/act")
                    .withSerializable("key",
                            Constant.ActivityType.LOGIN)
                    .navigation();
            finish();
        }

        // Both extras are optional. When an extra is absent, mNewsModel or mReportType stays null.
        if (getIntent() != null && getIntent().hasExtra("model")) {
            mNewsModel = (NewsModel) getIntent().getSerializableExtra
                    ("model");
        }

        if (getIntent() != null && getIntent().hasExtra("key")) {
            mReportType = (Constant.ReportType) getIntent().getSerializableExtra
                    ("key");
        }
    }

    private void initAdapter() {
        mAdapter = new ReportListItemAdapter(mList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every flag is cleared before the tapped row is set, so only one
                // row stays checked. For example, tapping row 2 after row 0 unchecks row 0 and
                // checks row 2. A full refresh redraws both rows.
                for (ReportData reportData : mList) {
                    reportData.setCheck(false);
                }
                mList.get(position).setCheck(true);
                mReportData = mList.get(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mReportEvent.observe(this, list -> {
            Logger.d("接收数据举报列表");
            // Appends instead of replacing, so each emission adds its rows after the ones already
            // shown.
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        });
    }
}
