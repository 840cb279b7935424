package io.valleria.app.features.settings.devices.v2.notification

/** Whether a session gets push notifications, or that they can't be switched from here. */
enum class NotificationsStatus {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED,
}
