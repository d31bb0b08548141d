/*
 * Binds one subscription list that mixes three row kinds, chosen by the model's item type: column
 * tabs (5), subscription accounts with a follow button (1) and city chips (6). Tab and chip rows
 * are drawn highlighted when their adapter position equals the selected index, which selectItem
 * changes before redrawing every row. Since index starts at 0, the first position counts as
 * selected until selectItem is first called.
 */
package com.lorronex.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class MediaColumnAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {
    /**
     * Position of the highlighted tab or chip, compared with getItemPosition in convert.
     */
    private int index;

    public MediaColumnAdapter(List<NewsModel> data) {
        super(data);
        // These keys must match the case labels in convert for a row to be both inflated and
        // bound.
        addItemType(5, R.layout.subscription_column_item);
        addItemType(1, R.layout.subscription_number_item);
        addItemType(6, R.layout.subscription_city_children_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        switch (item.getItemType()) {
            case 5:
                if (item != null && item.getColumEntity() != null) {
                    helper.setText(R.id.city_name, item.getColumEntity().getTitle());
                    // The selected tab gets theme-colored text on white; every other tab gets dark
                    // text on the common background.
                    if (index == getItemPosition(item)) {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.theme_color));
                        helper.setBackgroundResource(R.id.column_layout, R.color.white);
                    } else {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.black_33));
                        helper.setBackgroundResource(R.id.column_layout, R.color.common_bg);
                    }
                }
                break;
            case 1:
                if (item != null && item.getColumEntity() != null) {
                    // Registers the follow button for child clicks, so taps on it reach the
                    // adapter's child click listener.
                    addChildClickViewIds(R.id.service_follow);
                    helper.setText(R.id.service_list_item_title, item.getColumEntity().getTitle());
                    helper.setText(R.id.item_description, item.getColumEntity().getDescription());
                    TextView tvFollow = helper.getView(R.id.service_follow);
                    // INVISIBLE rather than GONE keeps the button's space in the layout when it is
                    // hidden.
                    tvFollow.setVisibility(item.isShowTitle() ? View.VISIBLE : View.INVISIBLE);
                    // The follow state is read only when user info is loaded; without it every row
                    // shows as not subscribed.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                        if (item.getColumEntity().isFollow()) {
                            helper.setText(R.id.service_follow, R.string.subscribe_on);
                            tvFollow.setSelected(true);
                        } else {
                            helper.setText(R.id.service_follow, R.string.subscribe_off);
                            tvFollow.setSelected(false);
                        }
                    }
                    else {
                        helper.setText(R.id.service_follow, R.string.subscribe_off);
                        tvFollow.setSelected(false);
                    }
                    ImageView imageView = helper.findView(R.id.iv_image);

                    ImageLoadUtile.display(imageView, item.getColumEntity().getImageUrl());
                }
                break;
            case 6:
                if (item != null && item.getColumEntity() != null) {
                    helper.setText(R.id.city_name, item.getColumEntity().getTitle());
                    // City chips use rounded drawables rather than plain colors for the selected
                    // and normal states.
                    if (index == getItemPosition(item)) {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.theme_color));
                        helper.setBackgroundResource(R.id.city_name_layout, R.drawable.subscription_button_round_pressed);
                    } else {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.black_4B));
                        helper.setBackgroundResource(R.id.city_name_layout, R.drawable.subscription_button_round_normal);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void selectItem(int select) {
        this.index = select;
        // Rebinds every row because both the old and the new selected positions need new colors.
        notifyDataSetChanged();
    }
}
