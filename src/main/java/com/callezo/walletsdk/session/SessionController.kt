/*
 * Turns wallet operations (connect, disconnect, portfolio value, balance lookups and arbitrary
 * host methods) into JSON-RPC requests and maps the asynchronous replies back into SessionResult
 * values or callback strings. Every request to the host goes through sendRequest, which wraps it
 * in an envelope whose scope depends on whether the chain is Solana. The session store is the
 * shared state: a successful connect writes it, disconnect resets it, and the balance and
 * portfolio calls read it to fill in a missing chain, chain ID or address. The JSON-facing methods
 * near the end parse option strings, delegate to the typed methods, and serialize their results
 * back into JSON for a RequestCallback.
 */
package com.callezo.walletsdk.session

import app.wallet.bridge.BalanceInfo
import app.wallet.bridge.BalanceOptions
import app.wallet.bridge.HostRpcBridge
import app.wallet.bridge.PortfolioValueInfo
import app.wallet.bridge.RequestCallback
import app.wallet.bridge.SessionInfo
import app.wallet.bridge.WalletError
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own. Connection state lives in sessionStore, transport goes through
 * hostRpcBridge, and balanceService builds balance requests and parses their replies.
 */
internal class SessionController(
    private val hostRpcBridge: HostRpcBridge,
    private val sessionStore: WalletSessionStore,
    private val balanceService: BalanceResponseParser
) {
    /**
     * Checks the reply in a fixed order: transport error, then blank body, then an "error" member,
     * then a missing address. The session store is written only when all four checks pass, so a
     * failed connect leaves any earlier session untouched. Solana uses "connect"; every other
     * chain uses "eth_requestAccounts".
     */
    fun requestConnect(chain: Chain, callback: (SessionResult<SessionInfo>) -> Unit) {
        val method = if (chain == Chain.SOLANA) "connect" else "eth_requestAccounts"
        sendRequest(method, "[]", chain) { response, error ->
            if (error != null) {
                callback(
                    SessionResult.Failure(
                        WalletError("CONNECT_FAILED", error, response)
                    )
                )
                return@sendRequest
            }

            if (response.isNullOrBlank()) {
                callback(
                    SessionResult.Failure(
                        WalletError("CONNECT_FAILED", "Empty connect result")
                    )
                )
                return@sendRequest
            }

            // runCatching keeps a non-JSON body from failing here. parsed is then null and
            // extractAddress also returns null, so such a reply ends as CONNECT_NO_ADDRESS rather
            // than as a parse error.
            val parsed = runCatching { JSONObject(response) }.getOrNull()
            if (parsed?.has("error") == true) {
                callback(
                    SessionResult.Failure(
                        WalletError("CONNECT_RPC_ERROR", parsed.optJSONObject("error")?.optString("message", "RPC error") ?: "RPC error", response)
                    )
                )
                return@sendRequest
            }

            val address = extractAddress(response, chain.network)
            if (address.isNullOrBlank()) {
                callback(
                    SessionResult.Failure(
                        WalletError("CONNECT_NO_ADDRESS", "Connect succeeded but no address returned", response)
                    )
                )
                return@sendRequest
            }

            // The store is updated before the callback runs, and the Success payload is read back
            // from the store rather than built from the reply. Callers therefore see the same
            // state that getState and getConnectedState will return afterwards.
            sessionStore.connect(chain.network, chain.chainId, address)
            callback(SessionResult.Success(sessionStore.getState()))
        }
    }

    fun requestDisconnect(callback: (SessionResult<Unit>) -> Unit) {
        // The chain is derived from the stored session network, so the revoke call targets the
        // chain that was connected rather than one the caller picks.
        val chain = Chain.fromNetwork(sessionStore.session.network)
        val method = if (chain == Chain.SOLANA) "disconnect" else "wallet_revokePermissions"
        // For non-Solana chains the single param object names the eth_accounts permission to
        // revoke.
        val params = if (chain == Chain.SOLANA) "[]" else "[{\"eth_accounts\":{}}]"
        sendRequest(method, params, chain) { response, error ->
            // The local session is cleared whatever the host answers.
            sessionStore.resetSession()
            if (error != null) {
                callback(
                    SessionResult.Failure(
                        WalletError("DISCONNECT_RPC_FAILED", error, response)
                    )
                )
                return@sendRequest
            }
            // A blank reply, or one that is not valid JSON, counts as success. Only a parsed
            // object that carries an "error" member is reported as a failure, and the session is
            // already cleared by then in every case.
            if (!response.isNullOrBlank()) {
                try {
                    val parsed = JSONObject(response)
                    if (parsed.has("error")) {
                        callback(
                            SessionResult.Failure(
                                WalletError(
                                    code = "DISCONNECT_RPC_ERROR",
                                    message = parsed.optJSONObject("error")?.optString("message", "RPC error") ?: "RPC error",
                                    rawJson = response
                                )
                            )
                        )
                        return@sendRequest
                    }
                } catch (_: Exception) {
                }
            }
            callback(SessionResult.Success(Unit))
        }
    }

    /**
     * Passes the caller's callback straight to the bridge, so the raw response and error strings
     * come back unchanged. network takes precedence over chainId when both are given, and null
     * params become an empty array.
     */
    fun requestHostMethod(
        method: String,
        paramsJson: String?,
        network: String?,
        chainId: String?,
        callback: RequestCallback
    ) {
        val chain = Chain.fromNetwork(network ?: chainId)
        sendRequest(method, paramsJson ?: "[]", chain, callback)
    }

    /**
     * An explicit chain wins; otherwise the chain comes from the stored session network. That
     * chain picks the envelope scope and is echoed back in the result.
     */
    fun getPortfolioValue(chain: Chain?, callback: (SessionResult<PortfolioValueInfo>) -> Unit) {
        val resolvedChain = chain ?: Chain.fromNetwork(sessionStore.session.network)
        sendRequest("host_getPortfolioValue", "[]", resolvedChain) { response, error ->
            if (error != null || response.isNullOrBlank()) {
                callback(
                    SessionResult.Failure(
                        WalletError(
                            "PORTFOLIO_REQUEST_FAILED",
                            error ?: "Empty portfolio response",
                            response
                        )
                    )
                )
                return@sendRequest
            }
            try {
                val parsed = JSONObject(response)
                if (parsed.has("error")) {
                    callback(
                        SessionResult.Failure(
                            WalletError(
                                code = "PORTFOLIO_RPC_ERROR",
                                message = parsed.optJSONObject("error")?.optString("message", "RPC error") ?: "RPC error",
                                rawJson = response
                            )
                        )
                    )
                    return@sendRequest
                }
                // A missing or non-object "result" becomes an empty object, so every field falls
                // back to its default: null IDs, false for isAllNetworks and "0" for the fiat
                // values. For example, {"result":{"totalFiatValue":"12.5"}} yields totalFiatValue
                // "12.5" with tokensFiatValue and smallBalanceTokensFiatValue both "0".
                val result = parsed.optJSONObject("result") ?: JSONObject()
                callback(
                    SessionResult.Success(
                        PortfolioValueInfo(
                            chain = resolvedChain,
                            networkId = result.optString("networkId", null),
                            accountId = result.optString("accountId", null),
                            isAllNetworks = result.optBoolean("isAllNetworks", false),
                            totalFiatValue = result.optString("totalFiatValue", "0"),
                            tokensFiatValue = result.optString("tokensFiatValue", "0"),
                            smallBalanceTokensFiatValue = result.optString("smallBalanceTokensFiatValue", "0"),
                            rawResultJson = result.toString()
                        )
                    )
                )
            } catch (error: Exception) {
                callback(
                    SessionResult.Failure(
                        WalletError(
                            code = "PORTFOLIO_PARSE_ERROR",
                            message = error.message ?: "Parse error",
                            rawJson = response
                        )
                    )
                )
            }
        }
    }

    /**
     * Takes no chain argument, so the envelope always uses the stored session's chain.
     * isAllNetworks is set to true whatever the host returns.
     */
    fun getPortfolioValueAllNetworks(callback: (SessionResult<PortfolioValueInfo>) -> Unit) {
        val chain = Chain.fromNetwork(sessionStore.session.network)
        sendRequest("host_getPortfolioValueAllNetworks", "[]", chain) { response, error ->
            if (error != null || response.isNullOrBlank()) {
                callback(
                    SessionResult.Failure(
                        WalletError(
                            "PORTFOLIO_ALL_NETWORKS_REQUEST_FAILED",
                            error ?: "Empty all-networks portfolio response",
                            response
                        )
                    )
                )
                return@sendRequest
            }
            try {
                val parsed = JSONObject(response)
                if (parsed.has("error")) {
                    callback(
                        SessionResult.Failure(
                            WalletError(
                                code = "PORTFOLIO_ALL_NETWORKS_RPC_ERROR",
                                message = parsed.optJSONObject("error")?.optString("message", "RPC error") ?: "RPC error",
                                rawJson = response
                            )
                        )
                    )
                    return@sendRequest
                }
                val result = parsed.optJSONObject("result") ?: JSONObject()
                callback(
                    SessionResult.Success(
                        PortfolioValueInfo(
                            chain = chain,
                            networkId = result.optString("networkId", null),
                            accountId = result.optString("accountId", null),
                            isAllNetworks = true,
                            totalFiatValue = result.optString("totalFiatValue", "0"),
                            tokensFiatValue = result.optString("tokensFiatValue", "0"),
                            smallBalanceTokensFiatValue = result.optString("smallBalanceTokensFiatValue", "0"),
                            rawResultJson = result.toString()
                        )
                    )
                )
            } catch (error: Exception) {
                callback(
                    SessionResult.Failure(
                        WalletError(
                            code = "PORTFOLIO_ALL_NETWORKS_PARSE_ERROR",
                            message = error.message ?: "Parse error",
                            rawJson = response
                        )
                    )
                )
            }
        }
    }

    /**
     * Rejects a blank token before anything is sent, then takes the host_getBalanceBySearch path.
     * requestTokenBalance applies the same guard but takes the fetchBalance path.
     */
    fun requestBalanceSearch(
        chain: Chain?,
        address: String?,
        tokenAddress: String,
        callback: (SessionResult<BalanceInfo>) -> Unit
    ) {
        if (tokenAddress.isBlank()) {
            callback(
                SessionResult.Failure(
                    WalletError("INVALID_TOKEN_ADDRESS", "tokenAddress is required")
                )
            )
            return
        }
        searchBalances(chain, address, tokenAddress, callback)
    }

    fun requestTokenBalance(
        chain: Chain?,
        address: String?,
        tokenAddress: String,
        callback: (SessionResult<BalanceInfo>) -> Unit
    ) {
        if (tokenAddress.isBlank()) {
            callback(
                SessionResult.Failure(
                    WalletError("INVALID_TOKEN_ADDRESS", "tokenAddress is required")
                )
            )
            return
        }
        fetchBalance(chain, address, tokenAddress, callback)
    }

    /**
     * Fills each missing option from the session: the chain from the session network, the chain ID
     * from the chain or else the session, and the address from the argument or else the session.
     * tokenAddress may be null here, unlike in the two request methods that call this one.
     */
    fun fetchBalance(
        chain: Chain?,
        address: String?,
        tokenAddress: String?,
        callback: (SessionResult<BalanceInfo>) -> Unit
    ) {
        val session = sessionStore.session
        val resolvedChain = chain ?: Chain.fromNetwork(session.network)
        val options = BalanceOptions(
            network = resolvedChain.network,
            chainId = resolvedChain.chainId ?: session.chainId,
            address = address ?: session.address,
            tokenAddress = tokenAddress
        )
        // balanceService decides both the RPC method and its params. A null request means the
        // options were insufficient, and the caller gets INVALID_BALANCE_OPTIONS without any host
        // call.
        val request = balanceService.buildRequest(options, session)
        if (request == null) {
            callback(
                SessionResult.Failure(
                    WalletError("INVALID_BALANCE_OPTIONS", "Missing address or chain context")
                )
            )
            return
        }
        sendRequest(request.method, request.paramsJson, resolvedChain) { response, error ->
            if (error != null || response.isNullOrBlank()) {
                callback(
                    SessionResult.Failure(
                        WalletError("BALANCE_REQUEST_FAILED", error ?: "Empty balance response", response)
                    )
                )
                return@sendRequest
            }
            // Parsing happens here only to detect an "error" member. The raw string, not the
            // parsed object, is what gets handed to parseBalanceResult.
            val parsed = try {
                JSONObject(response)
            } catch (parseError: Exception) {
                callback(
                    SessionResult.Failure(
                        WalletError("BALANCE_PARSE_ERROR", parseError.message ?: "Parse error", response)
                    )
                )
                return@sendRequest
            }
            if (parsed.has("error")) {
                callback(
                    SessionResult.Failure(
                        WalletError("BALANCE_RPC_ERROR", parsed.optJSONObject("error")?.optString("message", "RPC error") ?: "RPC error", response)
                    )
                )
                return@sendRequest
            }
            // The session is read again when the reply arrives, so a connect or disconnect that
            // completes while the request is in flight changes what the parser receives.
            callback(SessionResult.Success(balanceService.parseBalanceResult(response, options, sessionStore.session)))
        }
    }

    /**
     * Builds a one-element params array such as
     * [{"networkId":N,"accountAddress":"A","contractList":["T"]}]. contractList is added only when
     * a token is given, so getBalance with no token searches the account without a contract
     * filter.
     */
    private fun searchBalances(
        chain: Chain?,
        address: String?,
        tokenAddress: String?,
        callback: (SessionResult<BalanceInfo>) -> Unit
    ) {
        val session = sessionStore.session
        val resolvedChain = chain ?: Chain.fromNetwork(session.network)
        val targetAddress = address ?: session.address
        // Only the address is validated on this path; the chain always resolves, either from the
        // argument or from the session network.
        if (targetAddress.isNullOrBlank()) {
            callback(
                SessionResult.Failure(
                    WalletError("INVALID_BALANCE_OPTIONS", "Missing address or chain context")
                )
            )
            return
        }

        val params = JSONArray().put(
            JSONObject().apply {
                put("networkId", resolvedChain.networkId)
                put("accountAddress", targetAddress)
                if (!tokenAddress.isNullOrBlank()) {
                    put("contractList", JSONArray().put(tokenAddress))
                }
            }
        )

        sendRequest("host_getBalanceBySearch", params.toString(), resolvedChain) { response, error ->
            if (error != null || response.isNullOrBlank()) {
                callback(
                    SessionResult.Failure(
                        WalletError("BALANCE_SEARCH_REQUEST_FAILED", error ?: "Empty balance search response", response)
                    )
                )
                return@sendRequest
            }
            val parsed = try {
                JSONObject(response)
            } catch (parseError: Exception) {
                callback(
                    SessionResult.Failure(
                        WalletError("BALANCE_SEARCH_PARSE_ERROR", parseError.message ?: "Parse error", response)
                    )
                )
                return@sendRequest
            }
            if (parsed.has("error")) {
                callback(
                    SessionResult.Failure(
                        WalletError("BALANCE_SEARCH_RPC_ERROR", parsed.optJSONObject("error")?.optString("message", "RPC error") ?: "RPC error", response)
                    )
                )
                return@sendRequest
            }
            // The Success value is built from the chain, address and token resolved before the
            // request, not from the session at reply time.
            callback(
                SessionResult.Success(
                    balanceService.parseTokenBalance(response, resolvedChain, targetAddress, tokenAddress)
                )
            )
        }
    }

    // Wraps the JSON-RPC call in the envelope the host expects.
    private fun sendRequest(
        method: String,
        paramsJson: String,
        chain: Chain,
        callback: RequestCallback
    ) {
        // Solana goes under the "solana" scope; every other chain goes under "ethereum".
        val scope = if (chain == Chain.SOLANA) "solana" else "ethereum"
        // Malformed paramsJson silently becomes an empty array, so a caller mistake sends the
        // method with no params instead of failing locally.
        val params = parseParamsArray(paramsJson)
        val envelope = JSONObject().apply {
            put("type", "REQUEST")
            put("scope", scope)
            put("origin", "https://app.example")
            put("fullUrl", "https://app.example/rpc")
            put("data", JSONObject().apply {
                put("jsonrpc", "2.0")
                put("method", method)
                put("params", params)
                // chainId and network are included inside data only for non-Solana chains. With
                // org.json, putting a null value removes the key, so a chain without a chainId
                // sends no chainId field.
                if (chain != Chain.SOLANA) {
                    put("chainId", chain.chainId)
                    put("network", chain.network)
                }
            })
        }
        // The envelope is serialized to a string for the bridge, which from this point owns the
        // callback and decides when it fires.
        hostRpcBridge.sendRequest(envelope.toString(), callback)
    }

    /**
     * Used only by sendRequest; swallowing the exception is what makes bad params degrade to [].
     */
    private fun parseParamsArray(paramsJson: String): JSONArray {
        return try {
            JSONArray(paramsJson)
        } catch (_: Exception) {
            JSONArray()
        }
    }

    /**
     * Takes the first element when result is an array, for example {"result":["abc"]} gives "abc".
     * An object result is read only for the "solana" network, from publicKey. Any other shape, or
     * invalid JSON, returns null.
     */
    private fun extractAddress(response: String, network: String?): String? {
        return try {
            val json = JSONObject(response)
            val result = json.opt("result")
            when {
                result is JSONArray -> result.optString(0, null)
                result is JSONObject && network == "solana" -> result.optString("publicKey", null)
                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Hides a disconnected state behind null, so callers test for null instead of checking
     * isConnected.
     */
    fun getConnectedState(): SessionInfo? {
        val state = sessionStore.getState()
        return if (state.isConnected) state else null
    }

    /**
     * Answers synchronously from the store with no host round trip; the error argument is always
     * null.
     */
    fun getSessionInfo(callback: RequestCallback) {
        callback.onResult(sessionStore.sessionToJson(), null)
    }

    /**
     * A null or blank chainJson leaves network null, which is then passed to Chain.fromNetwork.
     * Malformed JSON reports the parse message and sends nothing.
     */
    fun connect(chainJson: String?, callback: RequestCallback) {
        val network = try {
            chainJson?.takeIf { it.isNotBlank() }?.let { JSONObject(it).optString("network", null) }
        } catch (parseError: Exception) {
            callback.onResult(null, parseError.message ?: "Invalid chain options")
            return
        }
        val chain = Chain.fromNetwork(network)
        requestConnect(chain) { result ->
            when (result) {
                is SessionResult.Success -> {
                    // Flattens the stored SessionInfo into the JSON shape returned to the host
                    // caller.
                    val data = JSONObject().apply {
                        put("connected", result.data.isConnected)
                        put("network", result.data.chain.network)
                        put("chainId", result.data.chainId)
                        put("address", result.data.address)
                        put("connectedAt", result.data.connectedAt)
                    }
                    callback.onResult(data.toString(), null)
                }
                is SessionResult.Failure -> callback.onResult(result.error.rawJson, result.error.message)
            }
        }
    }

    /**
     * Always reports connected=false, even on failure, which matches requestDisconnect having
     * already reset the local session.
     */
    fun disconnect(callback: RequestCallback) {
        requestDisconnect { result ->
            when (result) {
                is SessionResult.Success -> callback.onResult(JSONObject().put("connected", false).toString(), null)
                is SessionResult.Failure -> callback.onResult(JSONObject().put("connected", false).toString(), result.error.message)
            }
        }
    }

    fun getBalance(optionsJson: String?, callback: RequestCallback) {
        // A blank or unparseable options string silently falls back to a default BalanceOptions,
        // so lookups then rely on session values. The network is normalized by balanceService
        // before Chain.fromNetwork sees it.
        val options = optionsJson?.takeIf { it.isNotBlank() }
            ?.let { json -> runCatching { JSONObject(json) }.getOrNull() }
            ?.let { parsed ->
                BalanceOptions(
                    network = balanceService.normalizeChain(parsed.optString("network", null)),
                    chainId = parsed.optString("chainId", null),
                    address = parsed.optString("address", null),
                    tokenAddress = parsed.optString("tokenAddress", null)
                )
            } ?: BalanceOptions()

        // Routes to the search endpoint, so the token is optional here and the chain ID option is
        // not used.
        searchBalances(Chain.fromNetwork(options.network), options.address, options.tokenAddress) { result ->
            when (result) {
                is SessionResult.Success -> {
                    val data = JSONObject().apply {
                        put("network", result.data.chain.network)
                        put("chainId", result.data.chainId)
                        put("address", result.data.address)
                        put("tokenAddress", result.data.tokenAddress)
                        put("rawValue", result.data.rawValue)
                        put("decimals", result.data.decimals)
                        put("displayValue", result.data.displayValue)
                        // rpcResponse is nested as a parsed object rather than as an escaped
                        // string.
                        put("rpcResponse", JSONObject(result.data.rpcResponseJson))
                    }
                    callback.onResult(data.toString(), null)
                }
                is SessionResult.Failure -> callback.onResult(result.error.rawJson, result.error.message)
            }
        }
    }

    /**
     * Same option parsing as getBalance, but it goes through fetchBalance, so balanceService
     * builds the request and the chainId option is honored.
     */
    fun getRpcBalance(optionsJson: String?, callback: RequestCallback) {
        val options = optionsJson?.takeIf { it.isNotBlank() }
            ?.let { json -> runCatching { JSONObject(json) }.getOrNull() }
            ?.let { parsed ->
                BalanceOptions(
                    network = balanceService.normalizeChain(parsed.optString("network", null)),
                    chainId = parsed.optString("chainId", null),
                    address = parsed.optString("address", null),
                    tokenAddress = parsed.optString("tokenAddress", null)
                )
            } ?: BalanceOptions()

        fetchBalance(Chain.fromNetwork(options.network), options.address, options.tokenAddress) { result ->
            when (result) {
                is SessionResult.Success -> {
                    val data = JSONObject().apply {
                        put("network", result.data.chain.network)
                        put("chainId", result.data.chainId)
                        put("address", result.data.address)
                        put("tokenAddress", result.data.tokenAddress)
                        put("rawValue", result.data.rawValue)
                        put("decimals", result.data.decimals)
                        put("displayValue", result.data.displayValue)
                        put("rpcResponse", JSONObject(result.data.rpcResponseJson))
                    }
                    callback.onResult(data.toString(), null)
                }
                is SessionResult.Failure -> callback.onResult(result.error.rawJson, result.error.message)
            }
        }
    }

    /**
     * Same option parsing as getBalance, but a missing token is rejected up front with the bare
     * code string as the error and a null result.
     */
    fun getTokenBalance(optionsJson: String?, callback: RequestCallback) {
        val options = optionsJson?.takeIf { it.isNotBlank() }
            ?.let { json -> runCatching { JSONObject(json) }.getOrNull() }
            ?.let { parsed ->
                BalanceOptions(
                    network = balanceService.normalizeChain(parsed.optString("network", null)),
                    chainId = parsed.optString("chainId", null),
                    address = parsed.optString("address", null),
                    tokenAddress = parsed.optString("tokenAddress", null)
                )
            } ?: BalanceOptions()

        val tokenAddress = options.tokenAddress
        if (tokenAddress.isNullOrBlank()) {
            callback.onResult(null, "INVALID_TOKEN_ADDRESS")
            return
        }

        // requestTokenBalance repeats the blank check, which cannot fail here, then takes the
        // fetchBalance path.
        requestTokenBalance(Chain.fromNetwork(options.network), options.address, tokenAddress) { result ->
            when (result) {
                is SessionResult.Success -> {
                    val data = JSONObject().apply {
                        put("network", result.data.chain.network)
                        put("chainId", result.data.chainId)
                        put("address", result.data.address)
                        put("tokenAddress", result.data.tokenAddress)
                        put("rawValue", result.data.rawValue)
                        put("decimals", result.data.decimals)
                        put("displayValue", result.data.displayValue)
                        put("rpcResponse", JSONObject(result.data.rpcResponseJson))
                    }
                    callback.onResult(data.toString(), null)
                }
                is SessionResult.Failure -> callback.onResult(result.error.rawJson, result.error.message)
            }
        }
    }

    /**
     * Forwards a reply from the host to the bridge, identified by bridge and request IDs, and
     * returns the bridge's Boolean unchanged.
     */
    fun respondToRequest(bridgeId: String, requestId: String, response: String?, error: String?): Boolean {
        return hostRpcBridge.handleResponse(bridgeId, requestId, response, error)
    }

    fun isConnected(): Boolean = sessionStore.isConnected()

    /**
     * Only flushes the bridge queue; the session store is left as it is.
     */
    fun reloadHost() {
        hostRpcBridge.flushQueue()
    }
}
