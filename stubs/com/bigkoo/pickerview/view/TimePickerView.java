/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): a date picker
 * dialog within the range, followed by a time picker dialog when hours are picked too.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean withTime;
    private final Calendar start, end, date;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean withTime, Calendar start, Calendar end, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.withTime = withTime;
        this.start = start;
        this.end = end;
        this.date = date;
    }

    public void show() {
        // Unlike the library's single wheel dialog, this stub picks the date and then the time in
        // two platform dialogs, and seconds keep whatever the starting calendar held.
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, y, m, d) -> {
            c.set(y, m, d);
            if (!withTime) {
                listener.onTimeSelect(c.getTime(), view);
                return;
            }
            new TimePickerDialog(context, (timeView, h, min) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, min);
                listener.onTimeSelect(c.getTime(), timeView);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }
}
