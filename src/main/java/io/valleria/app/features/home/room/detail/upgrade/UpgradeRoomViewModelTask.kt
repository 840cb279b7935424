package io.valleria.app.features.home.room.detail.upgrade

import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import timber.log.Timber

/** Replaces a room by a new one of another version on the homeserver, then invites the given members to it. */
class UpgradeRoomViewModelTask(
    private val session: Session,
    private val stringProvider: StringProvider,
) {
    sealed interface Result {
        data class Success(val replacementRoomId: String) : Result
        data class ErrorFailure(val throwable: Throwable) : Result
        object UnknownRoom : Result
    }

    data class Params(
        val roomId: String,
        val newVersion: String,
        val userIdsToAutoInvite: List<String> = emptyList(),
        val progressReporter: ((String) -> Unit)? = null,
    )

    suspend fun execute(params: Params): Result {
        session.roomService.get(params.roomId) ?: return Result.UnknownRoom
        params.progressReporter?.invoke(stringProvider.getString(R.string.upgrade_room_progress_creating))
        val replacementRoomId = try {
            session.roomService.upgradeRoom(params.roomId, params.newVersion)
        } catch (failure: Throwable) {
            return Result.ErrorFailure(failure)
        }
        val newRoom = session.roomService.get(replacementRoomId)
        params.userIdsToAutoInvite.forEachIndexed { index, userId ->
            params.progressReporter?.invoke(stringProvider.getString(R.string.upgrade_room_progress_inviting, index + 1, params.userIdsToAutoInvite.size))
            // A member who can't be invited doesn't undo the upgrade: they can still follow the old room's link.
            runCatching { newRoom?.roomSummary?.invite(userId) }.onFailure { Timber.w(it, "Failed to invite $userId to $replacementRoomId") }
        }
        return Result.Success(replacementRoomId)
    }
}
