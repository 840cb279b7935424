package app.matrix

import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** The app's items for the SDK's models. */
object MatrixItemFactory {
    fun fromMember(member: RoomMemberSummary): MatrixItem =
        MatrixItem.MatrixItemMember(member.userId, member.displayName, member.avatarUrl)
}
