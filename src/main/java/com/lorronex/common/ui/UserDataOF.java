package com.lorronex.common.ui;

import androidx.databinding.ObservableField;

/**
 * The about page's user held in observable fields, which the binding reads directly.
 */
public class UserDataOF {
    /**
     * Final, so the binding always reads this same field; change the name with set().
     */
    public final ObservableField<String> userName = new ObservableField<>();
}
