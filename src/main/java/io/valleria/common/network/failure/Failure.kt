package io.valleria.common.network.failure

import io.valleria.common.network.ssl.Fingerprint
import java.io.IOException

/**
 * The failures that the SDK's tasks throw: transport, server answers and feature-specific ones.
 */
sealed class Failure(cause: Throwable? = null) : Throwable(cause = cause) {
    data class Unknown(val throwable: Throwable? = null) : Failure(throwable)
    data class UnrecognizedCertificateFailure(val url: String, val fingerprint: Fingerprint) : Failure()
    data class NetworkConnection(val ioException: IOException? = null) : Failure(ioException)

    /** The server answered with a JSON error body. */
    data class ServerError(val error: MatrixError, val httpCode: Int) : Failure(RuntimeException(error.toString()))

    /** The server answered with an error that is not a JSON error body. */
    data class OtherServerError(val errorBody: String, val httpCode: Int) : Failure(RuntimeException(errorBody))

    abstract class FeatureFailure : Failure()
}
