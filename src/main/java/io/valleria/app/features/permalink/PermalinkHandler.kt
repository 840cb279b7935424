package io.valleria.app.features.permalink

import android.content.Context
import android.net.Uri
import io.valleria.app.SpaceManager
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.settings.UserPreferences

/**
 * Opens what a link into the app names: a link of the form `...#/id[/eventId]` or a bare room id
 * (`!`), room alias (`#`) or user id (`@`). A room the session knows opens; a user goes to the
 * interceptor's member profile. Anything else is not handled.
 */
class PermalinkHandler(
    private val activeSessionHolder: ActiveSessionHolder,
    private val userPreferences: UserPreferences,
    private val navigator: Navigator,
    private val spaceStateHandler: SpaceManager,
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
            id.startsWith("@") -> navigationInterceptor?.navToMemberProfile(id, deepLink) == true
            id.startsWith("!") || id.startsWith("#") -> openRoom(context, id, eventId, deepLink, navigationInterceptor)
            else -> false
        }
    }

    private fun openRoom(context: Context, roomIdOrAlias: String, eventId: String?, deepLink: Uri, navigationInterceptor: NavigationInterceptor?): Boolean {
        val roomService = activeSessionHolder.getSafeActiveSession()?.roomService ?: return false
        val roomSummary = roomService.getRoomSummary(roomIdOrAlias) ?: return false
        if (navigationInterceptor?.navToRoom(roomSummary.roomId, eventId, deepLink) == true) return true
        navigator.openRoom(context, roomSummary.roomId, eventId)
        return true
    }
}
