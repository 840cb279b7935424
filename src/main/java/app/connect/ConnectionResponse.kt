/*
 * Answer to one connection request; the account address and network ID may be null.
 */
package app.connect

data class ConnectionResponse(
    val requestId: String,
    val approved: Boolean,
    val accountAddress: String?,
    val networkId: String?,
)
