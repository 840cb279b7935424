package com.callezo.walletsdk.dapp.dialogs

/**
 * How far the requesting site is trusted, as shown in the approval dialogs.
 */
enum class SecurityLevel {
    VERIFIED,
    UNKNOWN,
}
