/*
 * Static helpers that each assign one dependency straight into a field of a
 * NotificationBroadcastReceiver, with no checks, so a null argument is stored as is. The method
 * names do not always match the field they set, so read each body.
 */
package io.valleria.core.notification;

import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.lib.core.utils.timer.Clock;
import dagger.MembersInjector;

public abstract class NotificationReceiverMembersInjector implements MembersInjector {

    /**
     * Sets the receiver's actionIds field.
     */
    public static void injectSession(NotificationBroadcastReceiver notificationBroadcastReceiver, NotificationActionIds notificationActionIds) {
        notificationBroadcastReceiver.actionIds = notificationActionIds;
    }

    /**
     * Sets the activeSessionHolder field.
     */
    public static void injectPreferences(NotificationBroadcastReceiver notificationBroadcastReceiver, ActiveSessionHolder activeSessionHolder) {
        notificationBroadcastReceiver.activeSessionHolder = activeSessionHolder;
    }

    public static void injectAnalytics(NotificationBroadcastReceiver notificationBroadcastReceiver, AnalyticsTracker analyticsTracker) {
        notificationBroadcastReceiver.analytics = analyticsTracker;
    }

    /**
     * Sets the clock field.
     */
    public static void injectTimer(NotificationBroadcastReceiver notificationBroadcastReceiver, Clock clock) {
        notificationBroadcastReceiver.clock = clock;
    }

    public static void injectDrawerManager(NotificationBroadcastReceiver notificationBroadcastReceiver, NotificationDrawerManager notificationDrawerManager) {
        notificationBroadcastReceiver.drawerManager = notificationDrawerManager;
    }
}
