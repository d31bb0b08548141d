/*
 * Multi-type adapter with a single registered type, 1, which uses laytout_card_comm. For rows of
 * that type, tapping tvDetails logs the model id and shows it in a short toast.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class CardReadContentDetailsAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {

    private Context mContext;

    public CardReadContentDetailsAdapter(List<NewsModel> data,Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(1, R.layout.laytout_card_comm);
    }

    @Override
    protected void convert(BaseViewHolder helper,final NewsModel newsModel) {
        // Models of any other item type have no layout registered here and fall through without
        // binding.
        switch (newsModel.getItemType()) {
            case 1:
                TextView tvDetails = helper.getView(R.id.tvDetails);
                // The null check covers layouts without tvDetails. The listener is replaced on
                // every bind, so a recycled row always reports the model it currently shows.
                if (tvDetails != null) {
                    tvDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("*****()()(", " newsModel.getTitle()=" +newsModel.getId());
                            Toast.makeText(mContext, newsModel.getId(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;

        }
    }
}
