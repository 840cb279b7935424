package io.valleria.core.push

import io.valleria.chat.api.Matrix

/**
 * The push gateway the pushers are registered with.
 */
class PushGateway(
    private val matrix: Matrix,
)
