package io.valleria.core.troubleshoot;

/**
 * The troubleshooter of the notifications, as a {@link io.valleria.core.notification.TroubleshootFragmentFactory}
 * makes it for a fragment.
 */
public interface Troubleshooter {
}
