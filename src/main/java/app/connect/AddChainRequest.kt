/*
 * Immutable value describing a chain that an origin asks to add.
 */
package app.connect

/**
 * The currency symbol, RPC URL and chain fields are required; the currency name, decimals and
 * explorer URL may be null.
 */
data class AddChainRequest(
    val requestId: String,
    val origin: String,
    val faviconUrl: String?,
    val chainId: String,
    val chainName: String,
    val rpcUrl: String,
    val blockExplorerUrl: String?,
    val nativeCurrencyName: String?,
    val nativeCurrencySymbol: String,
    val nativeCurrencyDecimals: Int?
)
