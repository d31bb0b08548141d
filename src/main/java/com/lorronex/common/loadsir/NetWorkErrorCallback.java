/*
 * LoadSir state for a network error page; clicks keep LoadSir's default reload handling.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * @Description: 网络错误
 */
public class NetWorkErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_network_error;
    }
}
