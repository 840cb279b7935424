/*
 * Immutable value describing an origin's request to connect to one named account on a network.
 */
package app.connect

import com.callezo.walletsdk.dapp.dialogs.SecurityLevel

/**
 * Permissions is typed List<*>, so its elements read back as Any? and carry no element type.
 */
data class ConnectionRequest(
    val requestId: String,
    val origin: String,
    val faviconUrl: String?,
    val networkName: String,
    val networkIcon: String?,
    val accountName: String,
    val accountAddress: String,
    val permissions: List<*>,
    val securityLevel: SecurityLevel
)
