/*
 * Shows a seven-day sign-in strip: a seven-column grid of SignItem cells under a title that counts
 * consecutive signed days. Only the two-argument constructor, the one used when inflating from
 * XML, builds the layout, grid, adapter and title. The other constructors leave those fields null,
 * so updateData and setTitle need a view created the first way. updateData copies new items into
 * the list shared with the adapter, refreshes the grid, then counts the run of signed days ending
 * today and shows it through setTitle.
 */
package com.lorronex.view.sign;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignView extends ConstraintLayout {

    private SignAdapter mAdapter;
    private Context mContext;
    private RecyclerView rlv;
    private List<SignItem> datas = new ArrayList<>();
    private TextView   tvTitle;

    public SignView(Context context) {
        super(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_sign, this, true);
        rlv = (RecyclerView) view.findViewById(R.id.rlv);
        // Seven columns, one per weekday. FixedGridItemDecoration reads this span count to spread
        // the cells.
        rlv.setLayoutManager(new GridLayoutManager(mContext, 7));
        // Seven blank placeholder items fill the grid until updateData supplies real ones.
        datas.add(new SignItem());
        datas.add(new SignItem());
        datas.add(new SignItem());
        datas.add(new SignItem());
        datas.add(new SignItem());
        datas.add(new SignItem());
        datas.add(new SignItem());

        mAdapter = new SignAdapter(R.layout.item_sign, datas);
        // FixedGridItemDecoration treats this value as each cell's width in dp, not as a spacing.
        int spacingInPixels = 26;
        rlv.addItemDecoration(new FixedGridItemDecoration(spacingInPixels));
        rlv.setAdapter(mAdapter);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);

    }

    private void setTitle(int value) {

        String str = "已连续签到" + value + "天";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);

        // "已连续签到" is five characters long, so the range 5 to 6 colours only the first digit of the
        // count in red.
        spannableString.setSpan(foregroundColorSpan, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
    }

    public void updateData(List<SignItem> list) {
        // Refills the same list object that initView gave to the adapter, then notifies the
        // adapter so every cell rebinds.
        datas.clear();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();

        // Monday gives 0, Saturday 5 and Sunday 6.
        int dayValue = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // For example, on a Thursday dayValue is (5+5)%7 = 3. If items 3 and 2 are signed and item
        // 1 is not, value ends at 2.
        int value = 0;
        // Counts consecutive signed items from index dayValue down towards 0, stopping at the
        // first unsigned one; list must hold at least dayValue+1 items.
        for (int i = dayValue; i >= 0; i--) {
            if (list.get(i).isSign()) {
                value++;
            } else {
                break;
            }
        }

        setTitle(value);
    }
}
