package sync

/** Where the SDK keeps the settings that its sync reads before any session is open. */
interface SyncHelper {
    fun areThreadMessagesEnabled(): Boolean
}
