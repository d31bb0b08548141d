/*
 * LoadSir state shown when a search returns no results.
 */
package com.lorronex.common.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * @Description: 搜索无数据
 */
public class SearchNoDataCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_search_no_data;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes the click, so the reload listener never fires for this state.
        return true;
    }
}
