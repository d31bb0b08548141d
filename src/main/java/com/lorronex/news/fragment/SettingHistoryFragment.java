/*
 * Shows the reading history as a list that can be searched, switched into an edit mode and have
 * items deleted. asItems is the list handed to NewsListItemAdapter, and asSelectItem collects the
 * rows ticked in edit mode. Each load, search or delete goes through SettingLoginViewModel, and
 * its mList LiveData sends back the list to show. The mList observer rebuilds asItems, switches
 * between the empty page and the list, and redraws the adapter.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.StringUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentHistoryCollectionBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.view.recycler.CustomLoadMoreView;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description:设置历史Fragment
 */
@Route(path = "/history/setting/fgt")
public class SettingHistoryFragment extends BaseFragment<FragmentHistoryCollectionBinding, SettingLoginViewModel> {

    private final List<NewsModel> asItems = new ArrayList<>();
    private final List<NewsModel> asSelectItem = new ArrayList<>();
    /**
     * The adapter is built over asItems, so rebuilding asItems and notifying the adapter is how
     * the screen changes.
     */
    private final NewsListItemAdapter mItemAdapter = new NewsListItemAdapter(asItems);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).init();
        //UI
        binding.viewTopBar.topTitle.setText("我的历史");
        binding.clSearch.setVisibility(View.VISIBLE);
        binding.viewTopBar.editButton.setVisibility(View.GONE);
        binding.viewTopBar.tvButton.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.svg_icon_edit);
        binding.viewTopBar.tvButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        binding.rlNewsCount.setVisibility(View.VISIBLE);
        binding.delAll.setText("一键删除");

        binding.loadLayout.gotoDefaultPage.setVisibility(View.VISIBLE);
        binding.loadLayout.imageHint.setImageResource(R.drawable.base_no_data);
        binding.loadLayout.nodataTv.setText(getString(R.string.loading_nodata_collection_one, "历史记录"));
        binding.loadLayout.nodataTvTwo.setText("赶紧去看新闻，留下自己的足迹吧～");
        //去列表页
        binding.loadLayout.gotoDefaultPage.setOnClickListener(view -> {
            // From the empty page, this switches the main screen to tab 0 and closes this screen.
            EventFactory.getEventFactory()
                    .getTabMain(0);
            getActivity().finish();
        });

        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if(getActivity() != null){
                getActivity().finish();
            }
        });

        binding.viewTopBar.tvButton.setOnClickListener(view -> {
            // setEdit changes the adapter's edit mode. The menu with the delete buttons is then
            // shown only while isEdit reports true.
            mItemAdapter.setEdit();
            if (!mItemAdapter.isEdit()) {
                binding.linearLayoutMenu.setVisibility(View.GONE);
            } else {
                binding.linearLayoutMenu.setVisibility(View.VISIBLE);
            }
            mItemAdapter.notifyDataSetChanged();
        });

        binding.delAll.setOnClickListener(view -> {
            // Delete all copies every shown item into the selection, so it reuses the same delete
            // path as deleting the ticked rows.
            if (!asItems.isEmpty()) {
                asSelectItem.clear();
                asSelectItem.addAll(asItems);
                delCollection(asSelectItem);
            }
        });

        binding.delItem.setOnClickListener(view -> {
            if (!asSelectItem.isEmpty()) {
                delCollection(asSelectItem);
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索逻辑
                if(StringUtils.isEmpty(binding.etSearch.getText().toString())){
                    refreshList();
                }else {
                    search(binding.etSearch.getText().toString());
                }
            }
        });
        //refresh
        refreshList();
        initAdapter();
    }

    //删除选中的浏览记录
    private void delCollection(List<NewsModel> items) {
        binding.getViewModel().deleteReadList(items);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());

        binding.newsList.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is turned off, so the list only reloads through refreshList, search or
        // the ViewModel's results.
        binding.swipeRefresh.setEnabled(false);

        mItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        //编辑状态下勾选条目，否则打开详情
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In edit mode a tap toggles the row's checked flag and adds it to or removes it from
            // asSelectItem, keeping the flag and the selection in step.
            if (mItemAdapter.isEdit()){
                if (asItems.get(position).isChecked()) {
                    asSelectItem.remove(adapter.getData().get(position));
                    asItems.get(position).setChecked(false);
                } else {
                    asSelectItem.add((NewsModel) adapter.getData().get(position));
                    asItems.get(position).setChecked(true);
                }
                mItemAdapter.notifyDataSetChanged();
            }else {
                NewsModel newsModel = (NewsModel) adapter.getData().get(position);
                // Outside edit mode, a detail page is opened only for items whose type is below
                // 1000.
                if(newsModel != null && newsModel.getItemType() < 1000){
                    DetailUtils.getDetailActivity(newsModel);
                }
            }
        });

        binding.newsList.setAdapter(mItemAdapter);
    }

    // 获取历史的数据
    private void refreshList(){
        binding.getViewModel().getReadList();
    }

    private void search(String key){
        binding.getViewModel().searchHistory(key);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer replaces asItems with each emitted list.
        viewModel.mList.observe(this, paras-> {
            asItems.clear();
            if (paras != null && paras.size() > 0) {
                // A non-empty result is reversed in place, which also reorders the emitted list
                // itself. For example, [a, b, c] is shown as c, b, a.
                Collections.reverse(paras);
                asItems.addAll(paras);
            } else {
                for (NewsModel selectItem : asSelectItem) {
                    for (NewsModel item : asItems) {
                        if (selectItem.getId().equals(item.getId())) {
                            asItems.remove(item);
                            break;
                        }
                    }
                }
            }

            // An empty result shows the no-data page. Otherwise the count text is set, for example
            // "今天浏览了3条新闻" for three items.
            if (asItems.isEmpty()) {
                binding.loadLayout.layout_2.setVisibility(View.VISIBLE);
            } else {
                binding.loadLayout.layout_2.setVisibility(View.GONE);
                binding.tvNewsCount.setText("今天浏览了" + asItems.size() + "条新闻");
                binding.rlNewsCount.setVisibility(View.GONE);
            }
            mItemAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The backing list is emptied when the fragment is destroyed.
        asItems.clear();
    }

}
