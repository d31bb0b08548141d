/*
 * Renders a two-level expandable list of group headers and their items. getItemType maps each
 * node's class to a view type, and BaseNodeAdapter hands the node to the provider registered for
 * that type: GroupAdapter for 0, ItemAdapter for 1. Group rows show a title plus a label and an
 * arrow that reflect the expanded state. Item rows show the title, source and publish time.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.AffairsGroupModel;
import com.lorronex.news.model.AffairsItemModel;

import java.util.List;

public class AffairsAdapter extends BaseNodeAdapter {

    public AffairsAdapter() {
        // Registration order does not matter. Each provider declares its own view type, and that
        // type must match a value returned by getItemType.
        addNodeProvider(new GroupAdapter());
        addNodeProvider(new ItemAdapter());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Node classes other than the two models get -1, which neither provider declares.
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof AffairsGroupModel) {
            return 0;
        }

        if (baseNode instanceof AffairsItemModel) {
            return 1;
        }

        return -1;
    }

    public static class GroupAdapter extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_affairs_group;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
            // The cast relies on getItemType sending only AffairsGroupModel nodes to type 0.
            AffairsGroupModel groupModel = (AffairsGroupModel) baseNode;
            baseViewHolder.setText(R.id.tv_title, groupModel.getTitle());
            ImageView imv = (ImageView) baseViewHolder.getView(R.id.iv_exp);
            // Expanded groups show the collapse label with a down arrow. Collapsed groups show the
            // expand label with a right arrow.
            if (groupModel.isExpanded()) {
                baseViewHolder.setText(R.id.tv_exp, "折叠");
                imv.setImageResource(R.drawable.icon_down);
            } else {
                baseViewHolder.setText(R.id.tv_exp, "展开");
                imv.setImageResource(R.drawable.icon_right);
            }
        }
    }

    public static class ItemAdapter extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_affairs_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
            // The cast relies on getItemType sending only AffairsItemModel nodes to type 1.
            AffairsItemModel itemModel = (AffairsItemModel) baseNode;
            baseViewHolder
                    .setText(R.id.tv_title, itemModel.getTitle())
                    .setText(R.id.tv_source, itemModel.getSource())
                    .setText(R.id.tv_time, itemModel.getPublishTime());
        }
    }
}
