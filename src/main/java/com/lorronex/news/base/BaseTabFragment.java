/*
 * Base for tab fragments that opens routed pages for a result. The request code is a per-fragment
 * base, set through setStartResult, plus the caller's value.
 */
package com.lorronex.news.base;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;

import java.io.Serializable;

public abstract class BaseTabFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    private int result = 0;

    /**
     * For example, a base of 200 and a result of 3 give request code 203 for the host activity.
     */
    protected void startResult(String path, Serializable params, int result) {
        ARouter.getInstance().build(path)
                .withSerializable("key", params)
                .navigation(getActivity(), getResult() + result);
    }

    public void setStartResult(int startResult) {
        this.result = startResult;
    }

    public int getResult() {
        return result;
    }

    /**
     * Adds nothing beyond the parent's onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
