package com.callezo.walletsdk.dapp.dialogs

/**
 * The stage that the signing progress dialog shows.
 */
enum class SigningState {
    LOADING,
    SUCCESS,
    ERROR,
}
