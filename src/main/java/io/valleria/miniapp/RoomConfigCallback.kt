/*
 * Delivers the host's room config reply to the suspended caller as (true, reply) and sets the flag
 * that stops the later (false, null) fallback.
 */
package io.valleria.miniapp

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class RoomConfigCallback(
    private val continuation: Continuation<Pair<Boolean, String?>>,
    private val ref: Ref.BooleanRef
) : (String) -> Unit {
    fun onResult(update: String) {
        continuation.resume(true to update)
        ref.element = true
    }

    override fun invoke(p1: String) {
        onResult(p1)
    }
}
