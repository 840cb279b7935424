package app.ids

import android.content.Context
import android.content.Intent
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs

/**
 * Builds the intents of the screens that a tapped notification opens, and of the screens stacked
 * under them.
 */
interface IntentHelper {
    /** The timeline of [roomId]. */
    fun buildRoomDetailIntent(context: Context, roomId: String, pushBack: Boolean, newTask: Boolean): Intent

    /** The timeline of the thread of [args]. */
    fun buildThreadsIntent(context: Context, args: ThreadTimelineArgs, newTask: Boolean): Intent

    /** The parent room of a thread, under the thread in the stack. */
    fun threadsStackIntent(context: Context, parentRoomId: String): Intent

    /** The home, at the bottom of the stack. */
    fun mainStackIntent(context: Context, newTask: Boolean): Intent
}
