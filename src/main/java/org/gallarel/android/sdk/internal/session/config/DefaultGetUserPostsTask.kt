/*
 * Fetches a user's Feed from the server at params.url, retrying rate-limited requests and turning
 * other errors into Failure types. Each call builds a fresh API from the factory and the lazy
 * OkHttp client, then loops. A failed request is normalized, logged, checked for certificate
 * errors, and then either delayed and retried or thrown. An outer catch turns any
 * UnrecognizedCertificateException into Failure.UnrecognizedCertificateFailure, carrying the url
 * and fingerprint. No state is kept between calls.
 */
package org.gallarel.android.sdk.internal.session.config

import io.valleria.common.network.ssl.CertUtil as CertificateErrors
import io.valleria.chat.api.session.config.Feed
import io.valleria.common.network.toFailure
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.shouldBeRetried
import io.valleria.common.network.ssl.UnrecognizedCertificateException
import kotlinx.coroutines.delay
import timber.log.Timber
import retrofit2.HttpException
import dagger.Lazy
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Default implementation of [GetUserPostsTask].
 *
 * Fetches the [Feed] of a user handle through [AppConfigAPI], retries a small number of
 * times on failures that allow it, and maps the resulting throwable to a [Failure] variant.
 * An unrecognized certificate is reported as [Failure.UnrecognizedCertificateFailure].
 */
internal class DefaultGetUserPostsTask(
    private val okHttpClient: Lazy<OkHttpClient>,
    private val retrofitFactory: RetrofitFactory
) : GetUserPostsTask {

    override suspend fun execute(params: GetUserPostsTask.Params): Feed {
        return fetchUserPosts(params)
    }

    suspend fun fetchUserPosts(params: GetUserPostsTask.Params): Feed {
        // The API is created per call, so each params.url gets its own Retrofit instance.
        val api = retrofitFactory.create(okHttpClient, params.url).create(AppConfigAPI::class.java)
        var attempt = 0
        val retryableConnectionError = false
        var backoff = 1000L
        val maxBackoffMs = 32000L
        // nextAttempt must stay below 4, so at most three retries follow the first request, which
        // makes four requests in total.
        val maxAttempts = 4

        try {
            while (true) {
                try {
                    return api.getAuthorFeed(params.handle)
                } catch (throwable: Throwable) {
                    val normalized = when (throwable) {
                        is HttpException -> throwable.toFailure(null)
                        is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                        else -> throwable
                    }

                    val httpException = throwable as? HttpException
                    val request = httpException?.response()?.raw()?.request
                    if (request != null) {
                        // The query string is cut off before logging, so "host/feed?handle=x" logs
                        // as "host/feed".
                        Timber.e("Exception when executing request ${request.method} ${request.url.toString().substringBefore("?")}")
                    } else {
                        Timber.e("Exception when executing request")
                    }

                    // A certificate error found in the normalized throwable is thrown at once,
                    // with no retry, and the outer catch handles it.
                    CertificateErrors.getCertificateException(normalized)?.let { throw it }

                    val nextAttempt = attempt + 1
                    when {
                        normalized.isLimitExceededError() && nextAttempt < maxAttempts -> {
                            val delayMs = normalized.getRetryDelay(1000L)
                            // A server-requested wait longer than 32000 ms is not honoured; the
                            // normalized error is rethrown unwrapped.
                            if (delayMs > maxBackoffMs) {
                                throw normalized
                            }
                            delay(delayMs)
                            attempt = nextAttempt
                        }
                        retryableConnectionError && nextAttempt < maxAttempts && normalized.shouldBeRetried() -> {
                            delay(backoff)
                            attempt = nextAttempt
                            backoff = (backoff * 2).coerceAtMost(maxBackoffMs)
                        }
                        else -> {
                            // IOExceptions become NetworkConnection, server failures and
                            // cancellations pass through unchanged, and anything else is wrapped
                            // as Failure.Unknown.
                            throw when (normalized) {
                                is IOException -> Failure.NetworkConnection(normalized)
                                is Failure.ServerError,
                                is Failure.OtherServerError,
                                is CancellationException -> normalized
                                else -> Failure.Unknown(normalized)
                            }
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Every throw from the loop passes through here, so certificate failures are always
            // reported with the request url.
            if (throwable is UnrecognizedCertificateException) {
                throw Failure.UnrecognizedCertificateFailure(params.url, throwable.fingerprint)
            }
            throw throwable
        }
    }
}
