package io.valleria.app.features.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import io.valleria.app.features.pin.PinMode
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.list.views.ThreadListArgs

/**
 * Opens the app's screens.
 */
interface Navigator {
    /** Opens the screen the app starts on, replacing the task's screens. */
    fun openStart(context: Context)

    /** Opens the settings on the page that [directAccess] names (0, the settings' own page). */
    fun openSettings(context: Context, directAccess: Int = 0)

    /** The name card (the code) of the user or member [matrixItem]. */
    fun openMemberNameCard(context: Context, matrixItem: app.matrix.MatrixItem)

    /** Opens the PIN screen; its result (RESULT_OK once done) goes to [activityResultLauncher] when given. */
    /** Opens the screen that asks whether the app may send analytics. */
    fun openAnalyticsOptIn(context: Context)

    fun openPinCode(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>?, pinMode: PinMode)
    /** Opens the home screen of the signed-in user. */
    fun openHome(context: Context)

    /** Opens the home on the space [spaceId]. */
    fun openSpace(context: Context, spaceId: String)

    /** Opens a room, on [eventId] when given (highlighted). */
    fun openRoom(context: Context, roomId: String, eventId: String? = null, isInviteAlreadySelected: Boolean = false,
                 trigger: io.valleria.core.analytics.plan.ViewRoom.Trigger? = null)

    /** Opens the timeline of a thread, on [eventId] when given. */
    fun openThread(context: Context, threadTimelineArgs: ThreadTimelineArgs, eventId: String? = null)

    /** Opens the list of the threads of a room. */
    fun openThreadList(context: Context, threadListArgs: ThreadListArgs)

    /** Opens the widget [widgetId] that the state of the room [roomId] holds. */
    fun openRoomWidget(context: Context, roomId: String, widgetId: String, rootThreadEventId: String? = null)

    /** Opens the form of a new room, in the current space; the room opens once made when [openAfterCreate]. */
    fun openCreateRoom(context: Context, initialName: String = "", openAfterCreate: Boolean = true)

    /** Opens the directory of the rooms of the space [spaceId]. */
    fun openSpaceDirectory(context: Context, spaceId: String)

    /** Opens the public room directory, searching for [initialFilter]. */
    fun openRoomDirectory(context: Context, initialFilter: String = "")

    /** Opens the user search that starts a direct chat. */
    fun openCreateDirectRoom(context: Context)

    /** Opens the user search that invites users to the room [roomId]. */
    fun openInviteUsersToRoom(context: Context, roomId: String)

    /** Opens the profile of the room (or space) [roomId], on the page that [directAccess] names when given. */
    fun openRoomProfile(context: Context, roomId: String, directAccess: Int? = null)

    /** Opens the profile of the user [userId], as a member of the room [roomId] when given. */
    fun openRoomMemberProfile(context: Context, userId: String, roomId: String? = null)

    /** Opens the share screen on the app's own data [data] of the kind [targetId] (with its link [shareLink]), to send to rooms. */
    fun openIncomingShare(context: Context, shareLink: String, targetId: String, data: String)

    /** Opens the pick of the user a transfer goes to; the mini app [appId] then opens again with [startParams] towards them. */
    fun openSelectUserPageForWallet(context: Context, appId: String, startParams: String?, roomId: String?)
}
