/*
 * Describes each permission the room's power-levels content sets: how to read its level and how to
 * write a new level back while keeping every other key. Key permissions sit at a top-level key
 * with a fixed fallback. EventType permissions sit under the events map and fall back to the state
 * or message default. The companion lists them in display order.
 */
package io.valleria.app.features.roomprofile.permissions

import io.valleria.app.R

/**
 * An action whose level the room's power levels set: by a key of their content, or by an event
 * type under "events" (with the state or the message default when the type has none).
 */
sealed class EditablePermission(val labelRes: Int) {
    /**
     * Reads the level from the content; a missing or non-numeric value falls back to a default.
     */
    abstract fun levelIn(content: Map<String, Any?>): Int
    /**
     * Returns a new map and leaves the given content unchanged.
     */
    abstract fun update(content: Map<String, Any?>, level: Int): Map<String, Any?>

    open class Key(private val key: String, private val default: Int, labelRes: Int) : EditablePermission(labelRes) {
        // A Double such as 50.0 still reads as 50 through Number.toInt(); a missing or non-number
        // value gives the default.
        override fun levelIn(content: Map<String, Any?>): Int = (content[key] as? Number)?.toInt() ?: default
        override fun update(content: Map<String, Any?>, level: Int): Map<String, Any?> = content + (key to level)
    }

    open class EventType(private val eventType: String, private val isState: Boolean, labelRes: Int) : EditablePermission(labelRes) {
        /**
         * Example: with no m.room.name entry under events and no state_default key, the level is
         * StateDefault's 50; a non-state type would fall back to events_default's 0 instead.
         */
        override fun levelIn(content: Map<String, Any?>): Int =
            ((content["events"] as? Map<*, *>)?.get(eventType) as? Number)?.toInt()
                ?: (if (isState) StateDefault else EventsDefault).levelIn(content)

        /**
         * The events map is copied with this one entry replaced, so other event types keep their
         * levels.
         */
        override fun update(content: Map<String, Any?>, level: Int): Map<String, Any?> =
            content + ("events" to ((content["events"] as? Map<*, *>).orEmpty() + (eventType to level)))
    }

    object StateDefault : Key("state_default", 50, R.string.room_permissions_change_settings)
    object EventsDefault : Key("events_default", 0, R.string.room_permissions_send_messages)
    object UsersDefault : Key("users_default", 0, R.string.room_permissions_default_role)
    object Invite : Key("invite", 0, R.string.room_permissions_invite_users)
    object Kick : Key("kick", 50, R.string.room_permissions_remove_users)
    object Ban : Key("ban", 50, R.string.room_permissions_ban_users)
    object Redact : Key("redact", 50, R.string.room_permissions_remove_messages)
    object RoomName : EventType("m.room.name", true, R.string.room_permissions_change_name)
    object RoomTopic : EventType("m.room.topic", true, R.string.room_permissions_change_topic)
    object RoomAvatar : EventType("m.room.avatar", true, R.string.room_permissions_change_avatar)
    object CanonicalAlias : EventType("m.room.canonical_alias", true, R.string.room_permissions_change_main_address)
    object HistoryVisibility : EventType("m.room.history_visibility", true, R.string.room_permissions_change_history_visibility)
    object PowerLevels : EventType("m.room.power_levels", true, R.string.room_permissions_change_permissions)

    companion object {
        val all: List<EditablePermission>
            get() = listOf(UsersDefault, EventsDefault, Invite, StateDefault, Kick, Ban, Redact,
                RoomName, RoomTopic, RoomAvatar, CanonicalAlias, HistoryVisibility, PowerLevels)
    }
}
