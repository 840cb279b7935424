/*
 * Carries the outcome of a session operation: either a WalletError or typed success data.
 */
package com.callezo.walletsdk.session

import app.wallet.bridge.WalletError

sealed class SessionResult<out T> {
    data class Failure(val error:WalletError): SessionResult<Nothing>()
    data class Success<T>(val data: T): SessionResult<T>()
}
