/*
 * Mutable status whose canNotify equals enabled through the default helper; enabled starts false
 * until it is set.
 */
package io.valleria.core.notification;

public final class NotificationStatusImpl implements NotificationStatus {

    public boolean enabled;

    @Override
    public boolean canNotify() {
        return NotificationStatusDefaults.isEnabledDefault(this);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
