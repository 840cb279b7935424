package com.callezo.walletsdk.dapp.dialogs

/**
 * The passcode dialog asks for a six-digit PIN or for a password.
 */
enum class PasscodeMode {
    PIN_6,
    PASSWORD,
}
