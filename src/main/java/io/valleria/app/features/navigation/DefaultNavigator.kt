/*
 * Turns each navigation request into an explicit activity launch from the caller's context. Most
 * methods build the target activity's intent through its companion factory and start it at once. A
 * few read shared state first: openRoom needs an active session and a room the session knows and
 * may record an analytics event, openSpace switches the current space in SpaceManager before going
 * home, and openCreateRoom passes that manager's current space id. openPinCode is the only method
 * that can send the result back through an ActivityResultLauncher.
 */
package io.valleria.app.features.navigation

import io.valleria.app.features.usercode.UserCodeActivity
import android.content.Context
import android.content.Intent
import io.valleria.app.features.createdirect.CreateDirectRoomActivity
import io.valleria.app.features.invite.InviteUsersToRoomActivity
import io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity
import io.valleria.app.features.roommemberprofile.RoomMemberProfileArgs
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity
import androidx.activity.result.ActivityResultLauncher
import io.valleria.app.SpaceManager
import io.valleria.app.features.analytics.extensions.toAnalyticsViewRoom
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity
import io.valleria.app.features.debug.DebugNavigator
import io.valleria.app.features.pin.PinActivity
import io.valleria.app.features.pin.PinArgs
import io.valleria.app.features.pin.PinMode
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.home.room.threads.list.views.ThreadListArgs
import io.valleria.app.features.rageshake.BugReporter
import io.valleria.app.features.settings_v2.RootSettingsActivity

import io.valleria.app.features.share.IncomingShareActivity
import io.valleria.app.features.spaces.SpaceExploreActivity
import io.valleria.app.features.wallet.SelectUserToTransferActivity
import io.valleria.app.features.wallet.SelectUserToTransferArgs
import io.valleria.app.features.widgets.WidgetActivity
import io.valleria.app.features.widgets.WidgetArgsBuilder
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no navigation state of its own; each method reads its dependencies when it is called and
 * either starts an activity or returns.
 */
class DefaultNavigator(
    private val sessionHolder: ActiveSessionHolder,
    private val vectorPreferences: VectorPreferences,
    private val widgetArgsBuilder: WidgetArgsBuilder,
    private val spaceStateHandler: SpaceManager,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
    private val features: VectorFeatures,
    private val coroutineScope: CoroutineScope,
    private val analyticsTracker: AnalyticsTracker,
    private val debugNavigator: DebugNavigator,
) : Navigator {
    /**
     * These lateinit fields are assigned after construction; Kotlin throws
     * UninitializedPropertyAccessException if one is read before it is set.
     */
    lateinit var biometricHelperFactory: BiometricHelper.Factory
    lateinit var defaultLockScreenConfiguration: LockScreenConfiguration
    lateinit var bugReporter: BugReporter

    override fun openStart(context: Context) {
        // A package without a launcher activity gives null, and the call then does nothing.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK takes effect only together with NEW_TASK: the two finish every activity in
        // the target task, so the start screen opens on a fresh stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun openSettings(context: Context, directAccess: Int) {
        context.startActivity(RootSettingsActivity.newIntent(context, directAccess))
    }

    override fun openMemberNameCard(context: Context, matrixItem: app.matrix.MatrixItem) {
        // Only the item's id is passed to the name card screen.
        context.startActivity(UserCodeActivity.newIntent(context, matrixItem.id))
    }

    override fun openAnalyticsOptIn(context: Context) {
        context.startActivity(AnalyticsOptInActivity.newIntent(context))
    }

    override fun openPinCode(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>?, pinMode: PinMode) {
        val intent = PinActivity.newIntent(context, PinArgs(pinMode))
        // With a launcher, the PIN screen's result comes back to the caller's registered callback;
        // without one, the screen starts with no way to return a result.
        if (activityResultLauncher != null) activityResultLauncher.launch(intent) else context.startActivity(intent)
    }

    override fun openHome(context: Context) {
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity: the screens above it finish and
        // this intent reaches its onNewIntent, so no second home is stacked.
        context.startActivity(HomeActivity.newIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    override fun openSpace(context: Context, spaceId: String) {
        // The space is set before home opens, so the state holds the new space when the home
        // screen starts; the session may be null here and is passed on as it is.
        spaceStateHandler.setCurrentSpace(spaceId, sessionHolder.getSafeActiveSession(), true, true)
        openHome(context)
    }

    override fun openRoomWidget(context: Context, roomId: String, widgetId: String, rootThreadEventId: String?) {
        context.startActivity(WidgetActivity.newIntent(context, widgetArgsBuilder.buildRoomWidgetArgs(roomId, widgetId, rootThreadEventId)))
    }

    override fun openRoom(context: Context, roomId: String, eventId: String?, isInviteAlreadySelected: Boolean,
                          trigger: io.valleria.core.analytics.plan.ViewRoom.Trigger?) {
        // With no active session, or with a room the session does not know, the call ends
        // silently: no screen opens and nothing is sent to analytics.
        val session = sessionHolder.getSafeActiveSession() ?: return
        if (session.roomService.get(roomId) == null) return
        // Analytics are captured only when a trigger is given, and before the launch; the summary
        // is read for a room already checked to exist.
        trigger?.let { analyticsTracker.capture(session.roomService.getRoomSummary(roomId).toAnalyticsViewRoom(it, spaceStateHandler.getNavigator())) }
        // isInviteAlreadySelected is passed on as isInviteAlreadyAccepted in the timeline
        // arguments.
        val args = TimelineArgs(roomId = roomId, eventId = eventId, isInviteAlreadyAccepted = isInviteAlreadySelected)
        context.startActivity(RoomDetailActivity.newIntent(context, args))
    }

    override fun openThread(context: Context, threadTimelineArgs: ThreadTimelineArgs, eventId: String?) {
        // ThreadsActivity serves both a single thread (this overload, which takes an optional
        // event id) and the list of threads (openThreadList).
        context.startActivity(ThreadsActivity.newIntent(context, threadTimelineArgs, eventId))
    }

    override fun openThreadList(context: Context, threadListArgs: ThreadListArgs) {
        context.startActivity(ThreadsActivity.newIntent(context, threadListArgs))
    }

    override fun openInviteUsersToRoom(context: Context, roomId: String) {
        context.startActivity(InviteUsersToRoomActivity.getIntent(context, roomId))
    }

    override fun openRoomProfile(context: Context, roomId: String, directAccess: Int?) {
        context.startActivity(RoomProfileActivity.newIntent(context, roomId, directAccess))
    }

    override fun openRoomMemberProfile(context: Context, userId: String, roomId: String?) {
        context.startActivity(RoomMemberProfileActivity.newIntent(context, RoomMemberProfileArgs(userId, roomId)))
    }

    override fun openCreateDirectRoom(context: Context) {
        context.startActivity(CreateDirectRoomActivity.getIntent(context))
    }

    override fun openSpaceDirectory(context: Context, spaceId: String) {
        context.startActivity(SpaceExploreActivity.newIntent(context, spaceId))
    }

    override fun openRoomDirectory(context: Context, initialFilter: String) {
        context.startActivity(RoomDirectoryActivity.getIntent(context, initialFilter))
    }

    override fun openCreateRoom(context: Context, initialName: String, openAfterCreate: Boolean) {
        // The new room is attached to whatever space SpaceManager holds as current at the moment
        // of the call.
        context.startActivity(CreateRoomActivity.getIntent(context, initialName, openAfterCreate = openAfterCreate, currentSpaceId = spaceStateHandler.spaceId))
    }

    override fun openIncomingShare(context: Context, shareLink: String, targetId: String, data: String) {
        // An explicit ACTION_SEND intent of type text/plain aimed at the app's own share screen.
        // The link travels as EXTRA_TEXT, and the kind and the raw data travel under the
        // m.share.type and m.share.data extras.
        context.startActivity(Intent(context, IncomingShareActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareLink).putExtra("m.share.type", targetId).putExtra("m.share.data", data))
    }

    override fun openSelectUserPageForWallet(context: Context, appId: String, startParams: String?, roomId: String?) {
        // startParams and roomId may be null and are wrapped unchanged into the arguments.
        context.startActivity(SelectUserToTransferActivity.getIntent(context, SelectUserToTransferArgs(appId, startParams, roomId)))
    }
}
