package app.matrix

import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.RoomSummary

/** The app's items for the SDK's models. */
object MatrixItemFactory {
    fun fromMember(member: RoomMemberSummary): MatrixItem =
        MatrixItem.MatrixItemMember(member.userId, member.displayName, member.avatarUrl)

    fun fromRoomSummary(summary: RoomSummary): MatrixItem = summary.toMatrixItem()
    fun create(roomSummary: RoomSummary): MatrixItem = roomSummary.toMatrixItem()

    /** A mini app: its title and icon. */
    fun fromAppSummary(app: io.valleria.chat.api.session.room.model.AppSummary): MatrixItem.App = MatrixItem.App(app.id, app.title, app.iconUrl)
    fun toMatrixItem(app: io.valleria.chat.api.session.room.model.AppSummary): MatrixItem = fromAppSummary(app)
}
