package io.valleria.chat.api.session.sync

/** The presence a sync request sets for the user while it runs. */
enum class SyncPresence(val value: String) {
    Offline("offline"),
    Online("online"),
    Busy("unavailable")
}
