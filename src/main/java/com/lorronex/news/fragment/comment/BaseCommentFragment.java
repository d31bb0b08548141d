/*
 * Shared base for the comment list screens, covering both top-level comments and the replies under
 * one comment. onCreate reads the article and its detail from the arguments. initData lazily
 * creates a CommentVM for list data, likes and reports, plus a ToolsNewsViewModel for the input
 * window. initAdapter wires row taps for likes, replies and opening the reply page, and long
 * presses open a bottom sheet that can lead to a report dialog. A like toggles the CommentData
 * held in mDataList in place, tells the view model, then redraws the list. initViewObservable uses
 * toolsVM, so initData must have run before it.
 */
package com.lorronex.news.fragment.comment;

import android.app.Dialog;
import android.app.Service;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * BaseCommentFragment
 * 评论中 一级、二节 基类
 */

public abstract class BaseCommentFragment<DB extends ViewDataBinding>
        extends BaseListFragment<DB, CommentVM, NewsModel> {
    //传递数据用的key
    public static final String PARAM_KEY = "param";
    /**
     * Read in onCreate; a value that is not a NewsDetailModel is ignored and detailModel stays
     * null.
     */
    public static final String PARAM_KEY_DETAIL = "param_detail";

    /**
     * Article whose comments are shown; every like and reply handler reads its id directly, so it
     * must be set before the list is clickable, and subclasses may replace it in initData.
     */
    protected NewsModel newEntity;
    protected NewsDetailModel detailModel;

    /**
     * Created in initData; opens the comment input window and reports sent comments through
     * mSendCommentEvent.
     */
    protected ToolsNewsViewModel toolsVM;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //获取传递过来的数据
            Serializable serializable = getArguments().getSerializable(PARAM_KEY);
            // An argument of another type leaves newEntity unchanged rather than failing the cast.
            if (serializable != null && serializable instanceof NewsModel) {
                newEntity = (NewsModel) serializable;
            }

            Serializable serializable1 = getArguments().getSerializable(PARAM_KEY_DETAIL);
            if (serializable1 != null && serializable1 instanceof NewsDetailModel) {
                detailModel = (NewsDetailModel) serializable1;
            }
        }
    }

    @Override
    public CommentVM initViewModel() {
        // initData makes the same null check, so whichever runs first creates the CommentVM and
        // the other reuses it.
        if (viewModel == null) {
            viewModel = createViewModel(this, CommentVM.class);
        }

        return (CommentVM) viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel == null) {
            viewModel = createViewModel(this, CommentVM.class);
        }

        if (toolsVM == null) {
            toolsVM = createViewModel(this, ToolsNewsViewModel.class);
        }
    }


    //添加子ID，给子ID添加监听事件
    protected void initAdapter() {
        recyclerView.setFocusableInTouchMode(false);
        // Change animations are turned off and the animator is then removed, so the full redraw
        // after each like toggle does not animate rows.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // Declares that item changes never resize the RecyclerView itself, so it can skip relayout
        // of its own bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);

        // Only ids registered here reach the child click listener below; ids missing from a row's
        // layout simply never fire.
        mListAdapter.addChildClickViewIds(R.id.tv_sum);
        mListAdapter.addChildClickViewIds(R.id.tv_count);
        mListAdapter.addChildClickViewIds(R.id.tv_number);
        mListAdapter.addChildClickViewIds(R.id.iv_zan);//主要进行的是 点赞 效果
        mListAdapter.addChildClickViewIds(R.id.tv_child_number);
        mListAdapter.addChildClickViewIds(R.id.iv_child_zan);

        // Long press works on the main comment body and on the reply preview row inside it.
        mListAdapter.addChildLongClickViewIds(R.id.linearLayout_content);
        mListAdapter.addChildLongClickViewIds(R.id.rl_child);

        mListAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press; emoji comments fall through to false and
                // get no dialog.
                if (view.getId() == R.id.linearLayout_content) {
                    CommentData item = mDataList.get(position).getCommentData();
                    if (!item.getEmoj()) {
                        showBottomDialog(item);
                        Log.e("comment_log", "长按评论：" + item.getContext());
                        return true;
                    }
                } else if (view.getId() == R.id.rl_child) {
                    // The reply preview shows element 0 of the comment's reply list, so this
                    // expects that list to be non-empty whenever rl_child can be pressed.
                    CommentData item = (CommentData) mDataList.get(position).getCommentData().getList().get(0);
                    if (!item.getEmoj()) {
                        showBottomDialog(item);
                        Log.e("comment_log", "长按二级评论：" + item.getContext());
                        return true;
                    }
                }

                return false;
            }
        });

        //在recycleView 中 添加点击实现子ID监听事件
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //回复点赞
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                // A non-null user info model is treated as logged in; otherwise the login page
                // opens instead.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {

                    //更新数据
                    CommentData commentData = mDataList.get(position).getCommentData();
                    // isPraise 0 means not liked. Example: count 5, not liked; a tap gives flag 1
                    // and count 6 and submits, and a second tap gives flag 0 and count 5 and
                    // removes. Local state changes before the request so the redraw shows it at
                    // once.
                    if (commentData.isPraise() == 0) {
                        commentData.setPraise(1);
                        commentData.setCountPraise(commentData.getCountPraise() + 1);
                        viewModel.submitCommentLikes(commentData, newEntity.getId());
                    } else {
                        commentData.setPraise(0);
                        commentData.setCountPraise(commentData.getCountPraise() - 1);
                        viewModel.removeCommentLikes(commentData, newEntity.getId());
                    }

                    //更新列表
                    adapter.notifyDataSetChanged();
                } else {
                    DetailUtils.showLoginActivity();
                }
            }

            //二级评论点赞，和评论一样
            if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {

                    //更新数据
                    CommentData commentData = (CommentData) mDataList.get(position).getCommentData().getList().get(0);
                    if (commentData.isPraise() == 0) {
                        commentData.setPraise(1);
                        commentData.setCountPraise(commentData.getCountPraise() + 1);
                        viewModel.submitCommentLikes(commentData, newEntity.getId());
                    } else {
                        commentData.setPraise(0);
                        commentData.setCountPraise(commentData.getCountPraise() - 1);
                        viewModel.removeCommentLikes(commentData, newEntity.getId());
                    }

                    //更新列表
                    adapter.notifyDataSetChanged();
                } else {
                    DetailUtils.showLoginActivity();
                }
            }

            //回复文本
            if (view.getId() == R.id.tv_count) {
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    // Reply targets the tapped comment's id with the reply type; a successful send
                    // comes back through mSendCommentEvent and refreshes the list.
                    toolsVM.showCommentWindow(new CommentConfigModel(getContext(), toolsVM,
                            ResourcePreloadUtil.getPreload().getUserInfoModel(),
                            mDataList.get(position).getCommentData().getId(),
                            newEntity, Constant.CommType.ARTICLE_REPLY_COMM, null));
                } else {
                    DetailUtils.showLoginActivity();
                }
            }

            //回复全部 跳转到二级评论页面
            if (view.getId() == R.id.tv_sum) {
                // Opens the reply page with the whole row model and its position; no login is
                // needed just to read replies.
                DetailUtils.showCommentChild(mDataList.get(position), position);
            }

        });
    }

    /**
     * Bottom sheet showing the pressed comment with report and cancel actions.
     */
    private void showBottomDialog(CommentData item) {
        final Dialog dialog = new Dialog(getActivity(), R.style.common_style_dialog);
        dialog.setContentView(R.layout.dialog_bottom_report);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        String message = item.getContext();

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Reporting needs login; the sheet is dismissed either way.
        dialog.findViewById(R.id.tv_report).setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                showReportDialog(item);
            } else {
                DetailUtils.showLoginActivity();
            }
            dialog.dismiss();
        });

        // Example: name "A" and text "hi" give "用户A:hi".
        title.setText("用户" + item.getName() + ":" + message);

        // Gives the dialog window the activity's window manager before showing.
        WindowManager m = (WindowManager) getActivity().getSystemService(Service.WINDOW_SERVICE);
        dialog.getWindow().setWindowManager(m, null, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.common_bottominPopAnimation);
        dialog.show();
    }

    /**
     * Second bottom sheet listing report reasons from R.array.report_content; picking one files
     * the report.
     */
    private void showReportDialog(CommentData item) {
        final Dialog dialog = new Dialog(getActivity(), R.style.common_style_dialog);
        dialog.setContentView(R.layout.common_dialog_bottom_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.findViewById(R.id.rl_title_bg).setVisibility(View.VISIBLE);
        final TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        title.setText("举报评论");

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RecyclerView rvList = dialog.findViewById(R.id.rv_list);

        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        List<String> strList = Arrays.asList(getResources().getStringArray(R.array.report_content));
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_bottom_list, strList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        // Position indexes the same strList given to the adapter, so the reason sent matches the
        // tapped row; the nickname read here relies on the login check made before this dialog
        // opened.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            viewModel.createTipOff(item.getId(), item.getContext(), strList.get(position),
                    ResourcePreloadUtil.getPreload().getUserId(),
                    ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            dialog.dismiss();
        });
        rvList.setAdapter(adapter);


        dialog.show();
    }

    /**
     * Observes toolsVM, which initData creates, so that must already have happened.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //发送评论，刷新界面
        toolsVM.mSendCommentEvent.observe(this, aBoolean -> {
            // Only a true event reloads the list; false is ignored.
            if (aBoolean) {
                refreshData();
            }
        });
    }


}
