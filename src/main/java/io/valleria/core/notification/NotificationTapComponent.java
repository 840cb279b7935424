/*
 * Component contract that HiltNotificationActivity casts to in order to inject the tap trampoline
 * activity.
 */
package io.valleria.core.notification;

public interface NotificationTapComponent {
    void injectTapActivity(NotificationMessageTapTrampolineActivity notificationMessageTapTrampolineActivity);
}
