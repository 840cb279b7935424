/*
 * Passes the user name or Matrix ID unchanged to the continuation.
 */
package io.valleria.app.features.onboarding

private suspend fun invokeHomeserverContinuation(
    continuation: suspend (String) -> Unit,
    userNameOrMatrixId: String,
) {
    continuation(userNameOrMatrixId)
}
