package io.valleria.core.notification

/**
 * The notifiable events already shown.
 */
class NotificationEventCache
