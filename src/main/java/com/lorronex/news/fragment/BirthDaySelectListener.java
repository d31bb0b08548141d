/*
 * Puts the date chosen in a birthday time picker into the given fragment's birthday text view.
 */
package com.lorronex.news.fragment;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lorronex.common.utils.DateUtil;

import java.util.Date;

class BirthDaySelectListener implements OnTimeSelectListener {
    final SettingUserInfoFragment fragment;

    BirthDaySelectListener(SettingUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The save click reads this text back, so this yyyy-MM-dd string is what gets saved.
        fragment.binding.tvBirthDay.setText(DateUtil.getStringFormatDateTime(date, "yyyy-MM-dd"));
    }
}
