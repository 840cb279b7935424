/*
 * Reports whether notifications are enabled and allowed; the nested default just returns
 * isEnabled, so canNotify can reuse it.
 */
package io.valleria.core.notification;

public interface NotificationStatus {
    boolean canNotify();
    boolean isEnabled();

    public abstract class NotificationStatusDefaults {

        public static boolean isEnabledDefault(NotificationStatus notificationStatus) {
            return notificationStatus.isEnabled();
        }
    }
}
