/*
 * Wraps an outcome as either Success holding data or Failure holding a throwable; data() and
 * throwable() return null when the other case holds.
 */
package io.miniapp.core.openplatform.miniapp

import androidx.annotation.Keep

@Keep
open class DataResult<T> {
    fun isSuccess(): Boolean = this is Success<T>

    fun data() = (this as? Success<T>)?.data

    fun throwable() = (this as? Failure<T>)?.throwable

    @Keep
    data class Success<T>(val data: T) : DataResult<T>()

    @Keep
    data class Failure<T>(val throwable: Throwable) : DataResult<T>()
}
