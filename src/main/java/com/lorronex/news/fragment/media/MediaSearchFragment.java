/*
 * Runs media-column searches: the keyword typed in the edit text goes to MediaListViewModel as a
 * "search" refresh, and rows are drawn by a MediaColumnAdapter over the inherited mDataList. A
 * search starts from the search button or from the keyboard's search or enter key. The key path
 * first clears mDataList and hides the keyboard. Refresh and load-more both read the keyword from
 * the field at the moment they run. The back button finishes the host activity.
 */
package com.lorronex.news.fragment.media;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.SubscribeSearchLayoutBinding;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;

@Route(path = "/medai/search/fgt")
public class MediaSearchFragment extends BaseMediaFragment<SubscribeSearchLayoutBinding, MediaListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.subscribe_search_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        //监听刷新事件
        bindView(binding.refreshLayout);
        //初始化recycleview
        initView(binding.searchResultList, new LinearLayoutManager(getActivity()), new MediaColumnAdapter(mDataList));

        // Starts from an empty list with the keyboard hidden, before any listener is attached.
        initLoadSearch();

        binding.rlTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects null or zero length, so a keyword of a single
                // space passes and is sent as the query.
                if (TextUtils.isEmpty(binding.searchKeyWordEditText.getText().toString())) {
                    ToastUtils.showShort("请输入关键字");
                    return;
                }
                // Unlike the key listener below, this path does not call initLoadSearch, so the
                // list is not cleared here before the refresh.
                search();
                KeyboardUtils.hideKeyboard(binding.searchKeyWordEditText);
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP keeps one key press from running the search twice,
                // once on down and once on up.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        ((KeyEvent.KEYCODE_SEARCH == keyCode) || (KeyEvent.KEYCODE_ENTER == keyCode))) {
                    //点击搜索按钮后要实现的效果
                    if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                        initLoadSearch();
                        search();
                        KeyboardUtils.hideKeyboard(binding.searchKeyWordEditText);
                        return true;
                    }
                }
                // Returning false for an empty field or any other key lets the edit text handle
                // the key as usual.
                return false;
            }
        });
        initAdapter();
    }

    private void initLoadSearch() {
        //清空搜索结果
        mDataList.clear();
        KeyboardUtils.hideKeyboard(binding.searchKeyWordEditText);
    }

    private void search() {
        //搜索功能
        refreshData();
    }

    @Override
    protected void loadMore() {
        // Reads the current text, so if the user edits the field without searching, the next page
        // is requested for the new text.
        viewModel.loadMoreData("search", binding.searchKeyWordEditText.getText().toString());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("search",binding.searchKeyWordEditText.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows from mDataList each time the fragment resumes.
        mListAdapter.notifyDataSetChanged();
    }

}
