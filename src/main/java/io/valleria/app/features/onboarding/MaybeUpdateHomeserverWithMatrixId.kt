/*
 * Parses the input as a Matrix user ID for the continuation, and input that cannot be parsed
 * throws IllegalStateException.
 */
package io.valleria.app.features.onboarding

import matrix.MatrixIdParser

private suspend fun maybeUpdateHomeserverWithMatrixId(
    userNameOrMatrixId: String,
    continuation: suspend (String) -> Unit,
) {
    val userId = MatrixIdParser.parseUserId(userNameOrMatrixId) ?: error("unexpected non matrix id")
    continuation(userId)
}
