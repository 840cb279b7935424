package app.wallet.bridge

import com.callezo.walletsdk.session.Chain

/** The wallet session as stored: whether connected, on which network and chain, which address, since when. */
data class WalletSessionState(
    val connected: Boolean = false,
    val network: String? = null,
    val chainId: String? = null,
    val address: String? = null,
    val connectedAt: Long? = null,
)

/** The wallet session as the SDK reports it. */
data class SessionInfo(
    val isConnected: Boolean,
    val chain: Chain,
    val chainId: String?,
    val address: String?,
    val connectedAt: Long?,
)

/** A failed wallet request: a code, a readable message and the raw reply when there was one. */
data class WalletError(
    val code: String,
    val message: String,
    val rawJson: String? = null,
)

/** Fiat value of the wallet's holdings on one network, or on all of them. */
data class PortfolioValueInfo(
    val chain: Chain,
    val networkId: String?,
    val accountId: String?,
    val isAllNetworks: Boolean,
    val totalFiatValue: String,
    val tokensFiatValue: String,
    val smallBalanceTokensFiatValue: String,
    val rawResultJson: String,
)
