/*
 * Wraps an AtomicOnceValue seeded with true; isEnabled reports whether its take() result equals
 * true.
 */
package io.valleria.core.utils

class BooleanFlagHolder {
    private val state = AtomicOnceValue(true)

    fun isEnabled(): Boolean {
        return state.take() == true
    }
}
