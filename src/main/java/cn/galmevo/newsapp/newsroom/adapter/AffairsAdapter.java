/*
 * Binds the rows of one affairs section, choosing a row layout by each item's type code: 1001
 * shows an icon and name, 1002 loads a single image with Glide behind a placeholder, 1003 sets a
 * content text and then falls into the 1004 branch, and 1004 shows icon, name and a divider.
 */
package cn.galmevo.newsapp.newsroom.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.galmevo.newsapp.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.model.AffairsModel;

import java.util.List;

public class AffairsAdapter extends BaseMultiItemQuickAdapter<AffairsModel, BaseViewHolder> {
    public AffairsAdapter(List<AffairsModel> data) {
        super(data);

        // The codes handled in convert must match these registrations, because each branch looks
        // up view ids that exist only in the layout paired with its code.
        addItemType(1001, R.layout.item_affairs_notify);
        addItemType(1002, R.layout.item_affairs_laws);
        addItemType(1003, R.layout.item_affairs_work);
        addItemType(1004, R.layout.item_affairs_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, AffairsModel item) {
        switch (item.getItemType()) {
            case 1001: {
                ImageView ivLogo = helper.getView(R.id.icon);
                helper.setText(R.id.title, item.getName());
                ImageLoadUtile.display(ivLogo, item.getIconUrl());

            }
                break;
            case 1002: {
                ImageView ivNews = helper.getView(R.id.iv_bg);
                Glide.with(getContext()).load(item.getIconUrl())
                        .placeholder(R.drawable.ic_default_placeholder).into(ivNews);

            }
                break;
            case 1003: {
                helper.setText(R.id.content, item.getContent());
            }
            // work items also show icon, title and divider like message items
            case 1004: {
                ImageView ivLogo = helper.getView(R.id.icon);
                ImageLoadUtile.display(ivLogo, item.getIconUrl());
                helper.setText(R.id.title, item.getName());
                View view = helper.getView(R.id.line);
                // The divider is hidden on the last row only: with three items, the item at
                // position 2 equals size minus 1 and gets GONE, while positions 0 and 1 get
                // VISIBLE, which also resets a recycled row that was last.
                if (getItemPosition(item) == getData().size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
            break;
            default:
                break;
        }
    }
}
