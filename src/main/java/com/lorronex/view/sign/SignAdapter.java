/*
 * Binds one SignItem per day cell: a red icon for signed days and a grey ring with a points label
 * otherwise. The cell's label becomes "今天" for today's weekday or the calendar date of that
 * weekday in the current week. Days earlier in the week than today also lose their points label.
 * The weekday index is taken as Calendar.DAY_OF_WEEK minus one, so Sunday is 0 and Saturday is 6.
 */
package com.lorronex.view.sign;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignItem, BaseViewHolder> {

    public SignAdapter(int layoutResId, List<SignItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignItem item) {
        if (item.isSign()) {
            helper.setGone(R.id.tv_point, true);
            helper.setImageResource(R.id.iv_icon, R.drawable.svg_sign_red);
        } else {
            helper.setVisible(R.id.tv_point, true);
            helper.setImageResource(R.id.iv_icon, R.drawable.gray_border_round);
        }

        helper.setText(R.id.tv_day, item.getDay());

        Calendar cal = Calendar.getInstance();
        int week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // The points label is hidden for past weekdays, even when the day was not signed.
        if (item.getWeek() < week) {
            helper.setGone(R.id.tv_point, true);
        }

        if (week == item.getWeek()) {
            helper.setText(R.id.tv_day, "今天");
            helper.setTextColor(R.id.tv_day,ContextCompat.getColor(getContext(),R.color.black_33));
            TextView textView=helper.getView(R.id.tv_day);
            // TextView.setTextSize(float) takes scaled pixels, so today's label is shown at 12sp.
            textView.setTextSize(12);
        } else {
            // Shifts today's date by the gap between the item's weekday and today. On a Wednesday
            // (week 3), an item with week 5 moves the date forward 2 days to Friday and is shown
            // as MM.dd.
            cal.add(Calendar.DAY_OF_MONTH, item.getWeek() - week);
            Date date = cal.getTime();

            SimpleDateFormat formatter = new SimpleDateFormat("MM.dd");
            String formattedDate = formatter.format(date);
            helper.setText(R.id.tv_day, formattedDate);
        }
    }
}
