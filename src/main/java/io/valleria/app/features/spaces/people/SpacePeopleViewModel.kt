/*
 * Keeps a space's members in view state, split into joined and invited and sorted by name, and
 * stores the search text that the list controller filters by. When the session knows the space,
 * its summary is watched for the life of the view model, and each emission reloads the members
 * from the space. When it does not, both lists stay empty. The single action only changes the
 * filter text; the filtering itself happens when the list is built.
 */
package io.valleria.app.features.spaces.people

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.roomprofile.members.RoomMemberListAction
import io.valleria.app.features.roomprofile.members.RoomMemberListViewEvents
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import raw.RawService

/** The members of the space, read again as its summary changes; the filter narrows them by name or id. */
class SpacePeopleViewModel(
    initialState: SpacePeopleViewState,
    private val rawService: RawService,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker,
) : EventViewModel<SpacePeopleViewState, RoomMemberListAction, RoomMemberListViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> {
        override fun create(initialState: SpacePeopleViewState): SpacePeopleViewModel
    }

    companion object : MavericksViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> by HiltMavericksViewModelFactory(SpacePeopleViewModel::class.java)

    /**
     * Null when the session has no room with this id; then no member list is ever loaded.
     */
    private val space = session.roomService.get(initialState.spaceId)

    init {
        if (space != null) {
            // Every emission, null included, triggers a full reload. The emitted value itself is
            // not used, since refreshMembers reads the summary again from the space.
            @Suppress("UNCHECKED_CAST")
            (space.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { refreshMembers() }
                .launchIn(viewModelScope)
        }
    }

    private fun refreshMembers() {
        // Sorts by display name, falling back to the user id, ignoring case, then splits invitees
        // from all other returned members while keeping the order in each part. partition returns
        // the matching items first, so the first name gets the invited list. For example, Bob,
        // alice and a nameless @carl sort as @carl, alice, Bob, since '@' comes before letters.
        val (invited, joined) = space?.roomSummary?.getRoomMembers(Membership.activeMemberships()).orEmpty()
            .sortedBy { (it.displayName ?: it.userId).lowercase() }
            .partition { it.membership == Membership.INVITE }
        setState { copy(joined = joined, invited = invited) }
    }

    override fun handle(action: RoomMemberListAction) {
        // Only stores the text; the list controller applies it when the state next reaches it.
        when (action) {
            is RoomMemberListAction.FilterMemberList -> setState { copy(filter = action.searchTerm) }
        }
    }
}
