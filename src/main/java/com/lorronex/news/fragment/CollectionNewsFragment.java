/*
 * Lists the user's collected news with pull-to-refresh and an edit mode for deleting entries. In
 * edit mode a tap toggles an item's checked flag and its place in asSelectItem; otherwise a tap
 * opens the detail page with a request code whose return triggers a reload. Deletes are sent to
 * CollectListVM one id at a time. Each id that mCollectEvent reports back is removed from both the
 * shown list and the selection.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseListFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentNewsCollectionBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CollectListVM;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面名称：收藏列表
 */
@Route(path = "/collection/news/fgt")
public class CollectionNewsFragment extends BaseListFragment<FragmentNewsCollectionBinding, CollectListVM, NewsModel> {

    /**
     * Holds the items checked in edit mode; it is emptied as the delete callbacks remove ids,
     * by clickDelAll, or whenever the list is reloaded.
     */
    private final List<NewsModel> asSelectItem = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));
        initAdapter();
        refreshList();
    }

    private void delCollection(List<NewsModel> modelList) {
        for (NewsModel model : modelList) {
            // One request is sent per item, and the lists are only trimmed when mCollectEvent
            // reports each id back.
            viewModel.delNewsModelCollection(model.getId());
        }
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's own data is used for the selection and mDataList for the checked flag,
            // and both are indexed by the same position.
            if (((NewsListItemAdapter) mListAdapter).isEdit()) {
                if (mDataList.get(position).isChecked()) {
                    asSelectItem.remove(adapter.getData().get(position));
                    mDataList.get(position).setChecked(false);
                } else {
                    asSelectItem.add((NewsModel) adapter.getData().get(position));
                    mDataList.get(position).setChecked(true);
                }
                mListAdapter.notifyDataSetChanged();
            } else {
                NewsModel model = (NewsModel) adapter.getData().get(position);
                if (model != null) {
                    // Only item types below 1000 open details, and 21845 is the request code that
                    // onActivityResult checks before reloading.
                    if (model.getItemType() < 1000) {
                        DetailUtils.getDetailActivity(getActivity(), model, 21845);
                    }
                }
            }
        });
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData("collect");
    }

    @Override
    protected void refreshData() {
        // Reloading clears the selection so it cannot hold items from an earlier set of pages.
        asSelectItem.clear();
        viewModel.refreshData("collect");
    }

    private void refreshList() {
        refreshData();
    }

    private void removeModel(Iterator<NewsModel> iterator, String id) {
        // Removes every entry with a matching id, not just the first, and runs the iterator to its
        // end.
        while (iterator.hasNext()) {
            if (id.equals(iterator.next().getId())) {
                iterator.remove();
            }
        }
    }

    public void clickDel() {
        if (!asSelectItem.isEmpty()) {
            delCollection(asSelectItem);
        }
    }

    public void clickDelAll() {
        if (!mDataList.isEmpty()) {
            asSelectItem.clear();
            // The selection is rebuilt from all loaded items, so items on pages not yet loaded are
            // not included.
            asSelectItem.addAll(mDataList);
            delCollection(asSelectItem);
        }
    }

    public void setEdit() {
        ((NewsListItemAdapter) mListAdapter).setEdit();
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all GSYVideoPlayer videos and drops the loaded items.
        GSYVideoManager.releaseAllVideos();
        mDataList.clear();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCollectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // The id is removed from both lists so that a later clickDel does not send it
                // again.
                removeModel(mDataList.iterator(), id);
                removeModel(asSelectItem.iterator(), id);
                // When the last item is removed the emptied list is drawn and refetched, which
                // clears the empty state or loads the next page.
                if (mDataList.isEmpty()) {
                    mListAdapter.notifyDataSetChanged();
                    refreshList();
                } else {
                    // Each removal is redrawn at once so the adapter never lags the backing list.
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the detail page opened with 21845 reloads the list, whatever the result
        // code.
        if (requestCode == 21845) {
            refreshList();
        }
    }
}
