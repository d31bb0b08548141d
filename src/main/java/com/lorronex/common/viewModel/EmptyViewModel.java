/*
 * A view model that adds no state or methods to BaseViewModel and only forwards the Application to
 * it.
 */
package com.lorronex.common.viewModel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;

/**
 * @Description: 空的ViewModel
 */
public class EmptyViewModel extends BaseViewModel {

    public EmptyViewModel(Application application) {
        super(application);
    }
}
