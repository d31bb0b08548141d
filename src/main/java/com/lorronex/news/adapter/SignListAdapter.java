/*
 * Draws a list of sign-in tasks. Each row shows the task name, a completed-count label, a points
 * label, a progress bar and an icon chosen from the task's numeric type. Nothing in this adapter
 * handles clicks.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.SignData;

import java.util.List;

public class SignListAdapter extends BaseQuickAdapter<SignData.SignItem, BaseViewHolder> implements LoadMoreModule {
    private final Context mContext;
    public SignListAdapter(List<SignData.SignItem> data, Context context) {
        super(R.layout.sign_item, data);
        mContext = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SignData.SignItem data) {
        baseViewHolder.setText(R.id.tv_name, data.getName());
        // The label reads "completed score/sum times", built from getScore and getSum: score 2
        // with sum 5 gives 已完成2/5次. The points label on the next line is built from getTimes.
        baseViewHolder.setText(R.id.tv_times, "已完成" + data.getScore() + "/" + data.getSum() + "次");
        baseViewHolder.setText(R.id.tv_score, "+" + data.getTimes() + "积分");
        ProgressBar progressBar1 = baseViewHolder.getView(R.id.progressBar);

        // The float cast keeps the fraction before scaling: score 2 of sum 5 gives 0.4 × 100 = 40,
        // where integer division would give 0 for every unfinished task. With sum 0, a score of 0
        // gives NaN, which the cast turns into 0, and a positive score gives Infinity, which the
        // cast turns into Integer.MAX_VALUE.
        progressBar1.setProgress((int) ((float) data.getScore() / data.getSum() * 100));

        // icon per task type
        switch (data.getType()) {
            // Types 1 and 3 get the gray_D5 color resource instead of a mipmap icon. Any type not
            // listed leaves the ImageView as it was from its previous bind.
            case 1: {
                baseViewHolder.setImageResource(R.id.iv, R.color.gray_D5);
                break;
            }
            case 3: {
                baseViewHolder.setImageResource(R.id.iv, R.color.gray_D5);
                break;
            }
            case 4: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon4);
                break;
            }
            case 6: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon6);
                break;
            }
            case 7: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon2);
                break;
            }
            case 8: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon1);
                break;
            }
            case 9: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon7);
                break;
            }
            case 10: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon8);
                break;
            }
            case 11: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon5);
                break;
            }
            case 12: {
                baseViewHolder.setImageResource(R.id.iv, R.mipmap.icon3);
                break;
            }
        }
    }

}
