/*
 * Intercepts permalinks opened from the timeline: user links open the member profile, and room
 * links are handled here only when they target the room already shown. True means handled, false
 * leaves the link to the permalink handler. The outcome depends on whether the fragment shows a
 * thread, the link's thread root, and whether an event is named.
 */
package io.valleria.app.features.home.room.detail

import android.net.Uri
import io.valleria.app.features.permalink.NavigationInterceptor
import io.valleria.app.R

class TimelineUrlIsManagedInterceptor(private val fragment: TimelineFragment) : NavigationInterceptor {
    override fun navToMemberProfile(userId: String, deepLink: Uri): Boolean {
        fragment.openRoomMemberProfile(userId)
        // handled
        return true
    }

    override fun navToRoom(
        roomId: String?,
        eventId: String?,
        deepLink: Uri?,
        rootThreadEventId: String?
    ): Boolean {
        // Links to any other room return false.
        if (roomId == fragment.timelineArgs.roomId) {
            if (!fragment.isThreadTimeLine) {
                // In the main timeline, a link into a thread is left unhandled when threads are
                // enabled; with threads disabled it is treated like a main-timeline event link.
                if (rootThreadEventId != null && fragment.userPreferencesProvider.isThreadsEnabled()) {
                    // not handled
                    return false
                }

                if (eventId == null) {
                    fragment.showSnackWithMessage(
                        fragment.getString(R.string.event_diff_not_found)
                    )
                } else {
                    fragment.timelineViewModel.handle(
                        RoomDetailAction.NavigateToEvent(eventId, true)
                    )
                }
                // handled
                return true
            } else {
                // Same thread without a target event shows a message, with one navigates to it
                if (rootThreadEventId != fragment.rootThreadEventId || eventId != null) {
                    // A different thread root, including none, returns false even when an event is
                    // named.
                    if (rootThreadEventId == fragment.rootThreadEventId && eventId != null) {
                        fragment.timelineViewModel.handle(RoomDetailAction.NavigateToEvent(eventId, true))
                        // handled
                        return true
                    }
                    // not handled
                    return false
                }
                fragment.showSnackWithMessage(
                    fragment.getString(R.string.thread_event_not_found)
                )
                // handled
                return true
            }
        } else {
            // not handled
            return false
        }
    }
}
