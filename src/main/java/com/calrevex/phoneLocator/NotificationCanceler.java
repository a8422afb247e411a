/*
 * Runnable that removes the notification with id 0 from the NotificationManager it was given,
 * meant to be posted to run after a delay.
 */
package com.calrevex.phoneLocator;

import android.app.NotificationManager;

public final
class NotificationCanceler implements Runnable {
    public final
    NotificationManager notificationManager;

    public NotificationCanceler(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        this.notificationManager.cancel(0);
    }
}
