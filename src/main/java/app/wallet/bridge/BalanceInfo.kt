package app.wallet.bridge

import com.callezo.walletsdk.session.Chain

/**
 * Result of a wallet balance request.
 *
 * @property chain        The chain that was queried.
 * @property chainId      Chain identifier, if any.
 * @property address      Address the balance was requested for.
 * @property tokenAddress Token contract address, if any.
 * @property rawValue     Raw balance value.
 * @property decimals     Token decimals.
 * @property displayValue Human-readable balance.
 * @property rpcResponseJson Raw JSON response from the underlying RPC call.
 */
data class BalanceInfo(
    val chain: Chain,
    val chainId: String?,
    val address: String?,
    val tokenAddress: String?,
    val rawValue: String?,
    val decimals: Int?,
    val displayValue: String?,
    val rpcResponseJson: String,
)
