/*
 * Join progress of a room, mapped by PublicRoomItem to button states.
 */
package io.valleria.app.features.roomdirectory

enum class JoinState {
    NOT_JOINED,
    JOINING,
    JOINING_ERROR,
    JOINED
}
