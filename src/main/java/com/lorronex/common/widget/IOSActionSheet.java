/*
 * Builds a bottom-anchored action sheet entirely in code: an optional title, a stack of option
 * buttons with thin separators, and a cancel button set apart by a gap. addSheet collects options
 * into two parallel lists whose indexes match, and init gives the style fields defaults that
 * setters can change. createDialog reads all of these once to build the layout, show the dialog
 * and set its content, so every setting must come before create. DialogBuilder wraps one instance
 * and forwards each call. Clicks go to the caller's OnClickListener along with the dialog, and
 * this class never calls dismiss itself.
 */
package com.lorronex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronex.common.R;

import java.util.ArrayList;

public class IOSActionSheet extends Dialog {
    private Context context;
    private LinearLayout parentLayout;
    private TextView titleTextView;
    private Button cancelButton;
    private ArrayList<String> sheetTextList;//按钮名字列表
    /**
     * Buttons made by createDialog, in option order; the list is filled only while the dialog is
     * built.
     */
    private ArrayList<Button> sheetList;
    private ArrayList<OnClickListener> sheetListenerList;//按钮监听器列表

    private String title;//标题
    private String cancel;//取消按钮文字

    private int titleTextColor, cancelTextColor, sheetTextColor;//颜色值
    /**
     * Passed to TextView.setTextSize, which reads them as scaled pixels (sp).
     */
    private int titleTextSize, cancelTextSize, sheetTextSize;//字体大小
    /**
     * Stored in pixels: the cancel and sheet heights go through dp2px, while the title height is
     * kept exactly as passed to setTitleHeight.
     */
    private int titleHeight, cancelHeight, sheetHeight;//按钮高度
    private int marginBottom;//底部空白距离

    private OnClickListener cancelListener;//取消按钮点击事件

    public IOSActionSheet(Context context) {
        super(context, R.style.ActionSheetStyle);
        init(context);
    }

    /**
     * Lets the caller choose a theme instead of ActionSheetStyle.
     */
    public IOSActionSheet(Context context, int paramInt) {
        super(context, paramInt);
        init(context);
    }

    /**
     * context is stored first because dp2px reads it to convert the default heights and margin;
     * the three lists start empty.
     */
    private void init(Context context) {
        this.context = context;
        cancel = "取消";
        titleTextColor = Color.parseColor("#aaaaaa");
        cancelTextColor = Color.parseColor("#666666");
        sheetTextColor = Color.parseColor("#666666");
        titleTextSize = 13;
        cancelTextSize = 15;
        sheetTextSize = 15;
        titleHeight = dp2px(45);
        cancelHeight = dp2px(45);
        sheetHeight = dp2px(45);
        marginBottom = dp2px(10);
        sheetList = new ArrayList<Button>();
        sheetTextList = new ArrayList<String>();
        sheetListenerList = new ArrayList<OnClickListener>();
    }

    /**
     * Adds views top to bottom into a transparent vertical LinearLayout. A title appears only when
     * setTitle was given a non-null string, and its presence changes which backgrounds the options
     * get.
     */
    private IOSActionSheet createDialog() {

        parentLayout = new LinearLayout(context);
        parentLayout.setBackgroundColor(Color.parseColor("#00000000"));
        parentLayout.setOrientation(LinearLayout.VERTICAL);

        if (title != null) {
            titleTextView = new TextView(context);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setText(title);
            titleTextView.setTextColor(titleTextColor);
            titleTextView.setTextSize(titleTextSize);
            titleTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_dialog_top_up));
            LinearLayout.LayoutParams buttonLParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight);
            parentLayout.addView(titleTextView, buttonLParam);
        }
        for (int i = 0; i < sheetTextList.size(); i++) {
            // A 1dp separator goes between the title and the first option only when a title
            // exists.
            if (i == 0 && title != null) {
                View view = new View(context);
                view.setBackgroundColor(Color.parseColor("#eeeeee"));
                parentLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(1)));
            }
            Button button = new Button(context);
            button.setGravity(Gravity.CENTER);
            button.setText(sheetTextList.get(i));
            button.setTextColor(sheetTextColor);
            button.setTextSize(sheetTextSize);
            // Background by position: with a title, the last option gets the bottom drawable and
            // the others the middle one. Without a title, a single option gets the standalone
            // white drawable, and with three options, index 0 gets top, 1 middle and 2 bottom.
            if (title != null) {
                if (i == sheetTextList.size() - 1) {
                    button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_dialog_bottom_selector));
                } else {
                    button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_layout_white_selector));
                }
            } else {
                if (sheetTextList.size() == 1) {
                    button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_dialog_white_selector));
                } else {
                    if (i == 0) {
                        button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_dialog_top_selector));
                    } else if (i == sheetTextList.size() - 1) {
                        button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_dialog_bottom_selector));
                    } else {
                        button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_layout_white_selector));
                    }
                }
            }
            // The loop variable is copied so each lambda keeps its own index into
            // sheetListenerList. That index lines up with sheetTextList because addSheet appends
            // to both lists together.
            final int index = i;
            button.setOnClickListener((view) -> sheetListenerList.get(index).onClick(this, view));
            LinearLayout.LayoutParams buttonLParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sheetHeight);
            parentLayout.addView(button, buttonLParam);
            sheetList.add(button);

            if (i != sheetTextList.size() - 1) {//不为最后一个添加分割线
                View view = new View(context);
                view.setBackgroundColor(Color.parseColor("#eeeeee"));
                parentLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(1)));
            }
        }
        cancelButton = new Button(context);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setText(cancel);
        cancelButton.setTextColor(cancelTextColor);
        cancelButton.setTextSize(cancelTextSize);
        cancelButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ios_dialog_white_selector));
        // With no cancel listener set, tapping cancel does nothing here; the dialog then closes
        // only by back or a touch outside.
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(IOSActionSheet.this, v);
                }
            }
        });
        LinearLayout.LayoutParams buttonLParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cancelHeight);
        // This fixed 10dp top margin separates the cancel button from the options and is not
        // changed by setMargin.
        buttonLParam.setMargins(0, dp2px(10), 0, 0);
        parentLayout.addView(cancelButton, buttonLParam);
        // With bottom gravity, the window's y attribute is an offset up from the bottom edge, so
        // marginBottom lifts the whole sheet.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().getAttributes().y = marginBottom;
        // The dialog is shown before its content view is set, and the returned instance is the
        // same one the builder holds.
        this.show();
        this.setContentView(parentLayout);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Both lists grow together, so text and listener share an index, and the order of calls is the
     * order of the buttons.
     */
    private void addSheet(String name, OnClickListener listener) {
        sheetTextList.add(name);
        sheetListenerList.add(listener);
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * Takes dp and stores pixels.
     */
    public void setCancelHeight(int cancelHeight) {
        this.cancelHeight = dp2px(cancelHeight);
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    /**
     * Takes dp and stores pixels.
     */
    public void setSheetHeight(int sheetHeight) {
        this.sheetHeight = dp2px(sheetHeight);
    }

    public void setSheetTextColor(int sheetTextColor) {
        this.sheetTextColor = sheetTextColor;
    }

    public void setSheetTextSize(int sheetTextSize) {
        this.sheetTextSize = sheetTextSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other height setters, this stores the value without dp2px, so it is used directly
     * as pixels.
     */
    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    /**
     * Distance of the sheet from the bottom edge, given in dp and stored as pixels.
     */
    public void setMargin(int margin) {
        this.marginBottom = dp2px(margin);
    }

    public void addCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnClickListener {
        void onClick(Dialog dialog, View view);
    }

    /**
     * Chaining wrapper: the constructor creates the dialog, and each method forwards to the
     * matching setter and returns this.
     */
    public static class DialogBuilder {
        IOSActionSheet dialog;

        public DialogBuilder(Context context) {
            dialog = new IOSActionSheet(context);
        }

        public DialogBuilder addSheet(String name, OnClickListener listener) {
            dialog.addSheet(name, listener);
            return this;
        }

        public DialogBuilder setCancel(String cancel) {
            dialog.setCancel(cancel);
            return this;
        }

        public DialogBuilder setCancelHeight(int cancelHeight) {
            dialog.setCancelHeight(cancelHeight);
            return this;
        }

        public DialogBuilder setCancelTextColor(int cancelTextColor) {
            dialog.setCancelTextColor(cancelTextColor);
            return this;
        }

        public DialogBuilder setCancelTextSize(int cancelTextSize) {
            dialog.setCancelTextSize(cancelTextSize);
            return this;
        }

        public DialogBuilder setSheetHeight(int sheetHeight) {
            dialog.setSheetHeight(sheetHeight);
            return this;
        }

        public DialogBuilder setSheetTextColor(int sheetTextColor) {
            dialog.setSheetTextColor(sheetTextColor);
            return this;
        }

        public DialogBuilder setSheetTextSize(int sheetTextSize) {
            dialog.setSheetTextSize(sheetTextSize);
            return this;
        }

        public DialogBuilder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public DialogBuilder setTitleHeight(int titleHeight) {
            dialog.setTitleHeight(titleHeight);
            return this;
        }

        public DialogBuilder setTitleTextColor(int titleTextColor) {
            dialog.setTitleTextColor(titleTextColor);
            return this;
        }

        public DialogBuilder setTitleTextSize(int titleTextSize) {
            dialog.setTitleTextSize(titleTextSize);
            return this;
        }

        public DialogBuilder setMargin(int margin) {
            dialog.setMargin(margin);
            return this;
        }

        public DialogBuilder addCancelListener(OnClickListener cancelListener) {
            dialog.addCancelListener(cancelListener);
            return this;
        }

        /**
         * Builds the layout and shows the dialog.
         */
        public IOSActionSheet create() {
            return dialog.createDialog();
        }

        /**
         * Returns the instance without building or showing it.
         */
        public IOSActionSheet getDialog() {
            return dialog;
        }
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 45dp gives 67.5 + 0.5 = 68; at density 2, 1dp
     * gives 2.5, cast down to 2.
     */
    private int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
