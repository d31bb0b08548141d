/*
 * Shows the combined feed of all media news with pull-to-refresh and paging, plus header shortcuts
 * to the media category list and to the user's subscriptions. Both paging calls ask
 * MediaListViewModel for "allMediaNews" with "default", and diffList drops incoming items whose id
 * is already in mDataList. A bus observer re-reads the follow flags of nested entries in type 22
 * rows when a refresh or follow event arrives. Tapping a row opens its detail through DetailUtils.
 */
package com.lorronex.news.fragment.media;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentSubscribeLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/*
 * <p>Description: 媒体首页</p>
 */
@Route(path = "/media/home/fgt")
public class MediaHomeFragment extends BaseListFragment<FragmentSubscribeLayoutBinding, MediaListViewModel, NewsModel> {

    /**
     * Key for the column argument, also used as the ARouter autowire name.
     */
    public static final String PARAM_COLUMN = "param";

    /**
     * Filled by ARouter when a "param" value is passed; when it is set, the header is hidden.
     */
    @Autowired(name = PARAM_COLUMN)
    protected NewsColumnModel mNewsColumnModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_subscribe_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        // The adapter shares mDataList with the base list, so appended pages appear here.
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));
        // A non-null column hides the header layout together with its shortcuts.
        if (mNewsColumnModel != null) binding.headLayout.setVisibility(View.GONE);
        // The first page is requested at once, with nothing else to wait for.
        refreshData();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.lineraLayoutGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入媒体版块列表，自行选择订阅的媒体
                ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_MORE).navigation();
            }
        });

        binding.lineraLayoutMyfocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入我的订阅列表
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                    //未登录进入登录界面
                    ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.LOGIN).navigation();
                } else {
                    //已登录进入订阅列表
                    ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.USER_SUBSCRIBE).navigation();
                }
            }
        });
        initAdapter();
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void initParam() {
        super.initParam();
        LiveEventBus.get(EventFactory.EventModel.class)
                .observe(this, (EventFactory.EventModel model) -> {
                    if (model != null) {
                        // REFRESH has no break and falls through to the FOLLOW_MEDIA handling.
                        // Both re-sync the follow flags of nested entries in type 22 rows and
                        // redraw those rows.
                        switch (model.getType()) {
                            case REFRESH: {//刷新
                            }
                            case FOLLOW_MEDIA: {
                                //刷新媒体关注
                                if (mDataList == null) {
                                    break;
                                }
                                for (int i = 0; i < mDataList.size(); i++) {
                                    NewsModel model1 = mDataList.get(i);
                                    if (model1.getItemType() == 22) {
                                        if (model1.getListEntity() != null) {
                                            for (NewsModel newsModel : model1.getListEntity()) {
                                                newsModel.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), newsModel.getId(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                                                Logger.d(newsModel.getTitle() + ":" + (newsModel.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                                            }
                                        }
                                        if (mListAdapter != null) {
                                            mListAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                });
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel itemEntity = (NewsModel) adapter.getData().get(position);
                // Only item types below 1000 open a detail page; null entries and other types are
                // ignored.
                if (itemEntity != null && itemEntity.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(itemEntity);
                }
            }
        });
    }


    @Override
    protected void loadMore() {
        viewModel.loadMoreData("allMediaNews", "default");
    }


    @Override
    protected void refreshData() {
        viewModel.refreshData("allMediaNews", "default");
    }

    /**
     * Linear scan by id over mDataList. An item with a null id, or any item while the list is
     * empty, counts as new.
     */
    private boolean isHaveEntity(NewsModel item) {
        if (item.getId() == null || mDataList.isEmpty()) {
            return false;
        }
        for (NewsModel newsModel : mDataList) {
            if (item.getId().equals(newsModel.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> list) {
        List<NewsModel> data = new ArrayList<>();
        if (list != null) {
            for (NewsModel model : list) {
                if (!isHaveEntity(model)) {
                    data.add(model);
                }
            }
        }
        return data;
    }
}
