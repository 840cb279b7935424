package io.valleria.core.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Loads the avatars shown in notifications.
 */
class NotificationBitmapLoader(
    private val context: Context,
) {
    /** The room's avatar from its downloaded file, if there is one. */
    fun getRoomBitmap(path: String?): Bitmap? = path?.let(BitmapFactory::decodeFile)
}
