package com.callezo.walletsdk.dapp.dialogs

/**
 * The signing method a dApp asks for: personal_sign, eth_sign or typed data.
 */
enum class MessageType {
    PERSONAL_SIGN,
    ETH_SIGN,
    TYPED_DATA,
}
