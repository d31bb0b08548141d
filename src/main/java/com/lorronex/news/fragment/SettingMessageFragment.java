/*
 * Runs a message list screen with pull-to-refresh and paged load-more, filled from the ViewModel's
 * mNewsList LiveData. The observer writes each emitted page into asItems, the list the adapter
 * counts and draws. A first page replaces the list and later pages append only the entries not
 * already present. Each emission also tells the load-more module whether more pages remain. A
 * second observer on the subscribe state shows or hides the swipe spinner.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingMessageBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.view.recycler.CustomLoadMoreView;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class SettingMessageFragment extends BaseFragment<FragmentSettingMessageBinding, SettingLoginViewModel> {
    private int page = 0;
    /**
     * Read once in initData from the preload cache.
     */
    private UserInfoModel mUserInfoModel;
    /**
     * List the adapter draws from; getItemCount reads its size directly, so the observer changes
     * it in place and then calls notifyDataSetChanged.
     */
    private final List<NewsModel> asItems = new ArrayList<>();
    /**
     * Items that are removed from asItems when the ViewModel emits null while both lists are
     * non-empty; cleared straight after.
     */
    private final List<NewsModel> asSelectItem =new ArrayList<>();
    /**
     * Built at field init, before binding exists; it is attached to the RecyclerView only in
     * initAdapter.
     */
    private final ListItemSelectAdapter mItemAdapter = new ListItemSelectAdapter(asItems);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_setting_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The user model comes from the preload cache rather than from the ViewModel.
        mUserInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();

        // A pull gesture runs refreshNewsList, which only stops the spinner; the list itself
        // changes only when mNewsList emits.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshNewsList();
            }
        });
        binding.rlSystemMessage.setOnClickListener(view ->{
        });

        binding.rlHistoryMessage.setOnClickListener(view -> {
        });
        binding.rlActionMessage.setOnClickListener(view ->{
        });

        // refreshNewsList touches only the swipe view, so it can run before the adapter is
        // attached.
        refreshNewsList();
        initAdapter();
        initActionBar();
    }

    private void initActionBar() {
        binding.actionBarLayout.tvTitle.setText(R.string.setting_message_title);
        binding.actionBarLayout.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check guards against a click arriving after the fragment has left its
                // activity.
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        });
    }

    private void initAdapter() {
        // Uses the application context, so the layout manager holds no reference to the activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.newsList.setLayoutManager(linearLayoutManager);
        mItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mItemAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen, so a short page
        // can still ask for the next.
        mItemAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
            }
        });

        mItemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        binding.newsList.setAdapter(mItemAdapter);
    }


    private void loadMore() {
    }


    /**
     * Only clears the swipe spinner.
     */
    private void refreshNewsList() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
         viewModel.mNewsList.observe(this, new Observer<NewsPageModel<List<NewsModel>>>() {
                @Override
                public void onChanged(NewsPageModel<List<NewsModel>> listNewsPageModel) {
                    if(listNewsPageModel!=null){
                        // Page 0 is the first page: the whole list is replaced, and a null data
                        // list leaves it empty.
                        if (listNewsPageModel.getCurrentPage() == 0) {
                            //首页進來
                            asItems.clear();
                            if (listNewsPageModel.getData() != null) {
                                asItems.addAll(listNewsPageModel.getData());
                            }
                        } else {
                            // Later pages skip entries that isHaveEntity finds already present;
                            // e.g. asItems A,B plus page B,C appends only C, giving A,B,C.
                            if (listNewsPageModel.getData() != null) {
                                // Sized to the page so the loop does not have to grow the list.
                                List<NewsModel> beans = new ArrayList<>(listNewsPageModel.getData().size());
                                for (NewsModel item:listNewsPageModel.getData()){
                                    if(!NewsModelUtil.getNewsModelUtil().isHaveEntity(item,asItems)){
                                        beans.add(item);
                                    }
                                }
                                asItems.addAll(beans);
                            }
                        }

                        // Equal page numbers end load-more, so the footer stops asking; e.g.
                        // currentPage 3 of totalPage 3 ends it, and 2 of 3 only completes this
                        // load.
                        if (listNewsPageModel.getCurrentPage() == listNewsPageModel.getTotalPage()) {
                            mItemAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mItemAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Full rebind, because both the replace path and the append path change
                        // the list in place.
                        mItemAdapter.notifyDataSetChanged();
                    } else {
                        // A null emission ends load-more if either list is empty; otherwise it
                        // drops the selected items from the shown list and clears the selection.
                        if (asSelectItem.isEmpty()||asItems.isEmpty()) {
                            mItemAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            asItems.removeAll(asSelectItem);
                            asSelectItem.clear();
                            mItemAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

        // Error, NoNet and Success hide the spinner, Idle shows it, and Loading leaves it as it
        // is.
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(SettingMessageFragment.this, state -> {
            switch (state) {
                case Loading:
                    break;
                case Error:
                case NoNet:
                case Success:
                    binding.swipeRefresh.setRefreshing(false);
                    break;
                case Idle:
                    binding.swipeRefresh.setRefreshing(true);
                    break;
                default:
                    break;
            }
        });
    }


    //adapter
    class ListItemSelectAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {
        /**
         * Registers only item type 1, so each NewsModel must report type 1 to be drawn with
         * news_message_list_item.
         */
        public ListItemSelectAdapter(List<NewsModel> dataList) {
            super(dataList);
            addItemType(1, R.layout.news_message_list_item);
        }

        @Override
        public int getItemCount() {
            return asItems.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsModel item) {
            helper.setText(R.id.service_list_item_title, item.getTitle());
            helper.setText(R.id.item_description, item.getDescription());
            helper.setText(R.id.tv_date, item.getTime());
            // The count badge is hidden when source is null, empty or "0", so "3" shows 3 and "0"
            // hides it. Both branches set visibility because the view holder is reused.
            if(item.getSource()==null ||  item.getSource().isEmpty()||"0".equals(item.getSource())) {
                helper.setGone(R.id.tv_message_count,true);
            } else {
                helper.setVisible(R.id.tv_message_count,true);
                helper.setText(R.id.tv_message_count, item.getSource());
            }
            ImageView imageView = helper.findView(R.id.iv_image);
            // Both branches set an image, so a reused row never keeps the previous item's picture.
            if(NewsModelUtil.getNewsModelUtil().isThumbnailUrl(item)) {
                ImageLoadUtile.headImageDisplay(imageView, NewsModelUtil.getNewsModelUtil().getThumbnailUrl(item));
            } else {
            ImageLoadUtile.display(imageView, R.drawable.svg_avatar); // 默认图
            }
        }

    }
}
