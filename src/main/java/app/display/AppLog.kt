package app.display

import timber.log.Timber

/** The log of the network and mini-app layers, handed on to Timber. */
object AppLog {
    fun log(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    fun error(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
}
