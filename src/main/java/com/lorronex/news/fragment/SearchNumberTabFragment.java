/*
 * Shows paged search results for a keyword and an optional article type passed in as fragment
 * arguments. onContentReload resets the page counter and loadMore asks SearchNumberViewModel for a
 * page; the answer comes back through mSearchEvent, where the start page replaces
 * SEARCH_RESULT_NEWS and later pages append only items not already present. SEARCH_RESULT_NEWS is
 * passed to MediaColumnAdapter at construction, and the adapter is notified after each change to
 * it. Follow buttons go through FollowVM, whose follow and cancel events update the follow flag of
 * the matching column and refresh that item. Shared video playback is resumed, paused and released
 * with this fragment's lifecycle.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.FragmentNumberSearchBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.SearchNumberViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/searchNumberResult/number/fgt")
public class SearchNumberTabFragment extends BaseFragment<FragmentNumberSearchBinding, SearchNumberViewModel> {
    /**
     * Page number that marks a fresh result set; a response with this page number replaces the
     * list instead of appending to it.
     */
    private final int SEARCH_START_PAGE_NUM = 0;
    /**
     * Next page to request; loadMore sends this value and then increments it.
     */
    private int SEARCH_CURREN_PAGE_NUM = 0;
    private String keyword = "";
    private Constant.ArticleType articleType = null;
    private final List<NewsModel> SEARCH_RESULT_NEWS = new ArrayList<>();
    /**
     * Renders SEARCH_RESULT_NEWS, so changes to that list show only after the adapter is notified.
     */
    private final MediaColumnAdapter searchItemAdapter = new MediaColumnAdapter(SEARCH_RESULT_NEWS);
    /**
     * Created in initParam, so it already exists when initViewObservable subscribes to its events.
     */
    private FollowVM followVM;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_number_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {

            // From API 33 the typed getSerializable is used; older versions read the raw value and
            // keep it only if it is an ArticleType, otherwise articleType stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                articleType = getArguments().getSerializable("type", Constant.ArticleType.class);
            } else {
                Serializable serializable = getArguments().getSerializable("type");
                if (serializable != null && serializable instanceof Constant.ArticleType) {
                    articleType = (Constant.ArticleType) serializable;
                }
            }

            // Bundle.getString returns null when no keyword was passed, replacing the empty
            // default.
            keyword = getArguments().getString("keyword");

        }
        // Guards against creating a second FollowVM if initParam runs again.
        if (followVM == null) {
            followVM = createViewModel(this, FollowVM.class);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registers the result list with the load-state helper from BaseFragment.
        setLoadSir(binding.newsList);
        binding.newsList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.newsList.setAdapter(searchItemAdapter);
        searchItemAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel entity = (NewsModel) adapter.getData().get(position);
                // Only item types below 1000 open a detail screen; rows with higher types ignore
                // taps.
                if (entity != null && entity.getItemType() < 1000) {
                    // 判断是否为媒体栏目
                    if (entity.getType() == null) {
                        // 媒体栏目
                        if (entity.getColumEntity() != null) {
                            DetailUtils.getMediaDetailActivity(entity.getColumEntity());
                        }
                    } else {
                        DetailUtils.getDetailActivity(entity);
                    }
                }
            }
        });
        // 添加item的子View点击监听的id。
        searchItemAdapter.addChildClickViewIds(R.id.service_follow);
        // 设置item的子View点击监听
        searchItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 处理item的子View点击事件
                if (view.getId() == R.id.service_follow) {
                    // Following requires a logged-in user; with no user info the login screen
                    // opens instead.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                        Object object = adapter.getData().get(position);
                        if (object instanceof NewsModel) {
                            NewsModel entity = (NewsModel) adapter.getData().get(position);
                            if (entity.getColumEntity() != null) {
                                // Toggles by the current flag: a followed column is removed,
                                // otherwise it is followed. The list is updated only when FollowVM
                                // reports back.
                                if (entity.getColumEntity().isFollow()) {
                                    followVM.removeMedia(entity.getColumEntity().getId());
                                } else {
                                    followVM.followMedia(entity.getColumEntity().getId());
                                }
                            }
                        }
                    } else {
                        DetailUtils.showLoginActivity();
                    }
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed at once; results arrive later through mSearchEvent.
            refreshLayout.finishRefresh();
            onContentReload();
        });
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The load-more indicator is likewise closed before the next page is requested.
            refreshLayout.finishLoadMore();
            loadMore();
        });
        // First load: resets to the start page and requests it.
        onContentReload();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchEvent.observe(this, new Observer<NewsPageModel<List<NewsModel>>>() {
            @Override
            public void onChanged(NewsPageModel<List<NewsModel>> newsPageModel) {
                if (newsPageModel != null) {
                    // Start-page responses replace the list, so a pull-to-refresh does not keep
                    // stale rows.
                    if (newsPageModel.getCurrentPage() == SEARCH_START_PAGE_NUM) {
                        SEARCH_RESULT_NEWS.clear();
                        if (newsPageModel.getData() != null) {
                            SEARCH_RESULT_NEWS.addAll(newsPageModel.getData());
                        }
                    } else {
                        if (newsPageModel.getData() != null) {
                            for (NewsModel newsEntity : newsPageModel.getData()) {
                                // Later pages skip entries that NewsModelUtil finds already in the
                                // list, so overlapping pages do not add duplicate rows.
                                if (!NewsModelUtil.getNewsModelUtil().isHaveEntity(newsEntity, SEARCH_RESULT_NEWS)) {
                                    SEARCH_RESULT_NEWS.add(newsEntity);
                                }
                            }
                        }
                    }
                    // Stops further load-more once the reported page reaches the total, e.g.
                    // currentPage 3 with totalPage 3 ends paging, while currentPage 2 leaves it
                    // open.
                    if (newsPageModel.getCurrentPage() >= newsPageModel.getTotalPage()) {
                        binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                    }
                    searchItemAdapter.notifyDataSetChanged();
                } else {
                    // A null response is treated as the end of the results, so load-more is
                    // disabled.
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                    searchItemAdapter.notifyDataSetChanged();
                }
            }
        });
        followVM.followEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 刷新当前列表中的关注状态
                for (int i = 0, length = SEARCH_RESULT_NEWS.size(); i < length; i++) {
                    NewsModel model = SEARCH_RESULT_NEWS.get(i);
                    // Matches the followed id against each column; only the first match is updated
                    // because of the break below.
                    if (model.getColumEntity() != null && s.equals(model.getColumEntity().getId())) {
                        model.getColumEntity().setFollow(true);
                        EventFactory.getEventFactory().refreshFollowMedia(model.getColumEntity().getId(), true);
                        searchItemAdapter.notifyItemChanged(i);
                        // Along with the local change, refreshFollowMedia broadcasts the new state
                        // so other screens can update the same column.
                        break;
                    }
                }
            }
        });
        followVM.cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 刷新当前列表中的关注状态
                for (int i = 0, length = SEARCH_RESULT_NEWS.size(); i < length; i++) {
                    NewsModel model = SEARCH_RESULT_NEWS.get(i);
                    if (model.getColumEntity() != null && s.equals(model.getColumEntity().getId())) {
                        // Mirrors the follow handler, clearing the flag and broadcasting false for
                        // the first matching column.
                        model.getColumEntity().setFollow(false);
                        EventFactory.getEventFactory().refreshFollowMedia(model.getColumEntity().getId(), false);
                        searchItemAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        // Resetting before loadMore makes the request use the start page, so the response replaces
        // the current list.
        SEARCH_CURREN_PAGE_NUM = SEARCH_START_PAGE_NUM;
        loadMore();
    }

    private void loadMore() {
        // Post-increment sends the current page, then advances: after a reload it requests page 0
        // and leaves the counter at 1 for the next load-more.
        binding.getViewModel().getQueryNumber(keyword, SEARCH_CURREN_PAGE_NUM++, articleType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player when this fragment returns to the foreground, pairing with the
        // pause in onPause.
        VideoPlayerFactory.getInstance().onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player once this result fragment is destroyed.
        VideoPlayerFactory.getInstance().release();
    }
}
