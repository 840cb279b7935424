package session3

/**
 * A device of [userId] as the crypto store knows it: its keys by "<algorithm>:<device id>".
 */
data class CryptoDeviceInfo(
    private val id: String,
    val userId: String,
    val keys: Map<String, String>? = null,
    private val name: String? = null
) {
    fun deviceId(): String = id

    fun displayName(): String? = name

    /** The ed25519 key of the device, the one users compare to verify it. */
    fun fingerprint(): String? = keys?.get("ed25519:$id")
}
