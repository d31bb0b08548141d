/*
 * Detail screen at route /noSupport/detail/fgt that only inflates a fixed layout backed by an
 * EmptyViewModel. Toolbar setup and content reload pass straight through to BaseDetailFragment, so
 * everything beyond the layout comes from the base class.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentNoSupportDetailLayoutBinding;

@Route(path = "/noSupport/detail/fgt")
public class NotSupportDetailFragment extends BaseDetailFragment<FragmentNoSupportDetailLayoutBinding, EmptyViewModel> {
    private static final String TAG = NotSupportDetailFragment.class.getName();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No data is loaded here: the layout alone is the screen's content.
        return R.layout.fragment_no_support_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
    }
}
