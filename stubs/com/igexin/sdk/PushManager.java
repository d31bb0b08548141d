/*
 * Stand-in for com.igexin.sdk.PushManager (Getui push), which no registry here serves: it keeps the
 * on/off switch and answers the notification question from the system.
 */
package com.igexin.sdk;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * This only flips a flag; the Getui SDK also starts or stops its push service.
     */
    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void openNotification(Context context) {
    }
}
