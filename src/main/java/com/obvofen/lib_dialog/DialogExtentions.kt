/*
 * Extension helpers that build a `CommonDialog` from `CommonDialog.init()`, apply the caller's
 * configuration block, show it through a `FragmentManager` and return it.
 */
package com.obvofen.lib_dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun AppCompatActivity.showActivityDialog(commonDialog: CommonDialog.() -> Unit): CommonDialog {
        val dialog = CommonDialog.init()
            .apply(commonDialog)
        // The activity variant forces cancelable to true after the block runs, overriding any
        // setting made inside it.
        dialog.setDialogCancelable(true)
        setActivityDialog(supportFragmentManager, dialog)
        return dialog
}

fun Fragment.showFragmentDialog(commonDialog: CommonDialog.() -> Unit): CommonDialog {
    val dialog = CommonDialog.init()
        .apply(commonDialog)
    // The child fragment manager ties the dialog to this fragment rather than to its activity.
    setActivityDialog(childFragmentManager, dialog)
    return dialog
}

private fun setActivityDialog(manager: FragmentManager, dialog: CommonDialog) {
    dialog.showDialog(manager)
}
