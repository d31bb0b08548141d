/*
 * Base for friend screens that reads a FriendModel from the arguments and captures the current
 * user when the fragment is created. It also launches routed pages for a result, with request
 * codes offset by a base the host sets through setStartResult.
 */
package com.lorronex.news.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.model.FriendModel;

import java.io.Serializable;

public abstract class BaseFriendFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    public static final String PARAM_KEY = "param";

    @Autowired(name = PARAM_KEY)
    protected FriendModel friendModel;
    protected UserInfoModel userInfoModel;
    /**
     * Base added to every request code passed to startResult; zero unless setStartResult changes
     * it.
     */
    private int result = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if(getArguments().getSerializable(PARAM_KEY)!=null) {
                friendModel =(FriendModel)  getArguments().getSerializable(PARAM_KEY);
            }
            // A snapshot of the user at creation time, taken only when arguments exist; a later
            // login is not reflected here.
            userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        }
    }

    public void setStartResult(int startResult) {
        this.result = startResult;
    }

    public int getResult() {
        return result;
    }

    /**
     * The request code is the base plus result, for example setStartResult(100) and result 2 give
     * 102. This lets the host tell which fragment started the page.
     */
    protected void startResult(String path, Serializable params, int result) {
        ARouter.getInstance().build(path)
                .withSerializable("key", params)
                .navigation(getActivity(), getResult() + result);
    }
}
