/*
 * Builds balance JSON-RPC requests for Solana or EVM-style networks and turns their responses into
 * a raw integer amount, a decimals count and a readable value. buildRequest picks the method and
 * params from BalanceOptions and falls back to WalletSessionState for each missing field. The
 * caller sends the request and passes the response to formatResponse or parseBalanceResult.
 * formatResponse combines extractRawValue, resolveDecimals and formatDisplayValue into one JSON
 * object, and parseBalanceResult maps that object onto BalanceInfo. parseTokenBalance reads a
 * separate response shape that already carries balance and decimals.
 */
package com.callezo.walletsdk.session

import app.wallet.bridge.BalanceInfo
import app.wallet.bridge.BalanceOptions
import app.wallet.bridge.WalletSessionState
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale

class BalanceResponseParser {
    /**
     * Holds the method name, its params already serialized as a JSON array string, and the
     * resolved network and chain id.
     */
    data class BalanceRequest(
        val method: String,
        val paramsJson: String,
        val network: String,
        val chainId: String?,
    )

    /**
     * Returns null when neither the options nor the session give an address. Any network that does
     * not normalize to "solana" takes the EVM branch, whether it is eth, bnb or unknown. A blank
     * token address counts as none, so a native balance is requested.
     */
    fun buildRequest(options: BalanceOptions, session: WalletSessionState): BalanceRequest? {
        val network = normalizeNetwork(options.network ?: session.network)
        val chainId = options.chainId ?: session.chainId
        val address = options.address ?: session.address ?: return null
        val tokenAddress = options.tokenAddress?.takeIf { it.isNotBlank() }

        return when (network) {
            "solana" -> {
                if (tokenAddress == null) {
                    BalanceRequest(
                        method = "getBalance",
                        paramsJson = JSONArray().put(address).toString(),
                        network = network,
                        chainId = chainId,
                    )
                } else {
                    // Filters the owner's token accounts by mint and asks for jsonParsed encoding.
                    // resolveDecimals and sumTokenAmounts rely on the parsed.info.tokenAmount
                    // shape this encoding returns.
                    val params = JSONArray()
                        .put(address)
                        .put(JSONObject().put("mint", tokenAddress))
                        .put(
                            JSONObject()
                                .put("encoding", "jsonParsed")
                        )
                    val method = "getTokenAccountsByOwner"
                    BalanceRequest(
                        method = method,
                        paramsJson = params.toString(),
                        network = network,
                        chainId = chainId,
                    )
                }
            }
            else -> {
                if (tokenAddress == null) {
                    BalanceRequest(
                        method = "eth_getBalance",
                        paramsJson = JSONArray().put(address).put("latest").toString(),
                        network = network,
                        chainId = chainId,
                    )
                } else {
                    // A token balance is read by calling the token contract with encoded call data
                    // at the latest block.
                    val callData = encodeBalanceOf(address)
                    val params = JSONArray()
                        .put(
                            JSONObject()
                                .put("to", tokenAddress)
                                .put("data", callData)
                        )
                        .put("latest")
                    BalanceRequest(
                        method = "eth_call",
                        paramsJson = params.toString(),
                        network = network,
                        chainId = chainId,
                    )
                }
            }
        }
    }

    /**
     * Builds call data from a fixed four-byte prefix followed by the address as one 32-byte word.
     * The 0x prefix is dropped, and the hex is lowercased and left-padded with zeros to 64
     * characters. A 40-character address gets 24 leading zeros, which gives a 74-character string.
     */
    private fun encodeBalanceOf(address: String): String {
        val cleaned = address.removePrefix("0x").lowercase()
        return "0x70a08231" + cleaned.padStart(64, '0')
    }

    /**
     * Native balances use fixed defaults: 9 for Solana and 18 for the EVM branch. For Solana
     * tokens, the decimals come from the first token account in the response. If any nested level
     * is missing, the whole function returns null, and a missing "decimals" key yields 0 through
     * optInt. EVM token decimals are not known here, so they are null.
     */
    fun resolveDecimals(result: Any?, options: BalanceOptions, session: WalletSessionState): Int? {
        val network = normalizeNetwork(options.network ?: session.network)
        val tokenAddress = options.tokenAddress
        if (tokenAddress.isNullOrBlank()) {
            return when (network) {
                "solana" -> 9
                else -> 18
            }
        }

        return when (network) {
            "solana" -> runCatching {
                val value = result as? JSONObject ?: return null
                val entries = value.optJSONArray("value") ?: return null
                val first = entries.optJSONObject(0) ?: return null
                val account = first.optJSONObject("account") ?: return null
                val data = account.optJSONObject("data") ?: return null
                val parsed = data.optJSONObject("parsed") ?: return null
                val info = parsed.optJSONObject("info") ?: return null
                val tokenAmount = info.optJSONObject("tokenAmount") ?: return null
                tokenAmount.optInt("decimals")
            }.getOrNull()
            else -> null
        }
    }

    /**
     * Normalizes a response "result" to a base-10 integer string where it can. A "0x" hex string
     * is converted, so "0x1bc16d674ec80000" becomes "2000000000000000000"; if it does not parse,
     * it is returned unchanged. For objects, the "value" field is used: its "amount" if it is an
     * object, the summed account amounts if it is an array, otherwise its text. JSONObject.NULL,
     * org.json's null marker, becomes null.
     */
    fun extractRawValue(result: Any?): String? = when (result) {
        null, JSONObject.NULL -> null
        is String -> {
            if (result.startsWith("0x")) {
                runCatching { BigInteger(result.removePrefix("0x"), 16).toString() }
                    .getOrDefault(result)
            } else {
                result
            }
        }
        is Number -> result.toString()
        is JSONObject -> {
            if (result.has("value")) {
                val value = result.opt("value")
                when (value) {
                    is JSONObject -> if (value.has("amount")) value.optString("amount", value.toString()) else value.toString()
                    is JSONArray -> sumTokenAmounts(value)
                    else -> value?.toString()
                }
            } else {
                result.toString()
            }
        }
        is JSONArray -> result.toString()
        else -> result.toString()
    }

    /**
     * Adds up tokenAmount.amount across all accounts, skipping any entry that lacks a nested level
     * or a parseable integer, so "100" and "250" give "350". An empty array gives "0". A non-empty
     * array with nothing usable gives null rather than zero.
     */
    private fun sumTokenAmounts(accounts: JSONArray): String? {
        if (accounts.length() == 0) return "0"
        var total = BigInteger.ZERO
        var found = false
        for (i in 0 until accounts.length()) {
            val entry = accounts.optJSONObject(i) ?: continue
            val account = entry.optJSONObject("account") ?: continue
            val data = account.optJSONObject("data") ?: continue
            val parsed = data.optJSONObject("parsed") ?: continue
            val info = parsed.optJSONObject("info") ?: continue
            val tokenAmount = info.optJSONObject("tokenAmount") ?: continue
            val amount = tokenAmount.optString("amount", null)?.toBigIntegerOrNull() ?: continue
            total = total.add(amount)
            found = true
        }
        return if (found) total.toString() else null
    }

    /**
     * Ignores case and surrounding whitespace, so " SOL " gives "solana" and "bsc" gives "bnb".
     * Null, blank and unrecognized names all map to "eth".
     */
    fun normalizeNetwork(value: String?): String = when (value?.trim()?.lowercase()) {
        "solana", "sol" -> "solana"
        "binance", "bnb", "bsc" -> "bnb"
        else -> "eth"
    }

    fun normalizeChain(value: String?): String = normalizeNetwork(value)

    /**
     * Format a raw JSON-RPC response into a structured balance JSON.
     */
    fun formatResponse(
        rpcResponseJson: String,
        options: BalanceOptions,
        session: WalletSessionState,
    ): String {
        val root = JSONObject(rpcResponseJson)
        // An RPC error response is returned unchanged, without the added fields.
        if (root.has("error")) return rpcResponseJson

        val result = root.opt("result")
        val rawValue = extractRawValue(result)
        val decimals = resolveDecimals(result, options, session)
        val displayValue = formatDisplayValue(rawValue, decimals)

        // JSONObject.put with a null value removes the key, so an absent tokenAddress, rawValue or
        // decimals is left out. parseBalanceResult reads these back with null defaults.
        return JSONObject().apply {
            put("network", normalizeNetwork(options.network ?: session.network))
            put("chainId", options.chainId ?: session.chainId)
            put("address", options.address ?: session.address)
            put("tokenAddress", options.tokenAddress)
            put("rawValue", rawValue)
            put("decimals", decimals)
            put("displayValue", displayValue)
            put("rpcResponse", root)
        }.toString()
    }

    /**
     * Parse RPC response into a typed BalanceInfo object.
     */
    fun parseBalanceResult(
        rpcResponseJson: String,
        options: BalanceOptions,
        session: WalletSessionState,
    ): BalanceInfo {
        // Round-trips through the JSON from formatResponse. For an error response that JSON has no
        // added fields, so network, values and decimals are read as null and rpcResponseJson falls
        // back to the input text.
        val formatted = formatResponse(rpcResponseJson, options, session)
        val json = JSONObject(formatted)
        return BalanceInfo(
            chain = Chain.fromNetwork(json.optString("network", null)),
            chainId = json.optString("chainId", null),
            address = json.optString("address", null),
            tokenAddress = json.optString("tokenAddress", null),
            rawValue = json.opt("rawValue")?.takeIf { it != JSONObject.NULL }?.toString(),
            decimals = (json.opt("decimals") as? Number)?.toInt(),
            displayValue = json.opt("displayValue")?.takeIf { it != JSONObject.NULL }?.toString(),
            rpcResponseJson = json.optJSONObject("rpcResponse")?.toString() ?: rpcResponseJson,
        )
    }

    /**
     * Parse a token balance response whose "result" holds
     * { tokenAddress, accountAddress, balance, decimals, balanceParsed }.
     */
    fun parseTokenBalance(
        rpcResponseJson: String,
        chain: Chain,
        walletAddress: String?,
        tokenAddress: String?,
    ): BalanceInfo {
        // A missing "result" is treated as an empty object, which leaves every field null except
        // chain, chainId and any addresses the caller gave.
        val json = JSONObject(rpcResponseJson)
        val result = json.optJSONObject("result") ?: JSONObject()

        // Addresses supplied by the caller win; the response's own tokenAddress and accountAddress
        // are only fallbacks.
        val finalTokenAddress = tokenAddress?.takeIf { it.isNotBlank() }
            ?: result.optString("tokenAddress", null)

        return BalanceInfo(
            chain = chain,
            chainId = chain.chainId,
            address = walletAddress ?: result.optString("accountAddress", null),
            tokenAddress = finalTokenAddress,
            rawValue = result.optString("balance", null)?.takeIf { it.isNotBlank() },
            decimals = (result.opt("decimals") as? Number)?.toInt(),
            displayValue = result.optString("balanceParsed", null)?.takeIf { it.isNotBlank() },
            rpcResponseJson = result.toString(),
        )
    }

    /**
     * Shifts the integer raw value left by the decimals and drops trailing zeros, so "1500000000"
     * with 9 decimals gives "1.5". Zero always returns "0", even when the decimals are unknown.
     * Otherwise, unknown or negative decimals, or a raw value that is not an integer, give null.
     * toPlainString avoids exponent forms such as "1E+3".
     */
    private fun formatDisplayValue(rawValue: String?, decimals: Int?): String? {
        if (rawValue.isNullOrBlank()) return null
        val value = rawValue.toBigIntegerOrNull() ?: return null
        if (value == BigInteger.ZERO) return "0"
        if (decimals == null || decimals < 0) return null
        return runCatching {
            val decimal = BigDecimal(value)
            val scaled = decimal.movePointLeft(decimals).stripTrailingZeros()
            scaled.toPlainString()
        }.getOrNull()
    }
}
