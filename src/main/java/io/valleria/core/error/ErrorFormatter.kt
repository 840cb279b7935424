/*
 * Maps a throwable to a user-facing message in a when block whose branch order matters. Network
 * failures are unwrapped to an IOException and formatted again, and server errors pass their own
 * message through.
 */
package io.valleria.core.error

import io.valleria.common.network.failure.Failure
import io.valleria.core.resources.StringProvider
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failure into a message the user can read.
 */
interface ErrorFormatter {
    fun toHumanReadable(throwable: Throwable?): String

    /**
     * format only forwards here, so implementations override toHumanReadable alone.
     */
    fun format(throwable: Throwable?): String = toHumanReadable(throwable)
}

class DefaultErrorFormatter(private val stringProvider: StringProvider) : ErrorFormatter {
    /**
     * SocketTimeoutException is an IOException, so it must be tested before the plain IOException
     * branch or it would get the no-network text. A NetworkConnection with a null ioException
     * recurses with a new IOException and ends up as no-network.
     */
    override fun toHumanReadable(throwable: Throwable?): String = when (throwable) {
        // A null throwable, like one with no localized message, falls back to the unknown-error
        // text.
        null -> stringProvider.getString("unknown_error")
        is SocketTimeoutException -> stringProvider.getString("error_network_timeout")
        is UnknownHostException -> stringProvider.getString("error_no_network")
        is IOException -> stringProvider.getString("error_no_network")
        is Failure.NetworkConnection -> toHumanReadable(throwable.ioException ?: IOException())
        is Failure.ServerError -> throwable.error.message
        else -> throwable.localizedMessage ?: stringProvider.getString("unknown_error")
    }
}
