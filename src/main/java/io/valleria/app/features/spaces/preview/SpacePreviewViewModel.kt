/*
 * Loads a space's hierarchy from the homeserver once, when the view model is created. It exposes
 * the space and its descendants as two async fields that move together through loading, success
 * and failure. The descendants are flattened depth-first into pairs of summary and depth for the
 * list controller. The one action, JoinSpace, joins by the id of the loaded summary and reports
 * the outcome as events, which the fragment turns into UI.
 */
package io.valleria.app.features.spaces.preview

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Carries the space id as fragment arguments, which the state's secondary constructor reads.
 */
@Parcelize
data class SpacePreviewArgs(val spaceId: String) : Parcelable

/** A space the user may not have joined: itself and its rooms and sub-spaces (each with its depth under it), as the homeserver gives them. */
data class SpacePreviewState(
    val spaceId: String,
    val spaceInfo: Async<RoomSummary> = Uninitialized,
    val childInfoList: Async<List<Pair<RoomSummary, Int>>> = Uninitialized
) : MavericksState {
    constructor(args: SpacePreviewArgs) : this(spaceId = args.spaceId)
}

/**
 * The only user action; it does nothing until the space summary has loaded.
 */
sealed class SpacePreviewViewAction : ViewMarker {
    object JoinSpace : SpacePreviewViewAction()
}

/**
 * Sent in the order StartJoining, then either JoinSuccess with the joined id or JoinFailure with
 * text ready to show.
 */
sealed class SpacePreviewViewEvents : BaseMarker {
    object StartJoining : SpacePreviewViewEvents()
    data class JoinSuccess(val spaceId: String) : SpacePreviewViewEvents()
    data class JoinFailure(val message: String) : SpacePreviewViewEvents()
}

/** Reads the space's hierarchy from the homeserver (which answers for a space the user is not in when it may be peeked) and joins the space. */
class SpacePreviewViewModel(
    initialState: SpacePreviewState,
    private val errorFormatter: ErrorFormatter,
    private val session: Session
) : EventViewModel<SpacePreviewState, SpacePreviewViewAction, SpacePreviewViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpacePreviewViewModel, SpacePreviewState> {
        override fun create(initialState: SpacePreviewState): SpacePreviewViewModel
    }

    companion object : MavericksViewModelFactory<SpacePreviewViewModel, SpacePreviewState> by HiltMavericksViewModelFactory(
        SpacePreviewViewModel::class.java
    )

    init {
        /**
         * Both fields go to Loading before the request starts, so the fragment can tell loading
         * apart from not started.
         */
        setState { copy(spaceInfo = Loading(), childInfoList = Loading()) }
        viewModelScope.launch {
            try {
                val spaceId = initialState.spaceId
                // The answer is one flat list holding the space itself as well as its descendants.
                val rooms = session.spaceService().getSpaceHierarchy(spaceId)
                // Throws if the space itself is absent from the answer, and the catch below turns
                // that into a failure like any other.
                val space = rooms.first { it.roomId == spaceId }
                // Example: space S has children A (a space) and B, and A holds C and S again. tree
                // gives (A,0), (C,1), (B,0). S is skipped under A because its id is in the seen
                // set, which grows along each path and so stops cycles. Children missing from the
                // answer are dropped.
                setState { copy(spaceInfo = Success(space), childInfoList = Success(tree(space, rooms.associateBy { it.roomId }, 0, setOf(spaceId)))) }
            } catch (failure: Throwable) {
                // Wraps the failure with its human-readable text as the message, which the
                // fragment shows as the subtitle, and keeps the cause attached.
                val error = Exception(errorFormatter.toHumanReadable(failure), failure)
                setState { copy(spaceInfo = Fail(error), childInfoList = Fail(error)) }
            }
        }
    }

    /** The children of [parent] in the order the hierarchy gives them, each followed by its own children one level deeper. */
    private fun tree(parent: RoomSummary, rooms: Map<String, RoomSummary>, depth: Int, seen: Set<String>): List<Pair<RoomSummary, Int>> =
        parent.spaceChildren.orEmpty().mapNotNull { rooms[it.childRoomId] }.filter { it.roomId !in seen }.flatMap { child ->
            listOf(child to depth) + if (child.isSpace()) tree(child, rooms, depth + 1, seen + child.roomId) else emptyList()
        }

    override fun handle(action: SpacePreviewViewAction) {
        when (action) {
            SpacePreviewViewAction.JoinSpace -> joinSpace()
        }
    }

    /**
     * Reads the id from the loaded summary rather than the arguments. Before the hierarchy has
     * loaded, or after it failed, a join request is ignored and no event is sent.
     */
    private fun joinSpace() = withState { state ->
        val spaceId = state.spaceInfo()?.roomId ?: return@withState
        // Posted before the request, so the loading overlay covers the whole join.
        _viewEvents.post(SpacePreviewViewEvents.StartJoining)
        viewModelScope.launch {
            try {
                session.roomService.joinRoom(spaceId)
                _viewEvents.post(SpacePreviewViewEvents.JoinSuccess(spaceId))
            } catch (failure: Throwable) {
                // Any thrown failure ends as JoinFailure with the formatter's text, which lets the
                // fragment hide the overlay it showed on StartJoining.
                _viewEvents.post(SpacePreviewViewEvents.JoinFailure(errorFormatter.toHumanReadable(failure)))
            }
        }
    }
}
