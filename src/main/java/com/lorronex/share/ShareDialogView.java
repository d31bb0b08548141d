/*
 * Shows share targets in a bottom sheet as a five-column grid, with an optional title and a close
 * button. The layout is inflated in the constructor, but the window is sized and the views bound
 * only in onCreate, which Dialog runs on the first show(). Item clicks go unchanged to the
 * listener given at construction.
 */
package com.lorronex.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.Utils;
import com.lorronex.share.adapter.ShareAdapter;
import com.lorronex.share.model.ShareItemModel;
import com.lorronex.view.GridSpaceItemDecoration;

import java.util.List;

/** 分享面板面板 **/
public class ShareDialogView extends Dialog {
    private Context context;
    private String title;
    private List<ShareItemModel> items;
    private View view;
    private ShareAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * The context is kept for the grid layout manager and dp conversion. The view is inflated with
     * no parent because setContentView attaches it in onCreate.
     */
    public ShareDialogView(Context context, String title, List<ShareItemModel> items, ShareAdapter.OnItemClickListener mOnItemClickListener) {
        super(context, R.style.ShareSheetStyle);
        this.context = context;
        this.title = title;
        this.items = items;
        this.mOnItemClickListener=mOnItemClickListener;
        view = LayoutInflater.from(context).inflate(R.layout.layout_share, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and content height make a sheet pinned to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.title);
        // An empty title hides the header; showShareDialog always passes a non-empty one.
        if(TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        RecyclerView recyclerView = findViewById(R.id.list_item);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        // The decoration spans 5 columns to match the layout manager, with both spacings 5dp
        // converted to pixels.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(5,
                Utils.dp2px(context, 5),
                Utils.dp2px(context, 5),
                0,
                false));
        ShareAdapter adapter = new ShareAdapter(this,items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(mOnItemClickListener);
        // The back button only dismisses; the item listener is not told.
        findViewById(R.id.btn_back).setOnClickListener(v -> dismiss());
    }
}
