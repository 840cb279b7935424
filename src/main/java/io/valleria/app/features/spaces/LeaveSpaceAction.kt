/*
 * Leaves a space, and in LEAVE_ALL mode it first leaves each joined room inside that space. Any
 * exception that escapes the leave calls goes to the view model's onLeaveFailed instead of
 * propagating.
 */
package io.valleria.app.features.spaces

import io.valleria.chat.api.query.SpaceFilter
import io.valleria.chat.api.query.RoomCategoryFilter
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import timber.log.Timber

internal class LeaveSpaceAction(
    private val state: SpaceMenuState,
    private val viewModel: SpaceMenuViewModel,
) {
    suspend operator fun invoke() {
        try {
            when (state.leaveMode) {
                // Only the space itself is left here; none of its rooms are touched.
                SpaceMenuState.LeaveMode.LEAVE_NONE -> {
                    viewModel.session.roomService
                        .leaveRoom(viewModel.initialState.spaceId)
                }

                SpaceMenuState.LeaveMode.LEAVE_ALL -> {
                    // Leave every joined room of the space first; a failure on one room is only logged.
                    viewModel.session.roomService.getRoomSummaries(
                        roomSummaryQueryParams {
                            // Only rooms the user has joined are queried, so invited or
                            // already-left rooms are skipped.
                            typeFilter = null
                            spaceFilter = SpaceFilter.BySpace(viewModel.initialState.spaceId)
                            memberships = listOf(Membership.JOIN)
                            roomCategoryFilter = RoomCategoryFilter.ONLY_ROOMS
                        },
                    ).forEach { joinedRoom ->
                        runCatching {
                            viewModel.session.roomService
                                .leaveRoom(joinedRoom.roomId)
                        }.onFailure { throwable ->
                            Timber.e(throwable, "Fail to leave sub rooms/spaces")
                        }
                    }
                    // The space is left last, after every room has been tried; a failure here goes
                    // to the catch below.
                    viewModel.session.roomService
                        .leaveRoom(viewModel.initialState.spaceId)
                }

                else -> {
                }
            }
        } catch (throwable: Throwable) {
            // Per-room failures are caught above, so only the summary query or the final space
            // leave can reach here.
            viewModel.onLeaveFailed(throwable)
        }
    }
}
