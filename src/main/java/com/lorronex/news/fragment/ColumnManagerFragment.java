/*
 * Lets the user split news columns into a selected grid and an unselected grid, reorder the
 * selected ones by dragging, and save the result. initData reads an optional current column from
 * the activity intent, asks the view model to load all columns, and wires the buttons and both
 * grids; the columns arrive later through mEvent, observed in initViewObservable. The column
 * button's text doubles as the edit-mode state, and both adapters compare it with the finish title
 * on every bind. Leaving edit mode writes each column's selection flag, and each selected column's
 * index, to RxDataStoreUtil.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 栏目管理：编辑已选栏目和未选栏目
 */
@Route(path = "/column/message/fgt")
public class ColumnManagerFragment extends BaseDetailFragment<FragmentColumnManagerLayoutBinding, NewsColumnViewModel> {
    /**
     * Each adapter keeps a reference to the same list as its field, so changes to these lists show
     * after a notify call; reassigning this field would leave the adapter holding the old list.
     */
    private List<NewsColumnModel> asSelectColumnEntitiy = new ArrayList<>();
    private final ColumnListAdapter selectListAdapter = new ColumnListAdapter(asSelectColumnEntitiy);
    private final List<NewsColumnModel> asNoColumnEntitiy = new ArrayList<>();
    private final AddColumnListAdapter noSelectListAdapter = new AddColumnListAdapter(asNoColumnEntitiy);
    /**
     * Column passed in under the "model" extra; the selected grid highlights the item whose id
     * matches it, and it stays null when no extra is given.
     */
    NewsColumnModel mNewsColumnModel;
    /**
     * Drives drag reordering of the selected grid only, since it is attached to that list just
     * while edit mode is on.
     */
    private final ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            int flags;
            // isMove is true only when canBeMove is "0", so columns marked otherwise cannot be
            // picked up at all.
            if (viewHolder instanceof ColumnMangerHolder && !((ColumnMangerHolder) viewHolder).isMove) {
                flags = 0;
            } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof FlexboxLayoutManager) {
                // The 4-span grid used here allows dragging in all four directions; swipe flags
                // are always 0, so onSwiped is never reached.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                flags = dragFlags;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                flags = dragFlags;
            } else {
                flags = 0;
            }
            return makeMovementFlags(flags, 0);
        }

        @Override
        public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Dropping onto a target whose canBeMove is "1" leaves the list and adapter untouched,
            // so fixed columns keep their places.
            if (!asSelectColumnEntitiy.isEmpty() && toPosition < asSelectColumnEntitiy.size() && "1".equals(asSelectColumnEntitiy.get(toPosition).getCanBeMove())) {
                return true;
            }
            // Adjacent swaps shift the dragged item one step at a time: moving from 1 to 4 swaps
            // (1,2), (2,3), (3,4), so the item lands at 4 and the old items 2 to 4 each move up
            // one, whereas a single swap(1,4) would send item 4 to position 1.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(asSelectColumnEntitiy, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(asSelectColumnEntitiy, i, i - 1);
                }
            }
            selectListAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {

        }

        @Override
        public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
            // On drop the state is idle and ItemTouchHelper may pass a null holder, so the
            // highlight and the 70 ms vibration happen only when a drag starts.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundResource(R.drawable.column_item);
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundResource(0);
            // notifyDataSetChanged throws while RecyclerView is computing a layout; the full
            // rebind is needed after a drag because click listeners captured their old positions
            // when they were bound.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
                selectListAdapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    public int initContentView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return R.layout.fragment_column_manager_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Used by both adapters, but only ColumnListAdapter sets isMove and isHide; in the unselected
     * grid they stay false.
     */
    class ColumnMangerHolder extends RecyclerView.ViewHolder {
        public ViewGroup mViewGroup;
        public ImageView mButtonView;
        public TextView mTextView;
        public TextView mIsNewView;
        public boolean isMove;
        public boolean isHide;

        public ColumnMangerHolder(@NonNull View itemView) {
            super(itemView);
            mViewGroup = itemView.findViewById(R.id.flex_box_layout);
            mTextView = itemView.findViewById(R.id.service_list_item_title);
            mButtonView = itemView.findViewById(R.id.button);
            mIsNewView = itemView.findViewById(R.id.isNew);
        }
    }

    /**
     * 显示添加的adapter
     */
    class AddColumnListAdapter extends RecyclerView.Adapter<ColumnMangerHolder> {
        private final List<NewsColumnModel> data;

        public AddColumnListAdapter(List<NewsColumnModel> objects) {
            data = objects;
        }

        @NonNull
        @Override
        public ColumnMangerHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new ColumnMangerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.column_manager_list_add_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ColumnMangerHolder holder, final int position) {
            if (data.isEmpty() || position >= data.size()) {
                return;
            }

            holder.mTextView.setText(data.get(position).getTitle());
            if (data.get(position).isNew()) {
                holder.mIsNewView.setVisibility(View.VISIBLE);
            } else {
                holder.mIsNewView.setVisibility(View.GONE);
            }
            // Edit mode is detected by the column button showing the finish title, so this check
            // must match the text set in initData.
            String finishTitle=getResources().getString(R.string.button_finish_title);
            CharSequence edit=binding.columnButton.getText();
            if (finishTitle.equals(edit)){
                // Tapping an unselected column in edit mode appends it to the end of the selected
                // list; the index captured at bind time stays valid only because both adapters are
                // fully rebound afterwards.
                holder.mTextView.setOnClickListener(v -> {
                    asSelectColumnEntitiy.add(data.get(position));
                    selectListAdapter.notifyDataSetChanged();
                    data.remove(position);
                    noSelectListAdapter.notifyDataSetChanged();
                });
                holder.mButtonView.setVisibility(View.VISIBLE);
            }else{
                holder.mTextView.setOnClickListener(null);
                holder.mButtonView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    class ColumnListAdapter extends RecyclerView.Adapter<ColumnMangerHolder> {
        private final List<NewsColumnModel> data;

        public ColumnListAdapter(List<NewsColumnModel> objects) {
            data = objects;
        }

        @NonNull
        @Override
        public ColumnMangerHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new ColumnMangerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.column_manager_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ColumnMangerHolder holder, final int position) {
            if (data.isEmpty() || position >= data.size()) {
                return;
            }
            holder.mTextView.setText(data.get(position).getTitle());
            // "0" marks a column as movable and hideable respectively.
            holder.isMove = "0".equals(data.get(position).getCanBeMove());
            holder.isHide = "0".equals(data.get(position).getCanBeHide());
            // The passed-in column is matched by id, not by object identity; without a usable id
            // every item gets the normal background.
            if (mNewsColumnModel != null && !TextUtils.isEmpty(mNewsColumnModel.getId())) {
                if (mNewsColumnModel.getId().equals(data.get(position).getId())) {
                    holder.mTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_blue_pressed));
                } else {
                    holder.mTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_normal));
                }
            } else {
                holder.mTextView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_round30_normal));
            }

            holder.mTextView.setOnClickListener(v -> {
                String finishTitle=getResources().getString(R.string.button_finish_title);
                CharSequence edit=binding.columnButton.getText();
                if (finishTitle.equals(edit)){
                    final String canBeMove = data.get(position).getCanBeMove();
                    // Only columns with both canBeMove and canBeHide equal to "0" can be moved to
                    // the unselected list; clicks on other columns do nothing in edit mode.
                    if ("0".equals(canBeMove)) {
                        final String canBeHide = data.get(position).getCanBeHide();
                        if ("0".equals(canBeHide)) {
                            asNoColumnEntitiy.add(data.get(position));
                            noSelectListAdapter.notifyDataSetChanged();
                            data.remove(position);
                            selectListAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    // Outside edit mode a click picks the column, returns it to the caller with
                    // RESULT_OK, and closes the screen.
                    Intent intent = new Intent();
                    intent.putExtra("key",data.get(position));
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            });

            if (holder.isMove && holder.isHide) {
                holder.mButtonView.setVisibility(View.VISIBLE);
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }
            // The remove button is hidden outside edit mode; inside it, the check above already
            // keeps it only on columns that are both movable and hideable.
            String finishTitle=getResources().getString(R.string.button_finish_title);
            CharSequence edit=binding.columnButton.getText();
            if (finishTitle.equals(edit)){
                if(!holder.isMove){
                    holder.mButtonView.setVisibility(View.GONE);
                }
            }else{
                holder.mButtonView.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }


    @Override
    public void initData() {
        super.initData();

        // Each step is checked because the fragment may be detached or opened without the extra.
        if(getActivity()!=null && getActivity().getIntent()!=null && getActivity().getIntent().hasExtra("model")){
            mNewsColumnModel = (NewsColumnModel) getActivity().getIntent().getSerializableExtra("model");
        }
        // The load runs in the view model; results come back through mEvent.
        binding.getViewModel().getColumnListAll();
        binding.backBtn.setOnClickListener(v -> {
            // Back returns RESULT_OK without data, unlike a column click, which adds the chosen
            // column under "key".
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
        binding.columnButton.setOnClickListener(v->{
            final String startTitle=getResources().getString(R.string.button_edit_title);
            // The button toggles between entering edit mode and saving; the view model is not
            // asked to reload on save.
            if (startTitle.equals(binding.columnButton.getText())){
                binding.editTextInfo.setVisibility(View.VISIBLE);
                binding.columnButton.setText(R.string.button_finish_title);
                helper.attachToRecyclerView(binding.selectColumnList);
                selectListAdapter.notifyDataSetChanged();
                noSelectListAdapter.notifyDataSetChanged();
            }else{
                // Unselected columns get the not-selected flag and lose the selected flag;
                // selected columns get the reverse, plus their display index.
                for (NewsColumnModel item:asNoColumnEntitiy) {
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnIsNotSelect_".concat(item.getId()),true);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("keyColumnIsSelect_".concat(item.getId()));
                }
                // Indices follow the current display order, so [A, B, C] stores A=0, B=1, C=2.
                int num=0;
                for (NewsColumnModel item:asSelectColumnEntitiy) {
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnSelectNUM_".concat(item.getId()),num);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("keyColumnIsSelect_".concat(item.getId()),true);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("keyColumnIsNotSelect_".concat(item.getId()));
                    num++;
                }
                binding.editTextInfo.setVisibility(View.INVISIBLE);
                binding.columnButton.setText(R.string.button_edit_title);
                // Detaching the helper turns dragging off outside edit mode.
                helper.attachToRecyclerView(null);
                selectListAdapter.notifyDataSetChanged();
                noSelectListAdapter.notifyDataSetChanged();
            }
        });

        // Both grids use 4 spans, so drags in the selected grid take the four-direction branch of
        // getMovementFlags.
        binding.selectColumnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.selectColumnList.setAdapter(selectListAdapter);
        binding.noSelectColumnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.noSelectColumnList.setAdapter(noSelectListAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> newsColumn) {
                // A null or empty result leaves both lists and grids as they were.
                if (newsColumn!=null && !newsColumn.isEmpty()){
                    // Both lists are cleared here, so if the data arrives again each column
                    // appears only once.
                    asSelectColumnEntitiy.clear();
                    asNoColumnEntitiy.clear();
                    for (NewsColumnModel item:newsColumn){
                       // A missing flag reads as false, so columns never saved before start out
                       // selected.
                       if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(item.getId()),false)){
                           asNoColumnEntitiy.add(item);
                       }else{
                           asSelectColumnEntitiy.add(item);
                       }
                    }
                    // Ordering of the selected list is left to the view model before both grids
                    // are redrawn.
                    viewModel.sortColumnModel(asSelectColumnEntitiy);
                    noSelectListAdapter.notifyDataSetChanged();
                    selectListAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
