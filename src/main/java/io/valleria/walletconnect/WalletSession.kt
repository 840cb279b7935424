package io.valleria.walletconnect

/** A wallet connected through the wallet-connection kit. */
class WalletSession
