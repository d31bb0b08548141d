/*
 * Builds the settings list from SettingsModel rows of three kinds: a plain title, a title with a
 * right-hand subtitle, and a title with a switch. Each switch row is handed to the
 * NightModelListener, which must be set through setNightModelListener before binding because
 * convert calls it with no check. The night-mode switch starts from the isNightMode value stored
 * through RxDataStoreUtil, defaulting to off.
 */
package com.lorronex.news.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.SettingsModel;
import com.suke.widget.SwitchButton;

import java.util.List;

public class MineSettingsItemAdapter extends BaseMultiItemQuickAdapter<SettingsModel, BaseViewHolder> {
    private NightModelListener listener;

    public MineSettingsItemAdapter(List<SettingsModel> data) {
        super(data);
        addItemType(1, R.layout.settings_list_text_item);//文本内容
        addItemType(2, R.layout.settings_list_text2_item);//左右文字布局
        addItemType(3, R.layout.settings_list_switch_item);//文字和开关控件
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingsModel item) {
        switch (item.getItemType()) {
            case 1://文本内容
                helper.setText(R.id.tv_setting_name, item.title);
                setLineVisable(helper, item.isLast);
                break;
            case 2://左右文字布局
                helper.setText(R.id.tv_setting_name, item.title);
                helper.setText(R.id.tv_setting_subname, item.subtitle);
                setLineVisable(helper, item.isLast);
                break;
            case 3://文字和开关控件
                helper.setText(R.id.tv_setting_name, item.title);
                SwitchButton button = (SwitchButton) helper.findView(R.id.btnSwitch);
                // Only the row titled 夜间模式 reads a stored state; other switch rows keep whatever
                // checked state the view already has.
                if ("夜间模式".equals(item.title)) {
                    button.setChecked(RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("isNightMode", false));
                }
                // The title is stored as the tag so the listener can tell which switch it
                // received.
                button.setTag(item.title);
                listener.setNightMode(button);
                setLineVisable(helper, item.isLast);
                break;
            default:
                break;
        }
    }

    /**
     * 设置分割线
     */
    private void setLineVisable(BaseViewHolder helper, boolean visable) {
        // The divider is hidden when the flag is true, and callers pass isLast, so the last row
        // has no line under it.
        View viewById = helper.findView(R.id.line);
        if (visable) {
            viewById.setVisibility(View.GONE);
        }
    }

    public void setNightModelListener(NightModelListener listener1) {
        this.listener = listener1;
    }

    public interface NightModelListener {
        void setNightMode(SwitchButton button);
    }
}
