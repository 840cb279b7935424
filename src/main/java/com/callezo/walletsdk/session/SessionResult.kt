package com.callezo.walletsdk.session

import app.wallet.bridge.WalletError

/**
 * Outcome of a session operation: either a WalletError or a payload, which may be null.
 */
sealed class SessionResult {
    data class Failure(val error:WalletError): SessionResult()
    data class Success(val data: Any?): SessionResult()
}
