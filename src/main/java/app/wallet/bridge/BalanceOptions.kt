package app.wallet.bridge

/**
 * Balance request options; every field is optional.
 */
data class BalanceOptions(
    val network: String? = null,
    val chainId: String? = null,
    val address: String? = null,
    val tokenAddress: String? = null,
)
