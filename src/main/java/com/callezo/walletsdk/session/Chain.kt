package com.callezo.walletsdk.session

/**
 * The chains the wallet SDK serves: the network name the host uses, the chain id sent with EVM
 * requests, and the host's network id (as in the startup config's supported networks).
 */
enum class Chain(val network: String, val chainId: String?, val networkId: String) {
    ETHEREUM("eth", "1", "evm--1"),
    BNB("bnb", "56", "evm--56"),
    SOLANA("solana", "101", "sol--101");

    companion object {
        /**
         * Takes a network name or alias, a chain id or a network id, trimmed and in any case; an
         * unknown or missing value is Ethereum.
         */
        fun fromNetwork(value: String?): Chain {
            val key = value?.trim()?.lowercase() ?: return ETHEREUM
            return when (key) {
                "solana", "sol" -> SOLANA
                "binance", "bnb", "bsc" -> BNB
                else -> entries.firstOrNull { key == it.chainId || key == it.networkId } ?: ETHEREUM
            }
        }

        fun parse(value: String?): Chain = fromNetwork(value)
    }
}
