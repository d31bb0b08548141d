/*
 * Adds nothing to BaseViewModel except a class-name tag, and its constructor only passes the
 * Application on.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.Utils;

public class NewsDetailsViewModel extends BaseViewModel {

    private final String TAG = Utils.getClassName(this);

    public NewsDetailsViewModel(Application application) {
        super(application);
    }


}
