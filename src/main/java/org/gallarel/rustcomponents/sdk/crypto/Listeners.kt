package org.gallarel.rustcomponents.sdk.crypto

/** Receives the library's log lines once registered. */
interface Logger {
    fun log(logLine: String)
}

/** Told how far a long task (an import of keys) has come. */
interface ProgressListener {
    fun onProgress(progress: Int, total: Int)
}

/** Told of each change of a short-authentication-string verification. */
interface SasListener {
    fun onChange(state: SealedVariant)
}

/** The listeners as the library holds them: by handle, through each one's table of callbacks. */
object FfiConverterTypeLogger : FfiConverterCallbackInterface<Logger>()

object FfiConverterTypeProgressListener : FfiConverterCallbackInterface<ProgressListener>()

object FfiConverterTypeSasListener : FfiConverterCallbackInterface<SasListener>()
