/*
 * Wraps a possibly-null value for streams that reject null; getOrNull, toData and value each
 * return it or null, and map stays empty when empty.
 */
package io.valleria.chat.api.util

/**
 * A value that may be absent, for streams that cannot carry null.
 */
data class Optional<T : Any> constructor(private val value: T?) {
    /**
     * Throws when empty; check isPresent first.
     */
    fun get(): T = value!!

    fun getOrNull(): T? = value

    fun toData(): T? = value

    fun value(): T? = value

    fun isPresent(): Boolean = value != null

    fun hasValue(): Boolean = value != null

    fun <R : Any> map(fn: (T) -> R?): Optional<R> = Optional(value?.let(fn))

    companion object {
        fun <T : Any> from(value: T?): Optional<T> = Optional(value)

        fun <T : Any> empty(): Optional<T> = Optional(null)
    }
}

fun <T : Any> T?.toOptional(): Optional<T> = Optional(this)
