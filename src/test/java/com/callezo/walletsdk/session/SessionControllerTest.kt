/*
 * Robolectric tests of SessionController talking to the wallet host through a HostRpcBridge whose
 * sender records each request envelope and answers it at once. They check the method, scope and
 * chainId put in each envelope, how results and errors reach the caller's callback, and that a
 * connect is kept in WalletSessionStore where a new store instance reads it back.
 */
package com.callezo.walletsdk.session

import android.os.Handler
import android.os.Looper
import app.wallet.bridge.HostRpcBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallet host is played by [answer]: it sees each request envelope and returns the reply JSON. */
@RunWith(RobolectricTestRunner::class)
class SessionControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by each test before its call, and replaced between calls within a test.
     */
    private lateinit var answer: (JSONObject) -> String
    private val requests = mutableListOf<JSONObject>()
    private lateinit var bridge: HostRpcBridge
    private lateinit var controller: SessionController

    @Before
    fun setUp() {
        // The sender lambda reads the bridge property only when called, after this assignment, so
        // it can feed the reply back through handleResponse.
        bridge = HostRpcBridge({ true }, { bridgeId, requestId, json ->
            val request = JSONObject(json)
            requests += request
            bridge.handleResponse(bridgeId, requestId, answer(request), null)
        }, Handler(Looper.getMainLooper()))
        controller = SessionController(bridge, WalletSessionStore(context), BalanceResponseParser())
    }

    /**
     * Runs one controller call with a callback that stores the result and error pair, idles the
     * main looper so posted work finishes, and fails with a NullPointerException if the callback
     * never ran.
     */
    private fun call(block: ((String?, String?) -> Unit) -> Unit): Pair<String?, String?> {
        var outcome: Pair<String?, String?>? = null
        block { result, error -> outcome = result to error }
        shadowOf(Looper.getMainLooper()).idle()
        return outcome!!
    }

    @Test
    fun connectIsPersistedAndRestoredThenDisconnectClearsIt() {
        answer = { JSONObject().put("result", JSONObject().put("publicKey", "So1Addr")).toString() }

        // Network "sol" is expected to go out in the solana scope as a connect, with the reply's
        // publicKey returned as address.
        val (result, error) = call { cb -> controller.connect("{\"network\":\"sol\"}", cb) }

        assertNull(error)
        assertEquals("So1Addr", JSONObject(result!!).getString("address"))
        assertEquals("connect", requests.last().getJSONObject("data").getString("method"))
        assertEquals("solana", requests.last().getString("scope"))
        // A new store instance reads the session back, so it is not held only in the controller's
        // own store object.
        val restored = WalletSessionStore(context).getState()
        assertTrue(restored.isConnected)
        assertEquals(Chain.SOLANA, restored.chain)
        assertEquals("So1Addr", restored.address)

        answer = { JSONObject().put("result", true).toString() }
        call { cb -> controller.disconnect(cb) }
        assertEquals("disconnect", requests.last().getJSONObject("data").getString("method"))
        assertFalse(WalletSessionStore(context).getState().isConnected)
    }

    @Test
    fun connectRejectedByTheWalletKeepsNoSession() {
        answer = { JSONObject().put("error", JSONObject().put("code", 4001).put("message", "User rejected")).toString() }

        // With no params, connect uses eth_requestAccounts; the wallet's error message becomes the
        // callback's error and no session is kept.
        val (_, error) = call { cb -> controller.connect(null, cb) }

        assertEquals("User rejected", error)
        assertEquals("eth_requestAccounts", requests.last().getJSONObject("data").getString("method"))
        assertFalse(controller.isConnected())
    }

    @Test
    fun evmNativeAndSolanaTokenBalancesAreParsed() {
        answer = { JSONObject().put("result", "0x1bc16d674ec80000").toString() }
        // Network "bsc" is expected to be sent as chainId "56" with eth_getBalance.
        val (evm, _) = call { cb -> controller.getRpcBalance("{\"network\":\"bsc\",\"address\":\"0xAbC\"}", cb) }
        val evmJson = JSONObject(evm!!)
        assertEquals("eth_getBalance", requests.last().getJSONObject("data").getString("method"))
        assertEquals("56", requests.last().getJSONObject("data").getString("chainId"))
        // The hex result comes back in decimal as rawValue; displayValue "2" is that value divided
        // by 10^18.
        assertEquals("2000000000000000000", evmJson.getString("rawValue"))
        assertEquals("2", evmJson.getString("displayValue"))

        // Builds one token account entry in the parsed shape the parser reads, with an amount and
        // 6 decimals.
        fun account(amount: String) = JSONObject().put("account", JSONObject().put("data", JSONObject().put("parsed",
            JSONObject().put("info", JSONObject().put("tokenAmount", JSONObject().put("amount", amount).put("decimals", 6))))))
        answer = { JSONObject().put("result", JSONObject().put("value", org.json.JSONArray().put(account("1500000")).put(account("250000")))).toString() }
        val (sol, _) = call { cb -> controller.getRpcBalance("{\"network\":\"solana\",\"address\":\"So1Addr\",\"tokenAddress\":\"Mint1\"}", cb) }
        val solJson = JSONObject(sol!!)
        assertEquals("getTokenAccountsByOwner", requests.last().getJSONObject("data").getString("method"))
        // Amounts of all token accounts are summed: 1500000 + 250000 = 1750000, shown with 6
        // decimals as 1.75.
        assertEquals("1750000", solJson.getString("rawValue"))
        assertEquals(6, solJson.getInt("decimals"))
        assertEquals("1.75", solJson.getString("displayValue"))
        // An owner with no account for the token holds none of it.
        answer = { JSONObject().put("result", JSONObject().put("value", org.json.JSONArray())).toString() }
        val (none, _) = call { cb -> controller.getRpcBalance("{\"network\":\"solana\",\"address\":\"So1Addr\",\"tokenAddress\":\"Mint1\"}", cb) }
        assertEquals("0", JSONObject(none!!).getString("displayValue"))
    }

    @Test
    fun aBalanceReplyThatIsNotJsonReachesTheCallerAsAnError() {
        answer = { "not json" }
        val (raw, error) = call { cb -> controller.getRpcBalance("{\"network\":\"bsc\",\"address\":\"0xAbC\"}", cb) }
        // A reply that is not JSON comes back unchanged as the result, together with a non-empty
        // error.
        assertEquals("not json", raw)
        assertTrue(!error.isNullOrEmpty())
    }
}
