/*
 * Lets the user pick any number of trade entries from a list passed in the fragment arguments
 * under "model", and saves the picks as a comma-separated string on the preloaded user info.
 * initData loads the user model, then calls getList, which replaces tradeList with the argument
 * list and pre-marks entries already saved. Only after that is the adapter built, so the adapter
 * and the click handler share that same list object. Tapping a row flips its selected flag, and
 * the save button joins the selected values through getTrade and closes the activity.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentTradeBinding;
import com.lorronex.news.network.entity.TradeEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/trade/fgt")
public class TradeFragment extends BaseFragment<FragmentTradeBinding, EmptyViewModel> {

    private List<TradeEntity> tradeList = new ArrayList<>();

    private UserInfoModel userInfoModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_trade;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // This must run before getList, because getList reads userInfoModel to decide which
        // entries start selected; when it is null, no entry is pre-marked.
        userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        getList();
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.viewTopBar.editButton.setVisibility(View.VISIBLE);
        binding.viewTopBar.editButton.setText("保存");
        binding.viewTopBar.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = getTrade();
                // The new selection is written straight onto the preloaded user model; nothing
                // here sends it elsewhere before the activity closes.
                userInfoModel.setSocialPosition(s);
                getActivity().finish();
            }
        });

        binding.newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.newsList.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter is created after getList so it wraps the list from the arguments, not the
        // empty list the field started with.
        TradeAdapter tradeAdapter = new TradeAdapter(R.layout.item_trade, tradeList);
        binding.newsList.setAdapter(tradeAdapter);
        tradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flipping the flag on the shared list changes what getTrade will later collect,
                // and notifyItemChanged makes convert redraw only that row's icon.
                tradeList.get(position).setSelected(!tradeList.get(position).getSelected());
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void getList() {
        // This reassigns the field, dropping the initial empty list; a missing "model" argument
        // leads to a fresh empty list below.
        tradeList = (List<TradeEntity>) getArguments().getSerializable("model");
        if (tradeList == null) {
            tradeList = new ArrayList<>();
        } else if (userInfoModel != null && !TextUtils.isEmpty(userInfoModel.getSocialPosition())) {
            // Mark the entries already saved in the user's comma-separated selection
            String[] select = userInfoModel.getSocialPosition().split(",");
            if (select != null && select.length > 0) {
                for (TradeEntity entity : tradeList) {
                    for (String s : select) {
                        // The match is exact, so a saved string "A,B" marks entries whose option
                        // value is exactly "A" or "B", while " B" with a space would not match.
                        if (s.equals(entity.getOptionValue())) {
                            entity.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Selected values are appended in list order, each followed by a comma; for example, selected
     * A and C build "A,C," and become "A,C".
     */
    private String getTrade() {
        StringBuffer stringBuffer = new StringBuffer();
        for (TradeEntity entity : tradeList) {
            if (entity.getSelected()) {
                stringBuffer.append(entity.getOptionValue());
                stringBuffer.append(",");
            }
        }
        // Without this check, deleteCharAt would fail on an empty buffer; with no selection, the
        // result is an empty string.
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    class TradeAdapter extends BaseQuickAdapter<TradeEntity, BaseViewHolder> {

        public TradeAdapter(int layoutResId, List<TradeEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradeEntity item) {
            helper.setText(R.id.tv_trade, item.getOptionValue());
            if (item.getSelected()) {
                helper.setImageResource(R.id.iv_select, R.drawable.selected);
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.unselected);
            }
        }
    }
}
