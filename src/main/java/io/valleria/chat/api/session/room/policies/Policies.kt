package io.valleria.chat.api.session.room.policies

/**
 * The rules of the room: join rules, history visibility, guest access. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Policies
