package io.valleria.app.features.navigation

import android.content.Context

/**
 * Opens the app's screens.
 */
interface Navigator {
    /** Opens the screen the app starts on, replacing the task's screens. */
    fun openStart(context: Context)

    /** Opens the home screen of the signed-in user. */
    fun openHome(context: Context)

    /** Opens a room, on [eventId] when given (highlighted). */
    fun openRoom(context: Context, roomId: String, eventId: String? = null, isInviteAlreadySelected: Boolean = false)
}
