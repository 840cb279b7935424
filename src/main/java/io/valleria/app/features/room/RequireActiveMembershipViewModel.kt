/*
 * Watches one room and tells its screen when the user is no longer a member. The view model's init
 * turns the room's summary LiveData into a flow. It keeps only summaries whose membership counts
 * as left, and for each one it posts a RoomLeft event whose message says whether the user was
 * banned, removed by someone else, or left on their own. It takes no actions from the screen.
 */
package io.valleria.app.features.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.roommemberprofile.RoomMemberProfileArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The room a screen shows only while the user is in it. */
data class RequireActiveMembershipViewState(val roomId: String? = null) : MavericksState {
    /**
     * Lets the view model's state be built from the room member profile screen's arguments,
     * keeping only their room id.
     */
    constructor(args: RoomMemberProfileArgs) : this(roomId = args.roomId)
}

sealed class RequireActiveMembershipViewEvents : BaseMarker {
    /** [leftMessage] says who put the user out; null when the user left by themselves. */
    data class RoomLeft(val leftMessage: String?) : RequireActiveMembershipViewEvents()
}

/** Tells its screen once the user has left, been removed from or been banned from the room. */
class RequireActiveMembershipViewModel(
    initialState: RequireActiveMembershipViewState,
    private val stringProvider: StringProvider,
    private val session: Session
) : EventViewModel<RequireActiveMembershipViewState, ViewMarker, RequireActiveMembershipViewEvents>(initialState) {

    /**
     * Builds the view model from its initial state; the companion's factory creates view models of
     * this class through it.
     */
    interface Factory : AssistedViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        override fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }

    companion object : MavericksViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> by
        HiltMavericksViewModelFactory(RequireActiveMembershipViewModel::class.java)

    init {
        /**
         * With a null room id or a room the session doesn't know, nothing is observed and no event
         * is ever posted.
         */
        val room = initialState.roomId?.let { session.roomService.get(it) }
        @Suppress("UNCHECKED_CAST")
        (room?.getLifecycle() as LiveData<RoomSummary?>?)?.asFlow()
            ?.filter { it?.membership?.isLeft == true }
            ?.onEach { summary ->
                val sender = room!!.callState.getStateEvent("m.room.member", QueryStringValue.Equals(session.myUserId))?.senderId
                // A blank display name falls back to the room id.
                val name = summary!!.displayName.ifBlank { summary.roomId }
                // Ban is checked first, so a ban sent by a moderator reads as a ban and not a
                // removal. A leave sent by someone else gives room_left_removed, and a leave sent
                // by the user gives null.
                val leftMessage = when {
                    summary.membership == Membership.BAN -> stringProvider.getString(R.string.room_left_banned, name)
                    sender != null && sender != session.myUserId -> stringProvider.getString(R.string.room_left_removed, name)
                    else -> null
                }
                // Every summary that passes the filter posts an event, so repeated emissions while
                // left post again.
                _viewEvents.post(RequireActiveMembershipViewEvents.RoomLeft(leftMessage))
            }
            ?.launchIn(viewModelScope)
    }

    /**
     * The screen sends no actions that this view model acts on.
     */
    override fun handle(action: ViewMarker) = Unit
}
