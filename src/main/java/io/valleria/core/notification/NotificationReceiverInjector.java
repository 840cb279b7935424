/*
 * Callback that the receiver base reaches through the generated component to inject a
 * NotificationBroadcastReceiver.
 */
package io.valleria.core.notification;

public interface NotificationReceiverInjector {
    void injectReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
