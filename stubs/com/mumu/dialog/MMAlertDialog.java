/*
 * Stand-in for com.mumu.dialog.MMAlertDialog (the mmDialog library), which no registry here serves:
 * shows a two-button message dialog built with the platform AlertDialog.
 */
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMAlertDialog {

    private MMAlertDialog() {
    }

    /**
     * Shows the dialog and returns it. cancelText/cancelListener make the negative button,
     * okText/okListener the positive one; cancelable also decides whether a touch outside closes
     * it.
     */
    public static AlertDialog showDialog(Context context, String title, String message,
                                         String cancelText, String okText, boolean cancelable,
                                         DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener okListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, cancelListener)
                .setPositiveButton(okText, okListener)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
