/*
 * Base for column list screens that carries a column model and its ads. onCreate reads the column
 * from the arguments and, when one is present, creates an ad view model and requests ads for that
 * column's id. initViewObservable then keeps each ad list the view model delivers in adModelList
 * for subclasses. The observer is only attached if onCreate already created the view model.
 */
package com.lorronex.news.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.news.model.NewsColumnModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public abstract class BaseColumnFragment<DB extends ViewDataBinding, VM extends BaseListViewModel<D>, D> extends BaseListFragment<DB, VM,  D> {
    public static final String PARAM_COLUMN = "param";

    @Autowired(name = PARAM_COLUMN)
    protected NewsColumnModel mNewsColumnModel;
    /**
     * Null until the first ad list arrives, and replaced whole on each later delivery.
     */
    protected List<AdModel> adModelList;
    protected AdViewModel adViewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable(PARAM_COLUMN);
            Logger.i(getTitle());
        }
        // The null check keeps a second onCreate on the same instance from creating another view
        // model and requesting the ads again.
        if (mNewsColumnModel != null && adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
            adViewModel.getADListByColumn(mNewsColumnModel.getId());
        }
    }

    /**
     * Returns an empty string when no column was passed, so logging and tab labels never get null.
     */
    public String getTitle() {
        if (mNewsColumnModel != null) {
            return mNewsColumnModel.getTitle();
        } else {
            return "";
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (adViewModel != null) {
            adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
                @Override
                public void onChanged(List<AdModel> adModels) {
                    adModelList =adModels;
                }
            });
        }
    }
}
