/*
 * Runs a search screen that switches between a history panel and a result panel. Search history
 * arrives from the view model's mSearchHistoryEvent into HISTORY_NEWS, which the inner
 * HistoryListAdapter reads directly, so each change to that list is followed by
 * notifyDataSetChanged. A search starts from the select button, the Enter or Search key, or a
 * tapped history entry, and each of these calls initLoadSearch. That method places a routed result
 * fragment for the typed keyword into search_layout and shows that panel. Going back from the
 * result panel pauses shared video playback and returns to history, which re-queries it; going
 * back from history finishes the activity.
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.coremodel.db.dao.SearchNumber;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSearchNumberLayoutBinding;
import com.lorronex.news.viewmodel.SearchNumberViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/searchNumber/number/fgt")
public class SearchNumberFragment extends BaseDetailFragment<FragmentSearchNumberLayoutBinding, SearchNumberViewModel> {
    /**
     * Backing list for the history adapter, filled only by the mSearchHistoryEvent observer; the
     * adapter and the click listener both index into it by position.
     */
    private final List<SearchNumber> HISTORY_NEWS = new ArrayList<>();
    /**
     * Created with the fragment, but only attached to the RecyclerView in initData.
     */
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_number_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A visible result panel means back closes the search results rather than the
                // screen.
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
        // Wrapping row layout with items packed from the start, so history keywords flow left to
        // right like tags and wrap onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(BaseApplication.getInstance());
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.ivHistorySearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确定删除全部历史记录?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing and then re-querying makes the observer receive the now empty
                        // history, which empties HISTORY_NEWS and the list on screen.
                        binding.getViewModel().cleanSearchHistory();
                        binding.getViewModel().getSearchHistory();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.show();
            }
        });
        binding.searchHistoryList.setLayoutManager(manager);
        binding.searchHistoryList.setAdapter(historyListAdapter);
        historyListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position was captured when the row was bound, so it is checked against the
                // current list size in case the history shrank since then.
                if (position < HISTORY_NEWS.size()) {
                    // The delete icon and the row share this listener; the view id tells them
                    // apart.
                    if (view.getId() == R.id.iv_del) {
                        binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                        binding.getViewModel().getSearchHistory();
                    } else {
                        SearchNumber searchNumber = HISTORY_NEWS.get(position);
                        if (searchNumber != null) {
                            binding.searchKeyWordEditText.setText(searchNumber.getKeyword());
                            // Puts the cursor at the end of the filled keyword, e.g. after the
                            // fifth character for a five-character keyword.
                            binding.searchKeyWordEditText.setSelection(searchNumber.getKeyword().length());
                            initLoadSearch();
                        }
                    }
                }
            }
        });

        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored, so no search is started with a blank keyword.
                if (binding.searchKeyWordEditText.getText() != null && !binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                    initLoadSearch();
                }
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果是回车键
                if (event.getAction() == KeyEvent.ACTION_UP) { //起来时的动作
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            return true;
                        }
                    } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                        // Consumes the delete key's release and returns to the history panel,
                        // which also reloads history.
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
                stopPlay();
                // The history panel being visible means there is no result panel to close, so the
                // whole screen is finished.
                if (binding.historyHotLayout.getVisibility() == View.VISIBLE) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    showSearchResultLayout(false);
                }

            }
        });
        // Initial history load; the result reaches HISTORY_NEWS through the observer set up in
        // initViewObservable.
        binding.getViewModel().getSearchHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Replaces rather than merges, so a null or empty list leaves the history empty.
        viewModel.mSearchHistoryEvent.observe(this, list -> {
            HISTORY_NEWS.clear();
            if (list != null && !list.isEmpty()) {
                HISTORY_NEWS.addAll(list);
            }
            historyListAdapter.notifyDataSetChanged();
        });

    }

    private void initLoadSearch() {
        // Each search creates a new fragment from the router, passing the current text as the
        // keyword argument.
        Fragment searchFragment = (Fragment) ARouter.getInstance().build("/searchNumberTab/number/fgt").withString("keyword", binding.searchKeyWordEditText.getText().toString()).navigation();
        // Uses the child fragment manager, so the result fragment is saved, restored and destroyed
        // together with this fragment. commit() is asynchronous and is not
        // allowed after state is saved.
        getChildFragmentManager().beginTransaction().replace(R.id.search_layout, searchFragment).commit();
        // Shown immediately, before the asynchronous commit has attached the result fragment.
        showSearchResultLayout(true);
    }

    /**
     * Keeps the two panels mutually exclusive: exactly one of searchLayout and historyHotLayout is
     * visible after each call.
     */
    private void showSearchResultLayout(boolean isShowSearchLayout) {
        if (isShowSearchLayout) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.historyHotLayout.setVisibility(View.GONE);
        } else {
            binding.historyHotLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            // Returning to history refreshes it, so a keyword saved by the last search can appear.
            binding.getViewModel().getSearchHistory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video is paused whenever the fragment leaves the foreground, matching the pause done on
        // back navigation.
        stopPlay();
    }

    private void stopPlay() {
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player on destroy, after the pauses done on back navigation and in
        // onPause.
        VideoPlayerFactory.getInstance().release();
    }

    /**
     * Inner class so it can read the outer HISTORY_NEWS list instead of holding its own copy.
     */
    class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {
        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @NonNull
        @Override
        public SearchHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SearchHistoryHolder holder, int position) {
            // Guards against binding a position that no longer exists in HISTORY_NEWS.
            if (!HISTORY_NEWS.isEmpty() && position < HISTORY_NEWS.size()) {
                holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());
                if (mOnItemClickLitener != null) {
                    if (holder.mViewGroup != null) {
                        // The row and the delete icon report to the same listener, each passing
                        // itself as the view so the listener can branch on its id.
                        holder.mViewGroup.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                    }
                    if (holder.mImageView != null) {
                        holder.mImageView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            // Item count follows HISTORY_NEWS directly, so the adapter must be notified after each
            // change to that list.
            return HISTORY_NEWS.size();
        }

        class SearchHistoryHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public TextView mTextView;
            public ImageView mImageView;

            public SearchHistoryHolder(@NonNull View itemView) {
                super(itemView);
                // Any of these lookups can return null if the item layout lacks that id, which is
                // why onBindViewHolder checks them before attaching listeners.
                mViewGroup = itemView.findViewById(R.id.flex_box_layout);
                mTextView = itemView.findViewById(R.id.service_list_item_title);
                mImageView = itemView.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Callback for both row taps and delete-icon taps, with the bound position.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
