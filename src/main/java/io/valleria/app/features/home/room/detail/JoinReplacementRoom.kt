/*
 * Asks the session's room service to join the room through the given servers, then returns that
 * room id.
 */
package io.valleria.app.features.home.room.detail

suspend fun joinReplacementRoom(
    model: TimelineViewModel,
    replacementRoomId: String,
    viaServersHs: List<String>,
): String {
    model.session.roomService().joinRoom(replacementRoomId, viaServers = viaServersHs)
    return replacementRoomId
}
