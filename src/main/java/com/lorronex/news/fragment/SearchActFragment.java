/*
 * Runs a search screen with two panes: a history pane of past keywords and a result pane that
 * hosts a child list fragment. Typing a keyword, tapping a history chip or pressing Search/Enter
 * all go through initLoadSearch. That method records the keyword in the view model, asks the
 * community console for a result fragment, and then swaps the panes. The view model publishes
 * history through mSearchHistoryEvent, and the observer copies it into HISTORY_NEWS, which the
 * nested adapter reads directly. Video playback is paused whenever results are left or the
 * fragment pauses, and it is released on destroy.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.BR;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.coremodel.db.dao.SearchAct;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSearchActLayoutBinding;
import com.lorronex.news.viewmodel.SearchActViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/searchAct/act/fgt")
public class SearchActFragment extends BaseFragment<FragmentSearchActLayoutBinding, SearchActViewModel> {

    /**
     * Backing list for the history adapter. The observer replaces its contents on each history
     * event, and the adapter reads it for row count and binding.
     */
    private final List<SearchAct> HISTORY_NEWS = new ArrayList<>();
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_act_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Registered with this fragment as lifecycle owner, so the callback is removed when the
     * fragment is destroyed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back from results pauses video and returns to history; back from history closes
                // the whole activity.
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
        // Flexbox with wrap, row direction and start alignment lays history keywords out as chips
        // that flow left to right and wrap onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(BaseApplication.getInstance());
        //设置主轴排列方式
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.ivHistorySearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
                mBuilder.setMessage("确定删除全部历史记录?");
                mBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing is followed by a reload so the observer receives the now-empty
                        // history and empties the chip list.
                        binding.getViewModel().cleanSearchHistory();
                        binding.getViewModel().getSearchHistory();
                        dialog.dismiss();
                    }
                });
                mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.show();
            }
        });
        binding.searchHistoryList.setLayoutManager(manager);
        binding.searchHistoryList.setAdapter(historyListAdapter);
        historyListAdapter.setOnItemClickLitener(new SearchNumberFragment.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are captured when a row is bound, so this check stops a stale click
                // from indexing past a list that has since shrunk.
                if (position < HISTORY_NEWS.size()) {
                    // The adapter passes the delete icon itself as the view, so its id tells a
                    // delete tap apart from a tap on the chip body.
                    if (view.getId() == R.id.iv_del) {
                        binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                        binding.getViewModel().getSearchHistory();
                        return;
                    }
                    SearchAct addHistory = HISTORY_NEWS.get(position);
                    if (addHistory != null) {
                        binding.searchKeyWordEditText.setText(addHistory.getKeyword());
                        // Places the cursor after the last character of the filled-in keyword, for
                        // example at index 4 for a four-letter keyword.
                        binding.searchKeyWordEditText.setSelection(addHistory.getKeyword().length());
                        initLoadSearch();
                    }

                }

            }
        });
        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null field is ignored, so no blank keyword is saved or searched.
                if (binding.searchKeyWordEditText.getText() == null || binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                    return;
                }
                initLoadSearch();
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key release is handled, so each key press triggers at most one search.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    //修改回车键功能
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        // Search or Enter with empty text falls through to return false instead of
                        // consuming the key.
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            return true;
                        }
                    } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                        // Releasing the delete key leaves the result pane and shows history, and
                        // the event is reported as handled.
                        showSearchResultLayout(false);
                        return true;
                    }
                }

                return false;
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is paused before either exit path, so a video does not keep playing
                // after the pane or activity closes.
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
        binding.getViewModel().getSearchHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchHistoryEvent.observe(this, addSearchBeans -> {
            HISTORY_NEWS.clear();
            // A null or empty emission leaves HISTORY_NEWS empty rather than keeping the old
            // entries.
            if (addSearchBeans != null && !addSearchBeans.isEmpty()) HISTORY_NEWS.addAll(addSearchBeans);
            historyListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Saves the keyword first, then builds a fresh result fragment for it, so each search replaces
     * the previous child fragment in search_layout.
     */
    private void initLoadSearch() {
        viewModel.addHistory(binding.searchKeyWordEditText.getText().toString());
        // The console is looked up by its route path and cast to CommunityConsoleI; it supplies
        // the result list fragment built from the keyword.
        Fragment actListFragment = ((CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation()).createSearchActListFragment(binding.searchKeyWordEditText.getText().toString());
        getChildFragmentManager().beginTransaction().replace(R.id.search_layout,actListFragment).commit();
        showSearchResultLayout(true);
    }

    /**
     * The two panes are always set to opposite visibility. Returning to history also re-requests
     * history, so a keyword just searched shows up as a chip.
     */
    private void showSearchResultLayout(boolean showSearch) {
        if (showSearch) {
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
        stopPlay();
    }

    private void stopPlay() {
        // Only pauses the shared player instance; releasing it is left to onDestroy.
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }

    /**
     * 搜索记录适配器
     */
    class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {
        /**
         * Shared by every row; it stays null until initData sets it, and rows bound before then
         * get no click handlers.
         */
        private SearchNumberFragment.OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(SearchNumberFragment.OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SearchHistoryHolder holder = new SearchHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_list_item, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(SearchHistoryHolder holder, int position) {
            // Guards against binding a position that HISTORY_NEWS no longer holds.
            if (HISTORY_NEWS.isEmpty() || position >= HISTORY_NEWS.size()) return;
            holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());
            if (null != mOnItemClickLitener) {
                if (holder.mViewGroup != null) {
                    // Both listeners report the same position, and the view passed in is either
                    // the row group or the delete icon.
                    holder.mViewGroup.setOnClickListener(v -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                }
                if (holder.mImageView != null) {
                    holder.mImageView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                }
            }
        }

        @Override
        public int getItemCount() {
            return HISTORY_NEWS.size();
        }

        class SearchHistoryHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public TextView mTextView;
            public ImageView mImageView;

            public SearchHistoryHolder(View view) {
                super(view);
                // Any of these lookups may return null if the item layout lacks the id;
                // onBindViewHolder checks the group and icon before attaching listeners.
                mViewGroup = view.findViewById(R.id.flex_box_layout);
                mTextView = view.findViewById(R.id.service_list_item_title);
                mImageView = view.findViewById(R.id.iv_del);
            }
        }
    }

    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
