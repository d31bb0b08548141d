/*
 * Binds column titles into tv_text. onBindViewHolder also gives each row's ll_top container a
 * click handler. That handler forwards to BaseQuickAdapter's item click dispatch, so listeners
 * registered on the adapter fire for taps on ll_top.
 */
package com.lorronex.news.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsColumnModel;

import java.util.List;

public class CardReadTopBarAdapter extends BaseQuickAdapter<NewsColumnModel, BaseViewHolder> {

    public CardReadTopBarAdapter(int layoutResId, @Nullable List<NewsColumnModel> data) {
        super(layoutResId, data);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to the default holder, inflated from the layout id given in the constructor.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The super call runs convert, so the title is already set when the click handler is
        // attached.
        super.onBindViewHolder(holder, position);
        LinearLayout llTop = (LinearLayout) holder.getView(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to the adapter's item click dispatch.
                setOnItemClick(llTop, position);
                Log.e("EEEEEEE", "po=" + position);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewsColumnModel moudle) {
        baseViewHolder.setText(R.id.tv_text, moudle.getTitle());
    }


}
