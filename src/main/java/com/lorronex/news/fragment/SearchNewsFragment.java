/*
 * Runs a search screen that switches between a panel of history chips and hot news and a
 * search-result fragment nested in search_layout. initData wires the banner, the history flexbox
 * list, the hot-news list and the keyword input, then asks the view model for history, hot news
 * and the "recommend" ad page. initViewObservable copies each LiveData result into the final lists
 * the inner adapters read, then notifies them. A keyword submitted from the button, the keyboard
 * or a history chip goes through initLoadSearch, which swaps in a routed result fragment and flips
 * the panels. Closing results goes through showSearchResultLayout(false), which also reloads
 * history, and video playback is paused on the way.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.BannerImageAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSearchLayoutBinding;
import com.lorronex.news.model.FriendModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other code can build the fragment by path rather than
 * by class reference.
 */
@Route(path = "/search/news/fgt")
public class SearchNewsFragment extends BaseDetailFragment<FragmentSearchLayoutBinding, SearchNewsViewModel> {
    /**
     * The list object is final and handed to hotNewsListAdapter, so observers refill it in place
     * with clear and addAll; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private final List<NewsModel> HOT_NEWS = new ArrayList<>();
    private final HotNewsListAdapter hotNewsListAdapter = new HotNewsListAdapter(HOT_NEWS);

    /**
     * Backing list passed to hotTopicListAdapter, which reads it by reference for its item count
     * and row names.
     */
    private final List<FriendModel.SubjectModel> HOT_TOPIC = new ArrayList<>();
    private final HotTopicListAdapter hotTopicListAdapter = new HotTopicListAdapter(HOT_TOPIC);

    /**
     * HistoryListAdapter takes no list and reads this field of the enclosing fragment directly,
     * and the chip click handler indexes it too, so both always see the same entries.
     */
    private final List<Search> HISTORY_NEWS = new ArrayList<>();
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();

    /**
     * Refilled in place by the mListNewsModel observer so bannerImageAdapter, which holds this
     * list, sees each new result.
     */
    private final List<NewsModel> bannerImageList = new ArrayList<>();
    private final BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(bannerImageList);


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it only intercepts back while the
     * fragment is at least started and is dropped when it is destroyed.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Handle the back button event
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // While results are showing, back pauses any video and returns to the history
                // panel; otherwise it finishes the host activity, because this enabled callback
                // consumes every back press and nothing else would close the screen.
                if (binding.searchLayout.getVisibility() == View.VISIBLE) {
                    stopPlay();
                    showSearchResultLayout(false);
                } else {
                    requireActivity().finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // This flexbox manager is used only for the history chips, so keywords flow left to right
        // and wrap onto new rows when a row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getInstance());
        //方向 主轴为水平方向，起点在左端
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //子项沿交叉轴拉伸
        layoutManager.setAlignItems(AlignItems.STRETCH);
        //主轴方向起点对齐
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // Rectangle indicator: 12dp wide for the selected page, 5dp for the others, 7dp apart,
        // with the library's default right margin and 10dp above the bottom edge.
        binding.bannerTopIv.setIndicator(new RectangleIndicator(BaseApplication.getInstance()));
        //指示样式设置
        binding.bannerTopIv.setIndicatorSelectedWidth(BannerUtils.dp2px(12));
        binding.bannerTopIv.setIndicatorNormalWidth(BannerUtils.dp2px(5));
        binding.bannerTopIv.setIndicatorSpace(BannerUtils.dp2px(7));
        binding.bannerTopIv.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(10)));
        binding.bannerTopIv.setAdapter(bannerImageAdapter);
        bannerImageAdapter.setOnBannerListener(new OnBannerListener<NewsModel>() {
            @Override
            public void OnBannerClick(NewsModel data, int position) {
                // Only items with a non-null type and an item type below 1000 open a detail page;
                // for those, a non-empty poster share value is also reported to the view model as
                // a "click" event.
                if (data != null && data.getType() != null && data.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(data);
                    if (!TextUtils.isEmpty(data.getPosterShare())) {
                        binding.getViewModel().addEvent(data.getPosterShare(), "click");
                    }
                }
            }
        });

        binding.ivHistorySearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all history asks for confirmation first; on confirm the view model
                // clears the store and history is requested again, so the chip list is rebuilt
                // from the emptied result.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setMessage("确定删除全部历史记录?");
                alertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.getViewModel().cleanSearchHistory();
                        binding.getViewModel().getSearchHistory();
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

        binding.searchHistoryList.setLayoutManager(layoutManager);
        binding.searchHistoryList.setAdapter(historyListAdapter);
        historyListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The size check guards against a tap on a row bound before the list shrank. The
                // adapter passes the tapped view itself, so the view id tells the delete icon from
                // the chip: the icon deletes that entry and reloads history, any other tap copies
                // the keyword into the input, puts the cursor at its end and runs the search.
                if (position < HISTORY_NEWS.size()) {
                    if (view.getId() == R.id.iv_del) {
                        binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                        binding.getViewModel().getSearchHistory();
                    } else {
                        Search searchTag = HISTORY_NEWS.get(position);
                        if (searchTag != null) {
                            binding.searchKeyWordEditText.setText(searchTag.getKeyword());
                            binding.searchKeyWordEditText.setSelection(searchTag.getKeyword().length());
                            initLoadSearch();
                        }
                    }
                }
            }
        });
        binding.hotSearchList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.hotSearchList.setAdapter(hotNewsListAdapter);
        hotNewsListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < HOT_NEWS.size()) {
                    NewsModel data = HOT_NEWS.get(position);
                    // Hot rows open a detail page under the same item-type limit as the banner,
                    // but without the type null check.
                    if (data != null && data.getItemType() < 1000) {
                        DetailUtils.getDetailActivity(data);
                    }
                }
            }
        });

        binding.qzSearchList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.qzSearchList.setAdapter(hotTopicListAdapter);
        hotTopicListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < HOT_TOPIC.size()) {

                }
            }
        });
        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank input is ignored, so no result fragment is created for an empty keyword.
                if (binding.searchKeyWordEditText.getText() == null || binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                    return;
                }
                initLoadSearch();
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-up events act, so one press gives one search rather than one per down
                // and up. Search or Enter with text runs the search and consumes the event; with
                // empty text it falls through to false. Delete returns to the history panel and is
                // consumed, while its key-down still reaches the input and removes the character.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        //处理事件
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            return true;
                        }
                    } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                        showSearchResultLayout(false);
                        return true;
                    }
                }
                return false;
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the back-press logic but tests the history panel instead of the result
                // panel: if history is visible the activity is finished, otherwise results are
                // closed; video is paused in both cases.
                stopPlay();
                if (binding.historyHotLayout.getVisibility() == View.VISIBLE) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    showSearchResultLayout(false);
                }
            }
        });
        // Initial loads; their results reach the screen through the observers registered in
        // initViewObservable.
        binding.getViewModel().getSearchHistory();
        binding.getViewModel().getHostNewsList();
        binding.getViewModel().getAdPage("recommend");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are bound to this fragment's lifecycle, so they stop receiving updates once it
        // is destroyed.
        viewModel.mHotEvent.observe(this, new Observer<NewsPageModel<List<NewsModel>>>() {
            @Override
            public void onChanged(NewsPageModel<List<NewsModel>> data) {
                // A missing or empty hot-news page leaves the previous rows in place instead of
                // clearing them.
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    HOT_NEWS.clear();
                    HOT_NEWS.addAll(data.getData());
                    hotNewsListAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.mSearchHistoryEvent.observe(this, new Observer<List<Search>>() {
            @Override
            public void onChanged(List<Search> histories) {
                // History is cleared before the null check, so a null or empty result empties the
                // chip list; this is what makes removing the last entry disappear from view.
                HISTORY_NEWS.clear();
                if (histories != null && !histories.isEmpty()) {
                    HISTORY_NEWS.addAll(histories);
                }
                historyListAdapter.notifyDataSetChanged();
            }
        });
        viewModel.mListNewsModel.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> news) {
                // Banner items are replaced wholesale and the adapter notified so the carousel
                // redraws with the new pages.
                bannerImageList.clear();
                bannerImageList.addAll(news);
                bannerImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Each search builds a new result fragment through ARouter, passing this fragment's columnId
     * argument (empty when absent) and the current input text as keyword, replaces whatever sits
     * in search_layout and shows that panel. The cast to Fragment requires the route to resolve to
     * a Fragment.
     */
    private void initLoadSearch() {
        String columnId = getArguments().getString("columnId", "");
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/searchTab/news/fgt")
                .withString("columnId", columnId)
                .withString("keyword", binding.searchKeyWordEditText.getText().toString())
                .navigation();
        // The transaction goes through this fragment's child fragment manager, so the result
        // fragment is nested in this fragment and restored along with its view.
        getChildFragmentManager().beginTransaction().replace(R.id.search_layout, fragment).commit();
        showSearchResultLayout(true);
    }

    /**
     * Keeps the two panels mutually exclusive: after each call exactly one of searchLayout and
     * historyHotLayout is visible, which the back handlers read to decide what to do. Returning to
     * history also reloads it, so the chips reflect changes made while results were shown.
     */
    private void showSearchResultLayout(boolean isSearch) {
        if (isSearch) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.historyHotLayout.setVisibility(View.GONE);
        } else {
            binding.historyHotLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.getViewModel().getSearchHistory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment pauses the video player so playback started in the result panel
        // does not keep running in the background.
        stopPlay();
    }

    private void stopPlay() {
        // The player is reached through a singleton accessor, so the pause applies to that shared
        // instance rather than to a player held by this fragment.
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release happens only on destroy, while pause and back just pause, so the player stays
        // usable across pause and resume of this screen.
        VideoPlayerFactory.getInstance().release();
    }

    /**
     * Ranked hot-news list over HOT_NEWS: the rank shown is position + 1, ranks 1 to 3 get white
     * text on their own badge drawables, and later ranks get gray text on a transparent
     * background.
     */
    class HotNewsListAdapter extends RecyclerView.Adapter<HotNewsListAdapter.HotNewsHolder> {
        private final List<NewsModel> data;
        private OnItemClickLitener mOnItemClickLitener;

        public HotNewsListAdapter(List<NewsModel> data) {
            this.data = data;
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public @NonNull
        HotNewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HotNewsHolder holder = new HotNewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_news_list_item, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final HotNewsHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Skips a bind whose position is past the current list end, for example when the list
            // was cleared before a pending layout ran.
            if (data.isEmpty() || position >= data.size()) {
                return;
            }
            holder.mTextNumView.setText(String.valueOf(position + 1));
            // Every branch sets both text color and background because recycled holders keep old
            // values; a holder that showed rank 1 and is rebound at position 5 must lose its
            // badge, which the else branch does.
            if (position == 0) {
                holder.mTextNumView.setTextColor(getResources().getColor(R.color.white));
                holder.mTextNumView.setBackground(getResources().getDrawable(R.drawable.news_hot_one));
            } else if (position == 1) {
                holder.mTextNumView.setTextColor(getResources().getColor(R.color.white));
                holder.mTextNumView.setBackground(getResources().getDrawable(R.drawable.news_hot_tow));
            } else if (position == 2) {
                holder.mTextNumView.setTextColor(getResources().getColor(R.color.white));
                holder.mTextNumView.setBackground(getResources().getDrawable(R.drawable.news_hot_three));
            } else {
                holder.mTextNumView.setTextColor(Color.parseColor("#7E7E7E"));
                holder.mTextNumView.setBackgroundResource(R.color.alpha);
            }
            holder.mTextView.setText(data.get(position).getTitle());
            // The listener captures the position at bind time and is replaced on each bind, so a
            // recycled holder reports its new position; if no listener was set before binding,
            // rows stay unclickable until they are bound again.
            if (mOnItemClickLitener != null && holder.mViewGroup != null) {
                holder.mViewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.mViewGroup, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class HotNewsHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public TextView mTextNumView;
            public TextView mTextView;

            public HotNewsHolder(View view) {
                super(view);
                // Row views are looked up by id once per holder; the bind code checks mViewGroup
                // for null before attaching a click listener.
                mViewGroup = (ViewGroup) view.findViewById(R.id.layout);
                mTextNumView = (TextView) view.findViewById(R.id.title_num);
                mTextView = (TextView) view.findViewById(R.id.service_list_item_title);
            }
        }
    }

    /**
     * Topic adapter with the same shape as the hot-news adapter, showing only a name per row from
     * HOT_TOPIC read by reference.
     */
    class HotTopicListAdapter extends RecyclerView.Adapter<HotTopicListAdapter.HotTopicHolder> {
        private final List<FriendModel.SubjectModel> data;
        private OnItemClickLitener mOnItemClickLitener;

        public HotTopicListAdapter(List<FriendModel.SubjectModel> data) {
            this.data = data;
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public @NonNull
        HotTopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HotTopicHolder holder = new HotTopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_topic_list_item, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final HotTopicHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (data.isEmpty() || position > data.size()) {
                return;
            }
            holder.mTextView.setText(data.get(position).getName());
            if (mOnItemClickLitener != null && holder.mViewGroup != null) {
                holder.mViewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(holder.mViewGroup, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class HotTopicHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public ImageView mImageView;
            public TextView mTextView;

            public HotTopicHolder(View view) {
                super(view);
                mViewGroup = (ViewGroup) view.findViewById(R.id.layout);
                // The image view is looked up under the title_num id, the same id the hot-news row
                // uses for its rank text.
                mImageView = (ImageView) view.findViewById(R.id.title_num);
                mTextView = (TextView) view.findViewById(R.id.service_list_item_title);
            }
        }
    }

    /**
     * Chip adapter for search history; it holds no list and reads the enclosing fragment's
     * HISTORY_NEWS, which an inner class can reach.
     */
    class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {
        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public @NonNull
        SearchHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SearchHistoryHolder holder = new SearchHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_list_item, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final SearchHistoryHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (HISTORY_NEWS.isEmpty() || position >= HISTORY_NEWS.size()) {
                return;
            }
            holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());
            // The chip and its delete icon report to one listener, each passing the view that was
            // tapped, so the handler can tell a delete from a search by view id.
            if (mOnItemClickLitener != null) {
                if (holder.mViewGroup != null) {
                    holder.mViewGroup.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                }
                if (holder.mImageView != null) {
                    holder.mImageView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                }
            }
        }

        @Override
        public int getItemCount() {
            return HISTORY_NEWS.size();
        }

        class SearchHistoryHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public ImageView mImageView;
            public TextView mTextView;

            public SearchHistoryHolder(View view) {
                super(view);
                // The chip container is found under flex_box_layout and the delete icon under
                // iv_del; the fragment's handler compares against R.id.iv_del, so renaming that id
                // in the layout would turn delete taps into searches.
                mViewGroup = view.findViewById(R.id.flex_box_layout);
                mTextView = (TextView) view.findViewById(R.id.service_list_item_title);
                mImageView = (ImageView) view.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Row click callback shared by the three adapters; the position is the one captured at bind
     * time, so handlers re-check it against the current list size before indexing.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
