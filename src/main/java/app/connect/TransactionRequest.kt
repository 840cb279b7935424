/*
 * Immutable value describing a transaction that an origin asks one named account to send on a
 * network.
 */
package app.connect

import com.callezo.walletsdk.dapp.dialogs.SecurityLevel

/**
 * Value, gas and their USD amounts are typed as strings rather than numbers; USD amounts, calldata
 * and method name may be null, and isContractInteraction is a separate flag.
 */
data class TransactionRequest(
    val requestId: String,
    val origin: String,
    val faviconUrl: String?,
    val networkName: String,
    val networkIcon: String?,
    val accountName: String,
    val accountAddress: String,
    val securityLevel: SecurityLevel,
    val to: String,
    val value: String,
    val valueUsd: String?,
    val gasEstimate: String,
    val gasEstimateUsd: String?,
    val data: String?,
    val methodName: String?,
    val isContractInteraction: Boolean
)
