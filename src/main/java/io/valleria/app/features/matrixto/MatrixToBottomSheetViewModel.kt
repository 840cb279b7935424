/*
 * Holds the state of the link sheet and does its work: on creation it looks up the user profile or
 * room the parsed link names and stores the result, and later it runs the chat start or join the
 * cards ask for. Lookup and action each have their own async field so the cards can show a failure
 * of either, and a successful action ends in a NavigateToRoom event carrying the room id.
 */
package io.valleria.app.features.matrixto

import android.os.Parcelable
import app.matrix.MatrixItem
import app.matrix.toMatrixItem
import app.permalink.ParsedPermalink
import app.permalink.PermalinkParser
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsFilter
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.navigator.OriginOfMatrixTo
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatrixToArgs(val matrixToLink: String, val origin: OriginOfMatrixTo) : Parcelable

/** The user or room a link names, as far as it could be found, and how starting a chat or joining went. */
data class MatrixToBottomSheetState(
    val deepLink: String,
    val origin: OriginOfMatrixTo,
    val linkType: ParsedPermalink = PermalinkParser.parse(deepLink),
    val matrixItem: Async<MatrixItem> = Uninitialized,
    val roomSummary: RoomSummary? = null,
    val actionState: Async<Unit> = Uninitialized
) : MavericksState {
    /**
     * Mavericks builds the first state from the fragment arguments through this constructor; the
     * link is parsed by the default of linkType.
     */
    constructor(args: MatrixToArgs) : this(deepLink = args.matrixToLink, origin = args.origin)
}

sealed class MatrixToAction : ViewMarker {
    data class StartChattingWithUser(val userId: String) : MatrixToAction()
    data class JoinOrOpenRoom(val roomId: String) : MatrixToAction()
}

sealed class MatrixToViewEvents : BaseMarker {
    data class NavigateToRoom(val roomId: String) : MatrixToViewEvents()
}

/**
 * Finds what a link names (a user's profile, or a room the user may not have joined yet) and
 * starts the direct chat with the user or joins the room.
 */
class MatrixToBottomSheetViewModel(
    initialState: MatrixToBottomSheetState,
    private val session: Session,
    private val stringProvider: StringProvider,
    private val directRoomHelper: DirectRoomHelper,
    private val errorFormatter: ErrorFormatter,
    private val analyticsTracker: AnalyticsTracker
) : EventViewModel<MatrixToBottomSheetState, MatrixToAction, MatrixToViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> {
        override fun create(initialState: MatrixToBottomSheetState): MatrixToBottomSheetViewModel
    }

    /**
     * Mavericks finds the view model factory on the companion; here it is handed to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> by HiltMavericksViewModelFactory(
        MatrixToBottomSheetViewModel::class.java
    )

    init {
        /**
         * Set before the coroutine starts so progress shows at once.
         */
        setState { copy(matrixItem = Loading()) }
        viewModelScope.launch {
            val item = try {
                // A RoomPermalink is looked up as a user and a UserOrEventPermalink as a room; a
                // link of neither kind fails with a localized message.
                when (val link = initialState.linkType) {
                    is ParsedPermalink.RoomPermalink -> findUser(link.id)
                    is ParsedPermalink.UserOrEventPermalink -> findRoom(link.id)
                    is ParsedPermalink.FallbackPermalink -> Fail(IllegalArgumentException(stringProvider.getString(R.string.link_not_handled)))
                }
            } catch (failure: Throwable) {
                // Any failure of the lookup becomes a Fail with a readable message that keeps the
                // cause, so the card can show the text.
                Fail(Exception(errorFormatter.toHumanReadable(failure), failure))
            }
            setState { copy(matrixItem = item) }
        }
    }

    private suspend fun findUser(userId: String): Async<MatrixItem> {
        val profile = session.profileService().getProfile(userId)
        return Success(MatrixItem.UserItem(userId, profile["displayname"] as? String, profile["avatar_url"] as? String))
    }

    /** A room the session knows, else the public room of that id or alias; a room not public shows by its id. */
    private suspend fun findRoom(roomIdOrAlias: String): Async<MatrixItem> {
        // A room the session already knows is used as is, and its summary is kept for the cards'
        // membership and space checks.
        session.roomService.getRoomSummary(roomIdOrAlias)?.let { known ->
            setState { copy(roomSummary = known) }
            return Success(known.toMatrixItem())
        }
        // An alias such as "#lobby" is first turned into a room id; anything else is taken as the
        // id.
        val roomId = if (roomIdOrAlias.startsWith("#")) session.roomService.getRoomIdByAlias(roomIdOrAlias) else roomIdOrAlias
        // The directory search is by text, so only an entry whose id matches exactly is kept;
        // roomSummary may be set to null here.
        val public = session.roomService.getPublicRooms(PublicRoomsParams(filter = PublicRoomsFilter(searchTerm = roomId)))
            .firstOrNull { it.roomId == roomId }
        setState { copy(roomSummary = public) }
        return Success(public?.toMatrixItem() ?: MatrixItem.RoomItem(roomId, roomIdOrAlias))
    }

    override fun handle(action: MatrixToAction) {
        when (action) {
            is MatrixToAction.StartChattingWithUser -> act { directRoomHelper.ensureDMExists(action.userId) }
            is MatrixToAction.JoinOrOpenRoom -> act {
                // Joins only when the user is not already a member, which includes a room the
                // session doesn't know; either way the room id is returned for navigation.
                if (session.roomService.getRoomSummary(action.roomId)?.membership != Membership.JOIN) session.roomService.joinRoom(action.roomId)
                action.roomId
            }
        }
    }

    private fun act(request: suspend () -> String) {
        // Loading here disables the cards' action buttons, so they can't be tapped again while the
        // request runs.
        setState { copy(actionState = Loading()) }
        viewModelScope.launch {
            try {
                val roomId = request()
                setState { copy(actionState = Success(Unit)) }
                // Navigation follows only a request that returned; a failure below leaves the
                // sheet open with its message.
                _viewEvents.post(MatrixToViewEvents.NavigateToRoom(roomId))
            } catch (failure: Throwable) {
                setState { copy(actionState = Fail(Exception(errorFormatter.toHumanReadable(failure), failure))) }
            }
        }
    }
}
