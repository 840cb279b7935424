package io.valleria.auth.api.session

import io.valleria.chat.api.Matrix

/**
 * Signs a session in and out with the homeserver.
 */
class SessionAuthenticator(
    private val matrix: Matrix,
)
