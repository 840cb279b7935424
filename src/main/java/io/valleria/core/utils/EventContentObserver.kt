/*
 * A LiveData observer that passes a OnceValue's content to the callback only when take() returns
 * non-null.
 */
package io.valleria.core.utils

import androidx.lifecycle.Observer

class EventContentObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) : Observer<OnceValue<T>> {

    fun dispatch(value: OnceValue<T>) {
        value.take()?.let(onEventUnhandledContent)
    }

    override fun onChanged(value: OnceValue<T>) {
        dispatch(value)
    }

}
