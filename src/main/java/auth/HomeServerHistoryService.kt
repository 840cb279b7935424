package auth

/** The homeservers the user has typed in, offered again on the next login. */
interface HomeServerHistoryService {
    fun getKnownServersUrls(): List<String>
    fun addHomeServerToHistory(url: String)
    fun clearHistory()
    fun removeFromHistory(url: String)

    /** The homeservers typed in before, to offer again. */
    fun getHistory(): List<String> = getKnownServersUrls()
}
