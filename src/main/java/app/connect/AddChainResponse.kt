/*
 * Approve-or-reject answer, carrying the same requestId field as AddChainRequest.
 */
package app.connect

data class AddChainResponse(
    val requestId: String,
    val approved: Boolean
)
