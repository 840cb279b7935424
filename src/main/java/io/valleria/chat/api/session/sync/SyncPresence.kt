package io.valleria.chat.api.session.sync

/**
 * The presence a sync sets for the user ("set_presence").
 */
enum class SyncPresence(val value: String) {
    Offline("offline"),
    Online("online"),
    Busy("unavailable")
}
