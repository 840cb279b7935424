package io.valleria.app.features.spaces.create

import android.net.Uri
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.common.event.SolsaFen
import io.valleria.core.settings.VectorPreferences
import kotlin.coroutines.cancellation.CancellationException
import raw.RawService
import timber.log.Timber

/** What the user asked for: the space (with its avatar, if one was picked) and the rooms and people it starts with. */
data class CreateSpaceTaskParams(
    val spaceName: String,
    val spaceTopic: String?,
    val spaceAlias: String?,
    val isPublic: Boolean,
    val spaceAvatar: Uri? = null,
    val defaultRooms: List<String> = emptyList(),
    val invitedEmails: List<String> = emptyList()
)

sealed class CreateSpaceTaskResult {
    /** The space exists; [childIds] are its first rooms, in the order asked for. */
    data class Success(val spaceId: String, val childIds: List<String>) : CreateSpaceTaskResult()

    /** The space exists but some of its first rooms could not be made (name to failure). */
    data class PartialSuccess(val spaceId: String, val childIds: List<String>, val failedRooms: Map<String, Throwable>) : CreateSpaceTaskResult()

    data class FailedToCreateSpace(val failure: Throwable?) : CreateSpaceTaskResult()
}

/**
 * Creates the space on the homeserver, then each of its first rooms with the same visibility as a
 * child of the space, through the homeserver the user is on, and invites the e-mail addresses given.
 */
class CreateSpaceViewModelTask(
    private val session: Session,
    private val vectorPreferences: VectorPreferences,
    private val rawService: RawService
) {
    suspend fun execute(params: CreateSpaceTaskParams): CreateSpaceTaskResult {
        val preset = if (params.isPublic) CreateRoomPreset.PRESET_PUBLIC_CHAT else CreateRoomPreset.PRESET_PRIVATE_CHAT
        val visibility = if (params.isPublic) RoomDirectoryVisibility.PUBLIC else RoomDirectoryVisibility.PRIVATE
        val spaceId = try {
            val avatarUrl = params.spaceAvatar?.let { session.uploadTask.upload(it, it.lastPathSegment.orEmpty()) }
            session.roomService.createRoom(
                CreateRoomParams(
                    name = params.spaceName,
                    topic = params.spaceTopic?.takeIf { it.isNotBlank() },
                    roomAliasName = params.spaceAlias?.takeIf { params.isPublic && it.isNotBlank() },
                    visibility = visibility,
                    preset = preset,
                    roomType = RoomSummary.ROOM_TYPE_SPACE,
                    initialStates = listOfNotNull(avatarUrl?.let { Triple("m.room.avatar", "", mapOf("url" to it)) })
                )
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            return CreateSpaceTaskResult.FailedToCreateSpace(failure)
        }
        val via = listOf(session.myUserId.substringAfter(":"))
        val childIds = mutableListOf<String>()
        val failedRooms = mutableMapOf<String, Throwable>()
        params.defaultRooms.filter { it.isNotBlank() }.forEach { roomName ->
            try {
                val roomId = session.roomService.createRoom(CreateRoomParams(name = roomName, visibility = visibility, preset = preset))
                session.spaceService().addChild(spaceId, roomId, via, suggested = true)
                childIds += roomId
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                Timber.w(failure, "Failed to create the room $roomName of space $spaceId")
                failedRooms[roomName] = failure
            }
        }
        params.invitedEmails.forEach { email ->
            runCatching { session.identityService().inviteToRoom(spaceId, SolsaFen.Email(email)) }
                .onFailure { Timber.w(it, "Failed to invite $email to space $spaceId") }
        }
        return if (failedRooms.isEmpty()) {
            CreateSpaceTaskResult.Success(spaceId, childIds)
        } else {
            CreateSpaceTaskResult.PartialSuccess(spaceId, childIds, failedRooms)
        }
    }
}
