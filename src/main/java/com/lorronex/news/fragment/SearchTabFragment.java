/*
 * Shows one tab of news search results as a paged list. Arguments supply the keyword, article type
 * and column. loadMore asks SearchNewsViewModel for the next page, and the mSearchEvent observer
 * merges each returned page into SEARCH_RESULT_NEWS, the list the adapter renders. A reload resets
 * the page counter, so its response comes back as page 0 and replaces the list; later pages are
 * appended without duplicates. Pull-to-refresh and load-more gestures use these same two entry
 * points, and the shared video player follows this fragment's resume, pause and destroy.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentNewsSearchBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/searchResult/news/fgt")
public class SearchTabFragment extends BaseFragment<FragmentNewsSearchBinding, SearchNewsViewModel> {
    /**
     * Page number of the first page; a response carrying it replaces the list instead of extending
     * it.
     */
    private final int SEARCH_START_PAGE_NUM = 0;
    /**
     * Next page to request; reset to 0 by onContentReload and advanced by loadMore after each
     * request.
     */
    private int SEARCH_CURREN_PAGE_NUM = 0;
    private String keyword = "";
    private Constant.ArticleType articleType = null;
    /**
     * Handed to the adapter at construction, so it is only changed in place and then announced
     * with notifyDataSetChanged.
     */
    private final List<NewsModel> SEARCH_RESULT_NEWS = new ArrayList<>();
    private final NewsListItemAdapter searchItemAdapter = new NewsListItemAdapter(SEARCH_RESULT_NEWS);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * On API 33 and later the typed getSerializable is used; on older versions a value that is not
     * an ArticleType leaves articleType null.
     */
    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                articleType = getArguments().getSerializable("type", Constant.ArticleType.class);
            } else {
                Serializable serializable = getArguments().getSerializable("type");
                if (serializable instanceof Constant.ArticleType) {
                    articleType = (Constant.ArticleType) serializable;
                }
            }
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Wraps the list in load-state views so the empty callback can later be shown over it.
        setLoadSir(binding.newsList);
        binding.newsList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.newsList.setAdapter(searchItemAdapter);
        searchItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel item = (NewsModel) adapter.getData().get(position);
                if(item!=null) {
                    // Only item types below 1000 open a detail screen; taps on other types do
                    // nothing.
                    if(item.getItemType()<1000) {
                        DetailUtils.getDetailActivity(item);
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the response arrives; the
                // observer alone decides the no-more-data state.
                refreshLayout.finishRefresh();
                onContentReload();
            }

        });
        binding.swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                loadMore();
            }
        });
        onContentReload();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchEvent.observe(this, new Observer<NewsPageModel<List<NewsModel>>>() {
            @Override
            public void onChanged(NewsPageModel<List<NewsModel>> listNewsPageModel) {
                if(listNewsPageModel!=null){
                    // After a reload, page 0 is requested; when its response reports currentPage
                    // 0, the old results are dropped, and the empty callback is shown if that page
                    // had no items.
                    if(listNewsPageModel.getCurrentPage()==SEARCH_START_PAGE_NUM) {
                        SEARCH_RESULT_NEWS.clear();
                        if(listNewsPageModel.getData()!=null) {
                            SEARCH_RESULT_NEWS.addAll(listNewsPageModel.getData());
                        }
                        if(SEARCH_RESULT_NEWS.isEmpty()){
                            mLoadService.showCallback(EmptyCallback.class);
                        }
                    }else{
                        // Later pages are added item by item so entries already present are
                        // skipped.
                        if(listNewsPageModel.getData()!=null) {
                            for (NewsModel newsModel : listNewsPageModel.getData()) {
                                if (NewsModelUtil.getNewsModelUtil().isHaveEntity(newsModel, SEARCH_RESULT_NEWS)) {//去重复
                                    continue;
                                }
                                SEARCH_RESULT_NEWS.add(newsModel);
                            }
                        }
                    }
                    // With totalPage 3, a response for page 3 or beyond turns off further
                    // load-more.
                    if(listNewsPageModel.getCurrentPage()>=listNewsPageModel.getTotalPage()){
                        binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                    }
                    searchItemAdapter.notifyDataSetChanged();
                }else{
                    // A null page is treated as the end of the results.
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                    searchItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        SEARCH_CURREN_PAGE_NUM = 0;
        loadMore();
    }

    private void loadMore() {
        String columnId = getArguments().getString("columnId");
        // Post-increment sends the current number and then advances it: after a reload page 0 is
        // requested and the counter becomes 1, so the next load-more asks for page 1. columnId is
        // read from the arguments on every call.
        binding.getViewModel().getQueryNews(keyword,columnId,SEARCH_CURREN_PAGE_NUM++,articleType);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The video player is one shared instance, resumed and paused with this fragment and
        // released when it is destroyed.
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //不可见的即将退出的时候
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }
}
