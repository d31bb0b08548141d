/*
 * Builds and shows a bottom-anchored action sheet dialog. It adds one 45dp row per non-null
 * ActionSheetEntity to the inflated layout's content container, plus a bold cancel row. Every
 * row's click reports an id to the single OnActionSheetSelected callback and then dismisses the
 * dialog. The cancel row reports the literal "cancel", so an entity id equal to "cancel" cannot be
 * told apart from it. The dialog is returned already shown, so the caller can dismiss it.
 */
package com.lorronex.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronex.common.R;
import com.lorronex.common.utils.Utils;
import com.lorronex.view.entity.ActionSheetEntity;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetView {

    /**
     * Private constructor: the class only holds the static showSheet factory.
     */
    private ActionSheetView() {}

    //Action点击监听器
    public interface OnActionSheetSelected {
        void onClick(String actionId);
    }

    /**
     * actionSheetSelected must be non-null, since every row's click calls it. onCancelListener may
     * be null, and it only fires when the dialog is cancelled (for example by the back key), not
     * when a row click dismisses it.
     */
    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
            DialogInterface.OnCancelListener onCancelListener, List<ActionSheetEntity> listData) {
        final Dialog dlg = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.action_sheet_layout, null);
        //使其宽度达到最大，这样可以确保无论Android怎么变化，都可以占满全屏
        layout.setMinimumWidth(10000);

        LinearLayout mLinearLayout_middle = (LinearLayout) layout.findViewById(R.id.linearLayout_content);

        TextView mTxt_cancel = (TextView) layout.findViewById(R.id.cancel);
        mTxt_cancel.getPaint().setFakeBoldText(true);
        //添加取消事件
        mTxt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSheetSelected.onClick("cancel");
                dlg.dismiss();
            }
        });

        // Collects only the rows actually created, so skipped null entries do not affect the
        // corner backgrounds chosen after the loop.
        List<TextView> mList_actionSheet = new ArrayList<TextView>();
        if (listData != null && listData.size() > 0) {
            //动态创建TextView
            for (ActionSheetEntity actionSheetEntity : listData) {
                if (actionSheetEntity == null) {
                    continue;
                }
                TextView textView = new TextView(context);
                //设置TextView的的背景、颜色、文字、文字大小、文字对齐方式
                textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                textView.setTextColor(context.getResources().getColor(R.color.black));
                textView.setText(actionSheetEntity.getActionName());
                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                //设置tag，以便在监听器中区分
                textView.setTag(actionSheetEntity.getActionId());
                //添加点击监听
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String actionSheetId = (String) v.getTag();
                        actionSheetSelected.onClick(actionSheetId);
                        dlg.dismiss();
                    }
                });
                int height = Utils.dp2px(context, 45);
                //添加到LinearLayout中
                mLinearLayout_middle.addView(textView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height));
                mList_actionSheet.add(textView);
            }
            //根据已添加的选项数量设置背景
            if (mList_actionSheet.size() == 1) {
                mList_actionSheet.get(0).setBackgroundResource(R.drawable.actionsheet_single_selector);
            } else if (mList_actionSheet.size() >= 2) {
                mList_actionSheet.get(0).setBackgroundResource(R.drawable.actionsheet_top_selector);
                mList_actionSheet.get(mList_actionSheet.size() - 1).setBackgroundResource(
                        R.drawable.actionsheet_bottom_selector);
            }
        }

        // Anchors the window to the bottom edge; onWindowAttributesChanged pushes the edited
        // attributes to the window before it is shown.
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        //设置点击外围不解散
        dlg.setCanceledOnTouchOutside(false);
        if (onCancelListener != null) {
            dlg.setOnCancelListener(onCancelListener);
        }
        // Content is set and the dialog shown only after all rows and window attributes are in
        // place.
        dlg.setContentView(layout);
        dlg.show();
        return dlg;
    }
}
