/*
 * Gets a RoomSession by string and resolves a room id from a string and a flag.
 */
package io.valleria.chat.api.session.room;

public interface RoomResolver {
    RoomSession getRoom(String str);

    String resolveRoomId(String str, boolean z);
}
