/*
 * Single-method contract that resolves a value, given a Kotlin coroutine Continuation.
 */
package app.resolve;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(Continuation continuation);
}
