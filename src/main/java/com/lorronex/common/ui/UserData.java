package com.lorronex.common.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorronex.common.BR;

/**
 * A user shown in the about page's list; a change of userName is announced to the binding.
 */
public class UserData extends BaseObservable {
    private String userName;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Without this call a bound view keeps the old name; BR.userName exists because the getter
        // is @Bindable.
        notifyPropertyChanged(BR.userName);
    }
}
