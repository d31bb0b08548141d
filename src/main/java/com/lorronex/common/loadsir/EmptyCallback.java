/*
 * LoadSir state for an empty page; clicks keep LoadSir's default reload handling.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * @Description: 空页面
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }

}
