/*
 * Shows sign-in points: a header with the total score, today's points, a week strip in SignView
 * and a rules dialog, above a RecyclerView of point records. initData calls addSign and then
 * builds the list and its header. When the total score is posted to integralEvent, the observer
 * shows it and requests the week's sign data and the point list. The week and list events then
 * fill SignView and the adapter. The header views are kept in fields because these observers write
 * into them.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.SignListAdapter;
import com.lorronex.news.databinding.FragmentSignBinding;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.viewmodel.MySignViewModel;
import com.lorronex.view.NightStatusView;
import com.lorronex.view.sign.SignView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sign/setting/fgt")
public class MySignFragment extends BaseFragment<FragmentSignBinding, MySignViewModel> implements View.OnClickListener {
    /**
     * Rows shown by mAdapter; the adapter is given this list, so it is changed in place and then
     * notified.
     */
    private final List<SignData.SignItem> mList = new ArrayList<>();
    private SignListAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fragment_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        registerListener();
        // addSign is requested before initAdapter builds the adapter and the header.
        refreshList();
        initAdapter();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(false).init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            getActivity().finish();
        }
    }

    private void initAdapter() {
        binding.imgBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new SignListAdapter(mList, getContext());
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.setFocusableInTouchMode(false);
        // Turns off change animations, and the later setItemAnimator(null) removes the animator
        // altogether, so refreshed rows are redrawn without animating.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setItemAnimator(null);

        // Inflated without a parent, so the header has no layout params of its own; it gets full
        // width and wrapped height before it is added.
        View inflate = getLayoutInflater().inflate(R.layout.sign_item_header, null);
        tvScore = inflate.findViewById(R.id.tv_score);
        tvCurrentScore = inflate.findViewById(R.id.tv_current_score);
        signView = inflate.findViewById(R.id.signView);
        tvScoreRule = inflate.findViewById(R.id.tv_score_rule);
        tvScoreRule.setOnClickListener(v -> setDialog());
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mAdapter.addHeaderView(inflate);
    }

    private SignView signView;
    TextView tvScore, tvCurrentScore;
    TextView tvScoreRule;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mWeekEvent.observe(this, signItems -> signView.updateData(signItems));
        //签到列表
        viewModel.getIntegralViewModel().mListEvent.observe(this, signItems -> {
            // An empty list is ignored, so the last records stay on screen.
            if (signItems.size() > 0) {
                mList.clear();
                mList.addAll(signItems);
                mAdapter.notifyDataSetChanged();
            }
        });
        //今日积分
        viewModel.getIntegralViewModel().mTodayEvent.observe(this, integer -> tvCurrentScore.setText(integer + "积分"));
        //签到详情
        viewModel.getIntegralViewModel().integralEvent.observe(this, integer -> {
            // The total score is shown first; the week strip and the point list are then requested
            // again.
            tvScore.setText(String.valueOf(integer));
            viewModel.getWeekSign();
            binding.getViewModel().getIntegralViewModel().getIntegralList();
        });
    }

    private void setDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        View inflate = View.inflate(getActivity(), R.layout.sign_dialog, null);
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        View view = inflate.findViewById(R.id.sign_dialog_know);
        // The acknowledge button only cancels the dialog and changes no data.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    private void registerListener() {

    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Called once from initData; the score, week and list updates come back through the
        // observers.
        binding.getViewModel().addSign();
    }
}
