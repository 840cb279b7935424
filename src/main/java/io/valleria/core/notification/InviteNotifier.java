package io.valleria.core.notification;

/**
 * Whether invites are accepted by themselves: a fixed choice of the app, off, so that each invite
 * waits in the invites list and on the room's banner for the user to accept or reject it.
 */
public final class InviteNotifier implements NotificationStatus {

    @Override
    public boolean canNotify() {
        return NotificationStatusDefaults.isEnabledDefault(this);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
