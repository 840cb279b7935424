/*
 * Approve-or-reject answer, carrying the same requestId field as TransactionRequest.
 */
package app.connect

data class TransactionResponse(
    val requestId: String,
    val approved: Boolean
)
