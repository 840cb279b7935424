package io.valleria.common.network.failure

import java.io.IOException

/** The server refused the request for its rate limit (HTTP 429, M_LIMIT_EXCEEDED). */
fun Throwable.isLimitExceededError(): Boolean =
    this is Failure.ServerError && httpCode == 429 && error.code == MatrixError.M_LIMIT_EXCEEDED

/** The delay the server asked to wait before retrying, else [defaultValue]. */
fun Throwable.getRetryDelay(defaultValue: Long): Long =
    (this as? Failure.ServerError)?.error?.retryAfterMillis ?: defaultValue

/** The request never reached the server or its answer was lost. */
fun Throwable.isNetworkFailure(): Boolean = this is Failure.NetworkConnection || this is IOException

/** The same request may pass later: a connection problem or the rate limit. */
fun Throwable.shouldBeRetried(): Boolean = isNetworkFailure() || isLimitExceededError()

/** The room's asset threshold is not met by the user's wallet. */
fun Throwable.isNoAssetFound(): Boolean =
    this is Failure.ServerError && error.code == MatrixError.M_NO_ASSET_FOUND

/** The configured homeserver answered, but not as a homeserver does: its endpoints are unknown. */
fun Throwable.isInvalidDefaultHomeserverConfig(): Boolean =
    (this is Failure.OtherServerError && httpCode == 404) ||
        (this is Failure.ServerError && httpCode == 404 && error.code == MatrixError.M_UNRECOGNIZED)
