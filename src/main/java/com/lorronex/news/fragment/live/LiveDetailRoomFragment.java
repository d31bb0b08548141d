/*
 * Shows a paged list of live room entries for the item in detailModel, requested through
 * LiveCommonViewModel.getRoomListById and delivered back through mRoomEvent. A request starts on
 * first load, on a swipe, when the local broadcast "broadcast_live_sort" arrives with a new sort
 * order, and every 60 seconds while the fragment is resumed. The page field links each request to
 * its result: a refresh sets it to 0 so the next result replaces the list, and load-more
 * increments it so the result is appended. The swipe spinner is shown before a request and cleared
 * by the subscribe-state observer.
 */
package com.lorronex.news.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.RoomListAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveDetailRoomLayoutBinding;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.RoomData;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.view.recycler.CustomLoadMoreView;
import com.lorronex.news.viewmodel.LiveCommonViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/detail/room/fgt")
public class LiveDetailRoomFragment extends BaseDetailFragment<FragmentLiveDetailRoomLayoutBinding, LiveCommonViewModel> {
    private LocalBroadcastManager broadcastManager;
    private RoomListAdapter mAdapter;
    /**
     * Page of the latest request; 0 makes the next delivered batch replace mList, and any higher
     * value makes it append.
     */
    private int page = 0;
    private final List<RoomData.LiveBean> mList = new ArrayList<>();
    /**
     * True when the last delivered batch was non-empty; the load-more listener checks it before
     * asking for another page.
     */
    boolean isMore = false;

    CountDownTimer timer;

    /**
     * Sort order sent with every request; it starts true and is replaced by each sort broadcast.
     */
    boolean sort = true;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_room_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is built before the first refresh so that the recycler view has an adapter
        // before any data arrives.
        initAdapter();
        binding.swipeRefresh.setRefreshing(true);
        refreshList();

        binding.swipeRefresh.setOnRefreshListener(() -> refreshList());
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_live_sort");
        // The receiver is registered here and unregistered in onDestroy.
        broadcastManager.registerReceiver(receiver, intentFilter);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null batch ends paging; a non-empty batch keeps it open. For example, page 0 with 20
        // rows gives 20 rows and isMore true, and page 1 with 0 rows leaves 20 rows and sets
        // isMore false, so the next load-more trigger calls loadMoreEnd.
        viewModel.mRoomEvent.observe(this, liveBeans -> {
            if (liveBeans != null) {
                Logger.d("接收数据直播间记录");
                if (page == 0) {
                    mList.clear();
                }
                isMore = liveBeans.size() > 0;
                mList.addAll(liveBeans);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Error, Success and NoNet each stop the spinner; any other state leaves it running.
            switch (stateEnum) {
                case Error:
                case Success:
                case NoNet:
                    binding.swipeRefresh.setRefreshing(false);
                    break;
            }
        });
    }

    private void initAdapter() {
        mAdapter = new RoomListAdapter(mList, "头像");
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.rvList.setLayoutManager(layoutManager);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more can fire even when the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!isMore) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                loadMore();
            }
        });

        mAdapter.addChildClickViewIds(R.id.iv, R.id.iv1, R.id.iv2, R.id.iv3);
        // Builds a picture-type NewsModel whose thumbnails are the tapped row's attachment URLs,
        // in order, and opens the gallery with it.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewsModel newsModel = new NewsModel(2);
            newsModel.setId("");
            newsModel.setType(Constant.ArticleType.PICTURE);
            List<NewsImageModel> imageModelList = new ArrayList<>();
            for (int i = 0; i < mList.get(position).getAttachment().size(); i++) {
                NewsImageModel newsImageModel = new NewsImageModel();
                int viewId = view.getId();
                if (viewId == R.id.iv) {
                    newsImageModel.setImageUrl(mList.get(position).getAttachment().get(i).getAttPathUrl());
                } else if (viewId == R.id.iv1) {
                    newsImageModel.setImageUrl(mList.get(position).getAttachment().get(i).getAttPathUrl());
                } else if (viewId == R.id.iv2) {
                    newsImageModel.setImageUrl(mList.get(position).getAttachment().get(i).getAttPathUrl());
                } else if (viewId == R.id.iv3) {
                    newsImageModel.setImageUrl(mList.get(position).getAttachment().get(i).getAttPathUrl());
                }
                imageModelList.add(newsImageModel);
            }
            newsModel.setThumbnails(imageModelList);
            int tappedId = view.getId();
            // Start index by tapped view: iv2 gives 1, iv3 gives 2, and iv or iv1 give 0.
            int imageIndex = tappedId == R.id.iv2 ? 1 : tappedId == R.id.iv3 ? 2 : 0;
            DetailUtils.getGalleryDetailActivity(newsModel, "detail", imageIndex);
        });


        binding.rvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });

        binding.rvList.setAdapter(mAdapter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sort extra defaults to true when it is absent; the list restarts from page 0 in
            // the new order.
            if (intent.getAction().equals("broadcast_live_sort")) {
                binding.swipeRefresh.setRefreshing(true);
                // 获取排序方式
                sort = intent.getBooleanExtra("sort", true);
                refreshList();
            }
        }
    };

    /**
     * 刷新直播间数据
     */
    private void refreshList() {
        // The reset must come before the request so that the observer clears the old rows.
        page = 0;
        binding.getViewModel().getRoomListById(detailModel.getId(), page, "", sort);
    }

    private void loadMore() {
        String timeStamp = "";
        // The cursor is the createTimestamp of the last row, or empty when the list is empty; with
        // 20 rows, page goes from 0 to 1 and the cursor comes from row 19.
        if (mList.size() > 0) {
            timeStamp = mList.get(mList.size() - 1).getCreateTimestamp();
        }
        page++;
        binding.getViewModel().getRoomListById(detailModel.getId(), page, timeStamp, sort);
    }

    /**
     * 定时获取直播间最新数据
     */
    private void refreshData() {
        // Counts down 60000 ms, ticking every 1000 ms with no tick work. On finish it refreshes
        // and starts a fresh timer, so this repeats every minute and the timer field always holds
        // the running one.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.swipeRefresh.setRefreshing(true);
                refreshList();
                refreshData();
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new cycle; onPause cancels it.
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }
}
