/*
 * Shows and dismisses a single loading dialog through one shared instance, and opens confirmation
 * dialogs with a cancel and an ok button. showLoading closes any loading dialog still showing,
 * then builds an MMLoading with cancelable and cancel-outside both false, using the stored
 * message. showPermissionDialog and showMessage both delegate to MMAlertDialog.showDialog. Only
 * showMessage returns the dialog and lets the caller choose the title and button texts.
 */
package com.lorronex.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.mumu.dialog.MMAlertDialog;
import com.mumu.dialog.MMLoading;

public class LoadingDialogUtils {

    /**
     * A single shared instance, so only one loading dialog is tracked at a time; calling
     * showLoading again dismisses the earlier dialog before replacing the reference.
     */
    private static final LoadingDialogUtils UTILS = new LoadingDialogUtils();

    public static LoadingDialogUtils getInstance() {
        return UTILS;
    }

    private MMLoading mmLoading;
    private String message = "加载中…";

    public void showLoading(Context context) {
        // Without this, a repeated call would replace the reference and leave the earlier dialog
        // on screen with nothing left to dismiss it.
        dismiss();
        mmLoading = new MMLoading.Builder(context)
                .setCancelable(false)
                .setMessage(message)
                .setCancelOutside(false)
                .create();

        mmLoading.show();
    }

    public void showPermissionDialog(Context context, String msg,
                                     DialogInterface.OnClickListener cListener,
                                     DialogInterface.OnClickListener okListener) {
        showDialogMessage(context, "权限申请", msg, "暂不开启", "立即开启", cListener, okListener);
    }

    public AlertDialog showMessage(Context context, String title, String msg,
                                   String cText, String okText,
                                   DialogInterface.OnClickListener cListener,
                                   DialogInterface.OnClickListener okListener
    ) {
        return showDialogMessage(context, title, msg, cText, okText, cListener, okListener);
    }

    private AlertDialog showDialogMessage(Context context, String title,
                                          String msg, String cText, String okText,
                                          DialogInterface.OnClickListener cListener,
                                          DialogInterface.OnClickListener okListener) {
        return MMAlertDialog.showDialog(context,
                title, msg, cText, okText, false, cListener, okListener);
    }

    public void dismiss() {
        // A dialog that is no longer showing stays referenced; showLoading simply replaces it.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
            mmLoading = null;
        }
    }

    // Changes the message used for the loading dialog, only while a loading dialog exists
    public void setMessage(String message) {
        if (mmLoading != null) {
            // Read only when the next loading dialog is built; a dialog already on screen keeps
            // its text.
            this.message = message;
        }
    }


}
