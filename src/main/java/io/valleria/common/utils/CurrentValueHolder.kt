/*
 * Keeps one value in a MutableStateFlow that post writes, currentValue reads and stream shares
 * read-only; as with any StateFlow, posting an equal value wakes no observer.
 */
package io.valleria.common.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one current value and lets observers follow it.
 */
open class CurrentValueHolder<T>(initialValue: T? = null) {
    private val state = MutableStateFlow(initialValue)

    val currentValue: T? get() = state.value

    fun post(value: T?) {
        state.value = value
    }

    fun stream(): StateFlow<T?> = state.asStateFlow()
}
