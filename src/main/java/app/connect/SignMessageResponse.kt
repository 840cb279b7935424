/*
 * Approve-or-reject answer, carrying the same requestId field as SignMessageRequest.
 */
package app.connect

data class SignMessageResponse(
    val requestId: String,
    val approved: Boolean
)
