package storage

/** Settings of the SDK that must be read before any session is open, kept outside the databases. */
interface LightweightSettingsStorage {
    fun areThreadMessagesEnabled(): Boolean
    fun setThreadMessagesEnabled(enabled: Boolean)
}
