/*
 * Shows user tags as a name plus a fixed icon. The icon is shown only when the tag has a URL.
 */
package com.lorronex.news.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.news.R;

import java.util.List;

public class HorizontaTagsAdapter extends BaseQuickAdapter<UserInfoModel.TagModel,BaseViewHolder> {


    public HorizontaTagsAdapter(List<UserInfoModel.TagModel> data) {
        super(R.layout.user_tag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoModel.TagModel tagModel) {
        holder.setText(R.id.tag_title, tagModel.getName());
        // The icon is always the same drawable. The tag's URL only decides whether the icon is
        // visible.
        holder.setImageResource(R.id.tag_img, R.drawable.yinle);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the icon. Any
        // other value shows it.
        if (TextUtils.isEmpty(tagModel.getUrl())) {
            holder.setGone(R.id.tag_img, true);
        } else {
            holder.setVisible(R.id.tag_img, true);
        }
    }

}
