/*
 * Shows media categories in a left column and the media of the selected category in the main list.
 * On start it asks the view model for categories. When they arrive they fill the left adapter, the
 * first category becomes current and its media list is loaded. Tapping another category changes
 * columnId, reloads the list and marks that row selected, and paging passes "category" with
 * columnId.
 */
package com.lorronex.news.fragment.media;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.FragmentMoreCategoriesLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/*
 * <p>Description: 媒体更多分类 </p>
 */
@Route(path = "/media/more/fgt")
public class MediaMoreFragment extends BaseMediaFragment<FragmentMoreCategoriesLayoutBinding, MediaListViewModel> {

    /**
     * Backing list of the left adapter; it is changed in place and the adapter notified, so it
     * must stay the same object.
     */
    private final List<NewsModel> asColumn = new ArrayList<>();
    private final MediaColumnAdapter mMediaColumnAdapter = new MediaColumnAdapter(asColumn);
    /**
     * Id of the current category. It is null until categories arrive, or when the first one has no
     * column entity, and that null is what the paging calls pass.
     */
    private String columnId = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_more_categories_layout;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.refreshLayout);
        // The main list gets its own adapter over mDataList, while the left column uses
        // mMediaColumnAdapter.
        initView(binding.listView, new LinearLayoutManager(getActivity()), new MediaColumnAdapter(mDataList));

        viewModel.getMediaCategory();
        binding.viewTopBar.topTitle.setText("更多分类");
        binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
        // The search icon is set and given a click listener below but is hidden here, so that
        // listener only fires if the icon is shown later.
        binding.viewTopBar.ivShare.setImageResource(R.drawable.ic_button_search);
        binding.viewTopBar.ivShare.setVisibility(View.GONE);

        binding.viewTopBar.imgBack.setOnClickListener((v) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.viewTopBar.ivShare.setOnClickListener((v) -> {
            //跳转至搜索
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_SEARCH_DETAIL).navigation();
        });

        initAdapter();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        binding.recycleViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mMediaColumnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel itemEntity = (NewsModel) adapter.getData().get(position);
                // Only rows with an item type below 1000 and a column entity are acted on; the new
                // category's list is requested before the row is marked selected.
                if (itemEntity != null && itemEntity.getItemType() < 1000) {
                    if (itemEntity.getColumEntity() != null) {
                        view.findViewById(R.id.view_left).setVisibility(View.VISIBLE);
                        columnId = itemEntity.getColumEntity().getId();
                        refreshData();
                        mMediaColumnAdapter.selectItem(position);
                    }
                }
            }
        });
        binding.recycleViewLeft.setAdapter(mMediaColumnAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCategoryEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(@Nullable List<NewsModel> modelList) {
                // A null or empty result is ignored, keeping the previous categories and columnId.
                if (modelList != null && !modelList.isEmpty()) {
                    asColumn.clear();
                    asColumn.addAll(modelList);
                    mMediaColumnAdapter.notifyDataSetChanged();
                    if (modelList.get(0).getColumEntity() != null) {
                        columnId = modelList.get(0).getColumEntity().getId();
                    } else {
                        columnId = null;
                    }
                    refreshData();
                }
            }
        });

    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData("category", columnId);
    }


    @Override
    protected void refreshData() {
        viewModel.refreshData("category", columnId);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
