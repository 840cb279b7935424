/*
 * Keeps the wallet session in memory and mirrors it to private SharedPreferences, so a connection
 * survives a process restart. The in-memory state is loaded from preferences once, at
 * construction. connect replaces it and writes it back, while resetSession replaces it with an
 * empty state and removes the stored keys. getState, isConnected and sessionToJson only read the
 * current snapshot.
 */
package com.callezo.walletsdk.session

import android.content.Context
import android.content.SharedPreferences
import app.wallet.bridge.SessionInfo
import app.wallet.bridge.WalletSessionState
import org.json.JSONObject

class WalletSessionStore(context: Context) {

    /**
     * Uses the application context, so the store does not hold on to an Activity.
     */
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Volatile, so a session assigned on one thread is seen by readers on other threads. Readers
     * copy it to a local first, so all fields come from one snapshot. Only connect and
     * resetSession replace it.
     */
    @Volatile
    var session: WalletSessionState = loadSession()
        private set

    fun resetSession() {
        session = WalletSessionState()
        clearPersistedSession()
    }

    /**
     * Removes only the stored keys; the in-memory session stays as it is until resetSession or
     * connect replaces it.
     */
    fun clearPersistedSession() {
        prefs.edit()
            .remove(Keys.CONNECTED)
            .remove(Keys.NETWORK)
            .remove(Keys.CHAIN_ID)
            .remove(Keys.ADDRESS)
            .remove(Keys.CONNECTED_AT)
            .apply()
    }

    fun getState(): SessionInfo {
        val s = session
        return SessionInfo(
            isConnected = s.connected,
            chain = Chain.fromNetwork(s.network),
            chainId = s.chainId,
            address = s.address,
            connectedAt = s.connectedAt,
        )
    }

    fun isConnected(): Boolean = session.connected

    private fun loadSession(): WalletSessionState {
        val connected = prefs.getBoolean(Keys.CONNECTED, false)
        val network = prefs.getString(Keys.NETWORK, null)
        val chainId = prefs.getString(Keys.CHAIN_ID, null)
        val address = prefs.getString(Keys.ADDRESS, null)
        // A stored -1, or any value that is not above zero, reads back as null.
        val connectedAt = prefs.getLong(Keys.CONNECTED_AT, -1L).takeIf { it > 0 }

        return WalletSessionState(
            connected = connected,
            network = network,
            chainId = chainId,
            address = address,
            connectedAt = connectedAt,
        )
    }

    /**
     * apply writes asynchronously. A null connectedAt is stored as -1, which loadSession maps back
     * to null.
     */
    private fun saveSession(state: WalletSessionState) {
        val editor = prefs.edit()
            .putBoolean(Keys.CONNECTED, state.connected)
            .putString(Keys.NETWORK, state.network)
            .putString(Keys.CHAIN_ID, state.chainId)
            .putString(Keys.ADDRESS, state.address)

        if (state.connectedAt != null) {
            editor.putLong(Keys.CONNECTED_AT, state.connectedAt)
        } else {
            editor.putLong(Keys.CONNECTED_AT, -1L)
        }

        editor.apply()
    }

    /**
     * Stamps connectedAt with the current epoch milliseconds and persists at once. Network, chain
     * id and address are stored as given, nulls included.
     */
    fun connect(network: String?, chainId: String?, address: String?) {
        session = WalletSessionState(
            connected = true,
            network = network,
            chainId = chainId,
            address = address,
            connectedAt = System.currentTimeMillis(),
        )
        saveSession(session)
    }

    fun sessionToJson(): String {
        val s = session
        return JSONObject().apply {
            put("connected", s.connected)
            put("network", s.network)
            put("chainId", s.chainId)
            put("address", s.address)
            // Null fields are dropped from the JSON, because put with a null value removes the
            // key.
            put("connectedAt", s.connectedAt)
        }.toString()
    }

    companion object {
        private const val PREFS_NAME = "twokey_wallet_session_store"
    }

    private object Keys {
        const val CONNECTED = "connected"
        const val NETWORK = "network"
        const val CHAIN_ID = "chain_id"
        const val ADDRESS = "address"
        const val CONNECTED_AT = "connected_at"
    }
}
