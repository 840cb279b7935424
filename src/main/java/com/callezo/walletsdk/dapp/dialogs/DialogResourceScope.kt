package com.callezo.walletsdk.dapp.dialogs

/**
 * The dialog whose localized strings are asked for.
 */
enum class DialogResourceScope {
    CONNECTION,
    TRANSACTION,
    SIGN_MESSAGE,
    PASSCODE,
    SIGNING_PROGRESS,
    ADD_CHAIN,
}
