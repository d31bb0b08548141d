/*
 * LoadSir state shown while content awaits review; clicks keep the default reload handling.
 */
package com.lorronex.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lorronex.common.R;

/**
 * @Description: 待审核
 */
public class ExamineCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_layout_examine;
    }

}
