package io.valleria.app.features.home.room.threads

import android.os.Parcelable
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import kotlinx.parcelize.Parcelize

/** What the timeline of a thread opens with: its room, shown with its name and avatar, and its root event. */
@Parcelize
data class ThreadTimelineArgs(
    val roomId: String,
    val displayName: String?,
    val avatarUrl: String?,
    val roomEncryptionTrustLevel: RoomEncryptionTrustLevel?,
    val rootThreadEventId: String? = null,
) : Parcelable {
    val parentRoomId: String get() = roomId
}
