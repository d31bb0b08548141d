package com.lorronex.common.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * @Description: 加载中
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        // Layout shown while a page loads.
        return R.layout.base_layout_loading;
    }

    /**
     * Returning true consumes the tap inside the callback, so the page's reload listener is not
     * called while loading.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // A tap while loading does not start another load.
        return true;
    }
}
