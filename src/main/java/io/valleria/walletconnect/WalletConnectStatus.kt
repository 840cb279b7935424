package io.valleria.walletconnect

/** Where a wallet sign-in stands: nothing going on, or a link to a wallet requested. */
enum class WalletConnectStatus {
    Idle,
    Link,
}
