package crypto

/**
 * The account and device a crypto job runs for.
 */
data class CryptoContext(val userId: String, val deviceId: String)
