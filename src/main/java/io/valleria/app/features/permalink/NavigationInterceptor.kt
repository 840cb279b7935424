package io.valleria.app.features.permalink

import android.net.Uri

/**
 * Lets the screen that opened a link handle it itself: true means handled, and the permalink
 * handler does nothing more.
 */
interface NavigationInterceptor {
    fun navToRoom(roomId: String?, eventId: String?, deepLink: Uri? = null, rootThreadEventId: String? = null): Boolean = false

    fun navToMemberProfile(userId: String, deepLink: Uri): Boolean = false
}
