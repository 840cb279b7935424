package io.valleria.app.core.wallet

/** A token whose balance an account is checked for: its chain (by id or name), the account and the token contract. */
data class TokenRequest(
    val chainId: String? = null,
    val chain: String? = null,
    val address: String? = null,
    val tokenAddress: String? = null,
)

/** The chain a wallet connects on; [fallbackChain] when [chain] is not given. */
data class ConnectOptions(
    val chain: String?,
    val fallbackChain: String? = null,
)

/** The outcome of a wallet SDK call: the value (and its JSON), or the error's message and raw JSON. */
sealed class WalletResult {
    data class Success(val value: Any?, val json: String?) : WalletResult()
    data class Failure(val message: String, val raw: String? = null) : WalletResult()
}

/** The token a balance is checked for, as a screen's arguments keep it: its chain id and contract address. */
@kotlinx.parcelize.Parcelize
data class WalletBalanceOptions(
    val chain: String? = null,
    val contractAddress: String? = null,
) : android.os.Parcelable
