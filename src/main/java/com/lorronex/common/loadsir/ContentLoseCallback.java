/*
 * LoadSir state view shown when content has been lost or removed.
 */
package com.lorronex.common.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * @Description: 内容丢失
 */
public class ContentLoseCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_content_lose;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true marks the click as handled, so LoadSir skips the registered reload
        // listener for this state.
        return true;
    }
}
