/*
 * Abstract base for list fragments of NewsModel rows that can show media columns with follow
 * buttons. A follow tap goes to FollowVM after a login check. FollowVM's followEvent and
 * cancelFollowEvent then update the first matching row and pass the new state on through
 * EventFactory. FOLLOW_MEDIA events on LiveEventBus update every matching row in this list.
 * followVM is created in initData and observed in initViewObservable, so initData must run first.
 * diffList drops incoming rows whose id is already in mDataList.
 */
package com.lorronex.news.fragment.media;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.base.IBaseView;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.FollowVM;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaFragment<V extends ViewDataBinding, VM extends BaseListViewModel<NewsModel>> extends BaseListFragment<V, VM, NewsModel> implements IBaseView {
    public final static String PARAM_COLUMN = "param";

    @Autowired(name = PARAM_COLUMN)
    protected NewsColumnModel mNewsColumnModel;

    /**
     * Created lazily in initData and reused if already set.
     */
    protected FollowVM followVM;

    /**
     * Needs mListAdapter to exist; it wires the follow button and the row taps.
     */
    protected void initAdapter() {
        mListAdapter.addChildClickViewIds(R.id.service_follow);
        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.service_follow) {
                    // A null user info is treated as logged out, and the login screen opens
                    // instead.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                        if (adapter.getData().get(position) instanceof NewsModel) {
                            NewsModel childNode = (NewsModel) adapter.getData().get(position);
                            if (childNode.getColumEntity() != null) {
                                // Follow state is toggled from the row's current flag; the row
                                // changes only when a FollowVM result event arrives.
                                if (childNode.getColumEntity().isFollow()) {
                                    followVM.removeMedia(childNode.getColumEntity().getId());
                                } else {
                                    followVM.followMedia(childNode.getColumEntity().getId());
                                }
                            }
                        }
                    } else {
                        DetailUtils.showLoginActivity();
                    }
                }
            }
        });
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel newsModel = (NewsModel) adapter.getData().get(position);
                if (newsModel != null) {
                    // Only item types below 1000 open anything. A row with no type and a column
                    // opens media detail; a row with a type opens article detail.
                    if (newsModel.getItemType() < 1000) {
                        if (newsModel.getType() == null) {
                            if (newsModel.getColumEntity() != null) {
                                DetailUtils.getMediaDetailActivity(newsModel.getColumEntity());
                            }
                        } else {
                            DetailUtils.getDetailActivity(newsModel);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        if (followVM == null) {
            followVM = createViewModel(this, FollowVM.class);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, eventModel -> {
            // Unlike the FollowVM observers, this loop updates every row with the event's media
            // id, not just the first.
            if (EventFactory.EventType.FOLLOW_MEDIA == eventModel.getType() && mDataList != null && mDataList.size() > 0) {
                for (int i = 0; i < mDataList.size(); i++) {
                    NewsModel item = mDataList.get(i);
                    if (item.getColumEntity() != null) {
                        NewsColumnModel mediaEntity = item.getColumEntity();
                        if (eventModel.getId().equals(item.getColumEntity().getId())) {
                            mediaEntity.setFollow(eventModel.isFollow());
                            mListAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the first row with the id is changed before breaking; the refreshFollowMedia call
        // passes the new state on through EventFactory.
        followVM.followEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                for (int i = 0; i < mDataList.size(); i++) {
                    NewsModel newsModel = mDataList.get(i);
                    if (newsModel.getColumEntity() != null && id.equals(newsModel.getColumEntity().getId())) {
                        newsModel.getColumEntity().setFollow(true);
                        EventFactory.getEventFactory().refreshFollowMedia(newsModel.getColumEntity().getId(), true);
                        mListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
        // The same as followEvent, but it clears the follow flag.
        followVM.cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                for (int i = 0; i < mDataList.size(); i++) {
                    NewsModel newsModel = mDataList.get(i);
                    if (newsModel.getColumEntity() != null && id.equals(newsModel.getColumEntity().getId())) {
                        newsModel.getColumEntity().setFollow(false);
                        EventFactory.getEventFactory().refreshFollowMedia(newsModel.getColumEntity().getId(), false);
                        mListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }


    /**
     * A node with a null id always counts as absent, so rows without an id are always kept by
     * diffList.
     */
    protected boolean isHaveEntity(NewsModel node) {
        if (node.getId() != null && !mDataList.isEmpty()) {
            for (NewsModel article : mDataList) {
                if (node.getId().equals(article.getId())) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    protected List<NewsModel> diffList(List<NewsModel> newData) {
        List<NewsModel> diffData = new ArrayList<>();
        for (NewsModel model : newData) {
            if (!isHaveEntity(model)) {
                diffData.add(model);
            }
        }
        return diffData;
    }

    public String getTitle() {
        // Returns an empty string when no column was supplied.
        if (mNewsColumnModel != null) {
            return mNewsColumnModel.getTitle();
        }
        return "";
    }
}
