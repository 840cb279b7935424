/*
 * Navigation interceptor whose room hook finishes the fragment's activity and returns false, so
 * room navigation still counts as not handled here.
 */
package io.valleria.app.features.home.room.detail

import android.net.Uri
import io.valleria.app.features.permalink.NavigationInterceptor

class TimelineRoomCreateLinkNavigationInterceptor(private val fragment: TimelineFragment) : NavigationInterceptor {
    override fun navToRoom(
        roomId: String?,
        eventId: String?,
        deepLink: Uri?,
        rootThreadEventId: String?
    ): Boolean {
        fragment.requireActivity().finish()
        return false
    }
}
