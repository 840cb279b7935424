package io.valleria.app.features.permalink

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import eventtext.EventTextUtils
import io.valleria.app.SpaceManager
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.wallet.WalletBridge
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.matrixto.MatrixToBottomSheet
import io.valleria.app.features.navigation.Navigator
import io.valleria.chat.api.session.room.RoomStateLookup
import io.valleria.core.navigator.OriginOfMatrixTo
import io.valleria.core.settings.UserPreferences

/**
 * Opens what a link into the app names: a link of the form `...#/id[/eventId]` or a bare room id
 * (`!`), room alias (`#`) or user id (`@`). A room the session knows opens (a message of a thread
 * in its thread; a space as the home's current space); a user goes to the interceptor's member profile. A user or room that opens no
 * screen gets the matrix.to sheet on
 * the activity that opened the link. Anything else is not handled.
 */
class PermalinkHandler(
    private val activeSessionHolder: ActiveSessionHolder,
    private val userPreferences: UserPreferences,
    private val navigator: Navigator,
    private val spaceStateHandler: SpaceManager,
    private val walletBridge: WalletBridge,
    private val discoverBridge: DiscoverBridge,
) {
    /** Opens [uri]; false when it is not a link into the app or names nothing the session knows. */
    suspend fun launch(context: Context, uri: String, navigationInterceptor: NavigationInterceptor?): Boolean {
        val deepLink = Uri.parse(uri)
        val path = deepLink.fragment?.removePrefix("/")?.takeIf { uri.contains("#/") } ?: uri.trim()
        val parts = path.substringBefore('?').split('/').map { Uri.decode(it) }
        val id = parts.firstOrNull().orEmpty()
        val eventId = parts.getOrNull(1)?.takeIf { it.startsWith("$") }
        return when {
            id.startsWith("@") -> navigationInterceptor?.navToMemberProfile(id, deepLink) == true || openMatrixToSheet(context, uri, id)
            id.startsWith("!") || id.startsWith("#") -> openRoom(context, id, eventId, deepLink, navigationInterceptor) || openMatrixToSheet(context, uri, id)
            else -> false
        }
    }

    private fun openRoom(context: Context, roomIdOrAlias: String, eventId: String?, deepLink: Uri, navigationInterceptor: NavigationInterceptor?): Boolean {
        val roomService = activeSessionHolder.getSafeActiveSession()?.roomService ?: return false
        val roomSummary = roomService.getRoomSummary(roomIdOrAlias) ?: return false
        // An event of a thread names the thread's root, so a screen showing that thread goes to it there.
        val rootThreadEventId = eventId?.let { id -> roomService.get(roomSummary.roomId)?.let { RoomStateLookup.getTimelineEvent(it, id) } }
            ?.root?.let(EventTextUtils::extractText)
        if (navigationInterceptor?.navToRoom(roomSummary.roomId, eventId, deepLink, rootThreadEventId) == true) return true
        if (roomSummary.isSpace()) {
            spaceStateHandler.setCurrentSpace(roomSummary.roomId, activeSessionHolder.getSafeActiveSession(), true, true)
            navigator.openHome(context)
            return true
        }
        if (rootThreadEventId != null && userPreferences.isThreadsEnabled()) {
            navigator.openThread(context, ThreadTimelineArgs(roomSummary.roomId, roomSummary.displayName, roomSummary.avatarUrl, null, rootThreadEventId), eventId)
        } else {
            navigator.openRoom(context, roomSummary.roomId, eventId)
        }
        return true
    }

    /** Shows the card of [id] (a user, or a room the session doesn't know) where the user starts a chat or joins. */
    private fun openMatrixToSheet(context: Context, uri: String, id: String): Boolean {
        val session = activeSessionHolder.getSafeActiveSession() ?: return false
        val activity = context as? FragmentActivity ?: return false
        val link = if (uri.contains("#/")) uri else session.permalinkService().createPermalink(id) ?: return false
        MatrixToBottomSheet.withLink(link, OriginOfMatrixTo.LINK).showNow(activity.supportFragmentManager, "MatrixToBottomSheet")
        return true
    }
}
