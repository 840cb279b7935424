package io.valleria.core.extensions

import androidx.lifecycle.MutableLiveData
import io.valleria.core.utils.OnceValue

/**
 * Wraps the given value in a [OnceValue] and passes it to the LiveData.
 *
 * @param T The type of the wrapped value.
 * @param value The value to be wrapped and passed to the LiveData.
 */
fun <T> MutableLiveData<OnceValue<T>>.postValueSafe(value: T) {
    // Each call builds a new OnceValue, so posting an equal value twice still produces two
    // distinct wrappers.
    this.postValue(OnceValue(value))
}
