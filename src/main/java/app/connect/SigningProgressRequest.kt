/*
 * Immutable value giving the title, message text and SigningState of a signing step.
 */
package app.connect

import com.callezo.walletsdk.dapp.dialogs.SigningState

data class SigningProgressRequest(
    val requestId: String,
    val title: String,
    val message: String,
    val state: SigningState
)
