/*
 * Dialog that shows a caller-supplied view pinned to the bottom of the screen, at full width and
 * content height. The constructor only stores the view and the two flags, which onCreate applies
 * when the dialog is first created.
 */
package com.lorronex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorronex.common.R;

/**
 * dialog视图
 */
public class BottomDialogView extends Dialog {
    private View view;
    private Context context;
    private boolean iscancelable;
    private boolean isBackCanCelable;

    /**
     * The third argument goes to setCancelable (back key), and the fourth, stored as
     * isBackCanCelable, goes to setCanceledOnTouchOutside.
     */
    public BottomDialogView(Context context, View view, boolean iscancelable, boolean cancelable) {
        super(context, R.style.MyDBottomialog);
        this.context = context;
        this.view = view;
        this.iscancelable = iscancelable;
        this.isBackCanCelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        setCancelable(iscancelable);
        //点击外部是否关闭dialog由参数决定
        setCanceledOnTouchOutside(isBackCanCelable);
        Window window = getWindow();
        //设置dialog显示再底部视图
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
