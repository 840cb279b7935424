package io.valleria.app.features.home.room.list

import androidx.lifecycle.Observer

/**
 * An [Observer] that forwards each value to [function]. Two instances are equal when they wrap
 * the same function.
 */
internal class RoomListFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Two wrappers around one lambda instance compare equal and count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is RoomListFragmentObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
