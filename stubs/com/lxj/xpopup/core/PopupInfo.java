/*
 * Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup), which no registry here serves: the popup's
 * dismiss settings, read each time the popup is shown.
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
