/*
 * Builds the intents that notification taps launch: a room timeline, a thread timeline, the home
 * screen, and a plain room timeline intent used under a thread. The private tapped helper stamps
 * the first three with the action from NotificationActionIds and adds FLAG_ACTIVITY_NEW_TASK when
 * asked, which Android needs to start an activity from a context that is not an activity.
 */
package io.valleria.app.features.navigation

import android.content.Context
import android.content.Intent
import app.ids.IntentHelper
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.core.notification.NotificationActionIds
import javax.inject.Inject

/** The intents that a tapped notification opens; each carries the action of a notification tap. */
class DefaultIntentHelper @Inject constructor(private val actionIds: NotificationActionIds) : IntentHelper {
    /**
     * The timeline arguments get the room id alone, and the intent is then marked as a tap.
     */
    override fun buildRoomDetailIntent(context: Context, roomId: String, pushBack: Boolean, newTask: Boolean): Intent =
        RoomDetailActivity.newIntent(context, TimelineArgs(roomId = roomId)).tapped(newTask)

    override fun buildThreadsIntent(context: Context, args: ThreadTimelineArgs, newTask: Boolean): Intent =
        ThreadsActivity.newIntent(context, args, null).tapped(newTask)

    /**
     * Unlike the other three builders, this intent gets neither the tap action nor a task flag.
     */
    override fun threadsStackIntent(context: Context, parentRoomId: String): Intent =
        RoomDetailActivity.newIntent(context, TimelineArgs(roomId = parentRoomId))

    override fun mainStackIntent(context: Context, newTask: Boolean): Intent =
        HomeActivity.newIntent(context).tapped(newTask)

    /**
     * Changes the intent in place through apply and returns it, so calls chain; setting action
     * overwrites any action the activity's newIntent put there.
     */
    private fun Intent.tapped(newTask: Boolean) = apply {
        action = actionIds.action()
        if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
