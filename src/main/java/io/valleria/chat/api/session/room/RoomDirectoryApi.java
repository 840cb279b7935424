/*
 * Reads the public rooms, a room's directory entry and a room's directory visibility, and sets
 * that visibility. Each method takes a Kotlin Continuation as its last argument and returns
 * Object.
 */
package io.valleria.chat.api.session.room;

import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility;
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams;

import kotlin.coroutines.Continuation;

public interface RoomDirectoryApi {
    /**
     * Takes a string and a PublicRoomsParams that describes the query.
     */
    Object getPublicRooms(String str, PublicRoomsParams publicRoomsParams, Continuation continuation);

    Object getRoomDirectoryEntry(String str, Continuation continuation);

    Object getRoomDirectoryVisibility(String str, Continuation continuation);

    Object setRoomDirectoryVisibility(String str, RoomDirectoryVisibility roomDirectoryVisibility, Continuation continuation);
}
