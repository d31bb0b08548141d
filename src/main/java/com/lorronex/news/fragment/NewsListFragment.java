/*
 * Shows one news column as a pull-to-refresh list. initData sets the window's color filter, wires
 * up the list and adapter, resolves the column id and calls refreshData, which requests the
 * column's ads and its first news page. initToolbar binds the refresh and load-more gestures and,
 * through initAdapter, item clicks. Page results pass through diffList, which adds a location item
 * on page 0, and insertAdv splices ads into mDataList at their list positions. A bus event reloads
 * follow states for nested items in place, and onResume reloads the list when the stored location
 * selection has changed.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.orhanobut.logger.Logger;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

@Route(path = "/news/list/fgt")
public class NewsListFragment extends BaseColumnFragment<FragmentNewsListBinding, NewsListViewModel, NewsModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Bound to this fragment's lifecycle, so the observer goes away with the fragment.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, event -> {
            if (null == event) return;
            switch (event.getType()) {
                // REFRESH and FOLLOW_MEDIA share one path: for each row of item type 22, the
                // follow flag of every nested model is read again from the state database, and
                // then only that row is redrawn. Other event types are ignored.
                case REFRESH:
                case FOLLOW_MEDIA:
                    if (mDataList != null) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            NewsModel newsModel = mDataList.get(i);
                            if (newsModel.getItemType() == 22) {
                                if (newsModel.getListEntity() != null) {
                                    for (NewsModel model : newsModel.getListEntity()) {
                                        // The flag is 1 when the state database holds a FOLLOW
                                        // state for this model id under MEDIA_FOLLOW for the
                                        // current user id, and 0 otherwise, so an unfollow made
                                        // elsewhere also clears it here.
                                        model.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,ResourcePreloadUtil.getPreload().getUserId(), model.getId(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                                        Logger.d(model.getTitle() + ":" + (model.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                                    }
                                }
                                if (mListAdapter != null) {
                                    // Only row i is rebound, so the other rows keep their views
                                    // and the list keeps its scroll position.
                                    mListAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    break;
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both branches below set a filter, so a column other than home restores full saturation
        // (1) on the shared window even if a home column had turned it gray.
        if (mNewsColumnModel != null && mNewsColumnModel.getCode() != null) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            if (mNewsColumnModel.getCode().equals("home")) {
                if (ResourcePreloadUtil.getPreload().isGray()) {
                    // Saturation 0 maps every pixel to gray. The filter is applied through a
                    // hardware layer on the activity's decor view, so the whole window turns gray,
                    // not just this list.
                    cm.setSaturation(0f);
                } else {
                    cm.setSaturation(1);
                }
            } else {
                cm.setSaturation(1);
            }
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        // The adapter is given mDataList, the same list that diffList and insertAdv change.
        setLoadSir(binding.newsList);
        bindView(binding.swipeRefresh);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));
        // On each scroll, every row of item type 9 or 10 that is laid out and whose
        // news_horizontal list is fully on screen gets scrollBy(dy, dx). The vertical distance dy
        // becomes a horizontal offset, so for dy 30 the inner list moves 30 px sideways.
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int position =0;position<mListAdapter.getItemCount()-1;position++){
                    NewsModel news = (NewsModel) mListAdapter.getItem(position);
                    if (news != null) {
                        if (news.getItemType() == 9 || news.getItemType() == 10) {
                            // findViewByPosition returns null for rows that are not currently laid
                            // out, so only rows on or near the screen are touched.
                            View itemView = binding.newsList.getLayoutManager().findViewByPosition(position);
                            if (itemView != null) {
                                RecyclerView horizontal = itemView.findViewById(R.id.news_horizontal);
                                if (null != horizontal && isShowAll(horizontal)) {
                                    horizontal.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }
            private boolean isShowAll(View targetView) {
                Rect rect = new Rect();
                // getGlobalVisibleRect is false when no part of the view is visible. Otherwise the
                // visible height must reach the full height: a 300 px view with 120 px showing
                // gives false and is not scrolled.
                return targetView.getGlobalVisibleRect(rect) && (rect.bottom - rect.top) >= targetView.getHeight();
            }
        });
        // For content show type 5 the column id is replaced before the first load. A stored
        // location with a non-empty id wins, then the first child's id, and otherwise the id is
        // kept. For example, with no saved location and children [A, B], A is loaded.
        if (5 == mNewsColumnModel.getContentShowType()) {
            LocationModel locationModel = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (locationModel != null && !TextUtils.isEmpty(locationModel.getId())) {
                mNewsColumnModel.setId(locationModel.getId());
            } else if (mNewsColumnModel.getChildren() != null && mNewsColumnModel.getChildren().size() > 0) {
                mNewsColumnModel.setId(mNewsColumnModel.getChildren().get(0).getId());
            }
        }
        refreshData();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // finishRefresh runs before the request, so the indicator closes at once instead of
        // waiting for data. Load-more does the same with finishLoadMore.
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            refreshData();
        });
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            loadMore();
        });
        // initAdapter dereferences mListAdapter, so the adapter must already exist when
        // initToolbar runs.
        initAdapter();

    }

    private void initAdapter() {
        /**item事件监听*/
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel mDetailModel = (NewsModel) adapter.getData().get(position);
                // Item type 999 is the ad row that insertAdv builds: a click is recorded and the
                // ad opened only when its open URL is non-empty. Other types below 1000 open the
                // article detail, and types 1000 and up do nothing.
                if (mDetailModel != null && mDetailModel.getItemType() == 999) {
                    if (mDetailModel.getAdModel() != null && !TextUtils.isEmpty(mDetailModel.getAdModel().getOpenUrl())) {
                        ADHelper.recordAD(mDetailModel.getAdModel(), "click");
                        DetailUtils.showAD(mDetailModel.getAdModel().getOpenUrl());
                    }
                } else if (mDetailModel != null && mDetailModel.getItemType() < 1000) {
                    if (Constant.ArticleType.VIDEO == mDetailModel.getType()) {
                        // For video articles, the detail gets a video list built from an iterator
                        // over all the adapter data, not just the clicked item.
                        mDetailModel.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                    }
                    DetailUtils.getDetailActivity(mDetailModel);
                }

            }
        });
        binding.newsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NotNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NotNull View view) {
            }
        });
        // Same visible-row check as the listener added in initData, but it reads the layout
        // manager from the recyclerView argument.
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int step = 40;

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int position =0;position<mListAdapter.getItemCount()-1;position++){
                    NewsModel news = (NewsModel) mListAdapter.getItem(position);
                    if (news != null) {
                        if (news.getItemType() == 9 || news.getItemType() == 10) {
                            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                            if (itemView != null) {
                                RecyclerView horizontal = itemView.findViewById(R.id.news_horizontal);
                                if (null != horizontal && isShowAll(horizontal)) {
                                    horizontal.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }

            private boolean isShowAll(View targetView) {
                Rect rect = new Rect();
                return targetView.getGlobalVisibleRect(rect) && (rect.bottom - rect.top) >= targetView.getHeight();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads only when the stored location id is non-null and differs from the
        // column id, so coming back without a new selection makes no request.
        if (5 == mNewsColumnModel.getContentShowType()) {
            LocationModel locationModel = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (locationModel != null && locationModel.getId() != null && !locationModel.getId().equals(mNewsColumnModel.getId())) {
                mNewsColumnModel.setId(locationModel.getId());
                refreshData();
            }
        }
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> newData) {
        // On page number 0, and only for show type 5, a type-21 item of article type GPS that
        // holds this column is added to mDataList before the base merge runs.
        if (viewModel.getPageNo() == 0) {
            // 位置定位模块
            if (5 == mNewsColumnModel.getContentShowType()) {
                NewsModel cityNewModel = new NewsModel(21);
                cityNewModel.setType(Constant.ArticleType.GPS);
                cityNewModel.setColumEntity(mNewsColumnModel);
                mDataList.add(cityNewModel);
            }
        }
        return super.diffList(newData);
    }

    @Override
    protected void insertAdv() {
        // size is read once, before any insert, so each ad's listNum is checked against the list
        // length without the ads added in this call.
        int size = mDataList.size();
        if (adModelList != null && adModelList.size() > 0) {
            for (AdModel adModel : adModelList) {
                // An ad is placed only if its listNum is below that size: with 10 items, ads at 3
                // and 12 give one insert, at index 3. Inserts run in adModelList order, so later
                // ads land at their index in the already shifted list.
                if (adModel.getListNum() < size) {

                    NewsModel news = new NewsModel(999);
                    news.setAdModel(adModel);
                    boolean isAddAdModel = true;
                    // An ad whose id already appears on any row is skipped, so repeated calls do
                    // not add the same ad twice.
                    for (NewsModel model : mDataList) {
                        if (model.getAdModel() != null) {
                            if (model.getAdModel().getId().equals(adModel.getId())) {
                                isAddAdModel = false;
                                break;
                            }
                        }
                    }
                    if (isAddAdModel) {
                        mDataList.add(adModel.getListNum(), news);
                    }
                }
            }
        }
    }

    @Override
    protected void loadMore() {
        // A null column sends an empty id instead of failing.
        viewModel.loadMoreData("loadMore", null == mNewsColumnModel ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        if (adViewModel != null) {
            // Ads are requested for the column id just before the news refresh. Without an ad view
            // model, only the news loads.
            adViewModel.getADListByColumn(mNewsColumnModel.getId());
        }
        viewModel.refreshData("refreshData", null == mNewsColumnModel ? "" : mNewsColumnModel.getId());
    }

    @Override
    public void onContentReload() {
        // A retry from the load-state view runs the same full refresh, ads included.
        refreshData();
    }
}
