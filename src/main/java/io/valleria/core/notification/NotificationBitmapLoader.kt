package io.valleria.core.notification

import android.content.Context

/**
 * Loads the avatars shown in notifications.
 */
class NotificationBitmapLoader(
    private val context: Context,
)
