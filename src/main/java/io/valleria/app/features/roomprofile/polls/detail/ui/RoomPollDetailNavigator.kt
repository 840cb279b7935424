/*
 * Lets the poll detail page leave for the room itself, through the app's navigator, with the event
 * to open it at.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import android.content.Context
import io.valleria.app.features.navigation.Navigator

class RoomPollDetailNavigator(private val navigator: Navigator) {
    /** Opens the room at [eventId]. */
    fun goToTimelineEvent(context: Context, roomId: String, eventId: String) {
        navigator.openRoom(context, roomId, eventId)
    }
}
