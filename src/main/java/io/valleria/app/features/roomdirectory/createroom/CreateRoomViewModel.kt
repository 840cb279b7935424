/*
 * On Create it checks the form, then in one coroutine confirms that a public room's address is
 * free, uploads the avatar, creates the room and links it to the parent space. The outcome lands
 * in asyncCreateRoomRequest and as a view event the activity reacts to. Field edits clear the
 * errors they relate to.
 */
package io.valleria.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.SpaceManager
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.MatrixError
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import raw.RawService

/**
 * Creates a room (or a sub-space) with a name, a topic and a visibility; a public one gets an
 * address, checked free first. A room made inside a space becomes its child.
 */
class CreateRoomViewModel(
    initialState: CreateRoomViewState,
    private val session: Session,
    private val rawService: RawService?,
    private val spaceStateHandler: SpaceManager,
    private val analyticsTracker: AnalyticsTracker,
    private val stringProvider: StringProvider
) : EventViewModel<CreateRoomViewState, CreateRoomAction, CreateRoomViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        override fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateRoomViewModel, CreateRoomViewState> by HiltMavericksViewModelFactory(CreateRoomViewModel::class.java)

    init {
        setState { copy(homeServerName = session.myUserId.substringAfter(":"), parentSpaceId = parentSpaceId ?: spaceStateHandler.spaceId) }
    }

    /**
     * Editing the name clears its error and resets the create request; toggling public or editing
     * the address resets the alias check, so its old error goes away.
     */
    override fun handle(action: CreateRoomAction) {
        when (action) {
            is CreateRoomAction.SetName -> setState { copy(roomName = action.name, nameError = null, asyncCreateRoomRequest = Uninitialized) }
            is CreateRoomAction.SetTopic -> setState { copy(roomTopic = action.topic) }
            is CreateRoomAction.SetAvatar -> setState { copy(avatarUri = action.imageUri) }
            is CreateRoomAction.SetIsPublic -> setState { copy(isPublic = action.isPublic, asyncAlias = Uninitialized) }
            is CreateRoomAction.SetRoomAliasLocalPart -> setState { copy(aliasLocalPart = action.aliasLocalPart, asyncAlias = Uninitialized) }
            CreateRoomAction.Create -> doCreateRoom()
        }
    }

    private fun doCreateRoom() = withState { state ->
        if (state.asyncCreateRoomRequest is Loading || state.asyncCreateRoomRequest is Success) return@withState
        // A name such as "   " counts as blank: the field shows an error and nothing is sent.
        if (state.roomName.isBlank()) {
            setState { copy(nameError = stringProvider.getString(R.string.create_room_name_empty)) }
            return@withState
        }
        // A public room needs an address, so a blank one fails the alias check before any request.
        if (state.isPublic && state.aliasLocalPart.isBlank()) {
            setState { copy(asyncAlias = Fail(RoomAliasError.AliasIsBlank)) }
            return@withState
        }
        // Loading is set before the coroutine starts, so the button disables and a further Create
        // is ignored.
        setState { copy(asyncCreateRoomRequest = Loading()) }
        viewModelScope.launch {
            try {
                // Uses the state snapshot from the tap; a taken address sets the alias error and
                // resets the request so the button enables again, and nothing is created.
                if (state.isPublic && !isAliasFree("#${state.aliasLocalPart}:${state.homeServerName}")) {
                    setState { copy(asyncAlias = Fail(RoomAliasError.AliasNotAvailable), asyncCreateRoomRequest = Uninitialized) }
                    return@launch
                }
                // The avatar is uploaded before creation; its file name is the uri's last path
                // segment, or "avatar" when there is none.
                val avatarUrl = state.avatarUri?.let { session.uploadTask.upload(it, it.lastPathSegment ?: "avatar") }
                // The name is trimmed, a blank topic is sent as null, and the address is sent only
                // for public rooms. A sub-space gets the room type m.space, and the avatar goes in
                // as an m.room.avatar initial state event with an empty state key.
                val roomId = session.roomService.createRoom(
                    CreateRoomParams(
                        name = state.roomName.trim(),
                        topic = state.roomTopic.trim().ifEmpty { null },
                        roomAliasName = state.aliasLocalPart.takeIf { state.isPublic },
                        visibility = if (state.isPublic) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE,
                        preset = if (state.isPublic) CreateRoomPreset.PRESET_PUBLIC_CHAT else CreateRoomPreset.PRESET_PRIVATE_CHAT,
                        roomType = "m.space".takeIf { state.isSubSpace },
                        initialStates = listOfNotNull(avatarUrl?.let { Triple("m.room.avatar", "", mapOf("url" to it)) })
                    )
                )
                // Only when a parent space is known is the new room added as its child, with the
                // user's homeserver as the server to reach it through.
                state.parentSpaceId?.let { session.spaceService().addChild(it, roomId, listOf(state.homeServerName)) }
                // Success is stored before the event is posted, so the guard above keeps blocking
                // Create while the activity finishes.
                setState { copy(asyncCreateRoomRequest = Success(roomId)) }
                _viewEvents.post(CreateRoomViewEvents.RoomCreated(roomId))
            } catch (failure: Throwable) {
                // Any failure, including an error from the alias check, is stored and posted; the
                // activity shows it in a dialog.
                setState { copy(asyncCreateRoomRequest = Fail(failure)) }
                _viewEvents.post(CreateRoomViewEvents.Failure(failure))
            }
        }
    }

    /** Whether no room holds [alias] yet (the homeserver answers "not found"). */
    private suspend fun isAliasFree(alias: String): Boolean = try {
        // Resolving to a room means the alias is taken.
        session.roomService.getRoomIdByAlias(alias)
        false
    } catch (failure: Failure.ServerError) {
        // Only M_NOT_FOUND means the alias is free; other server errors, and any failure that is
        // not a server error, reach the caller's catch.
        if (failure.error.code == MatrixError.M_NOT_FOUND) true else throw failure
    }
}
