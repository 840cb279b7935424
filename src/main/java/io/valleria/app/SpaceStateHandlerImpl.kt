/*
 * Keeps the selected space in a state flow and a back stack of earlier space ids. setCurrentSpace
 * changes the selection and, when asked, pushes the previous id; getSpaces prunes and copies that
 * stack; observeSpace wraps each selection for collectors.
 */
package io.valleria.app

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import io.valleria.chat.api.util.Optional

/**
 * The space the user browses: chosen in the space list and kept per session.
 */
class SpaceStateHandlerImpl(
    private val activeSessionDataSource: SessionDefaults,
    private val activeSessionHolder: ActiveSessionHolder,
    private val analyticsTracker: AnalyticsTracker,
    private val vectorPreferences: VectorPreferences,
) : SpaceManager {
    private val selectedSpace = MutableStateFlow<RoomSummary?>(null)
    private val backstack = ArrayList<String>()

    override fun getSpaceId(): String? = selectedSpace.value?.roomId

    override fun getSpaceName(): String? = selectedSpace.value?.displayName

    override fun setCurrentSpace(spaceId: String?, session: Session?, notify: Boolean, save: Boolean) {
        val current = selectedSpace.value?.roomId
        // Reselecting the current space, or passing null while none is selected, returns before
        // the stack or the flow changes.
        if (current == spaceId) return
        if (save) current?.let(backstack::add)
        // Going to the id on top of the stack pops it. Example: the stack is [A] and B is
        // selected; setCurrentSpace(A, save = false) selects A and leaves the stack empty. With
        // save = true, B is pushed first, giving [A, B], so A is not popped.
        if (spaceId != null && backstack.lastOrNull() == spaceId) backstack.removeAt(backstack.lastIndex)
        // With no session or no known summary, a RoomSummary is built from the id alone.
        selectedSpace.value = spaceId?.let { session?.roomService?.getRoomSummary(it) ?: RoomSummary(it) }
    }

    override fun observeSpace(): Flow<Optional<RoomSummary>> = selectedSpace.map { Optional(it) }

    /** The spaces to go back to: one the user has left since is dropped. */
    override fun getSpaces(): List<String> {
        // Only a summary whose membership is explicitly inactive is dropped. With no session or no
        // summary, the comparison with false fails and the id stays.
        backstack.removeAll { activeSessionHolder.getSafeActiveSession()?.roomService?.getRoomSummary(it)?.membership?.isActive() == false }
        // Returns a copy, so callers cannot change the stack through the list.
        return backstack.toList()
    }

    override fun getNavigator(): RoomSummary? = selectedSpace.value
}
