package io.miniapp.core.openplatform.common.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Interceptor that retries failed requests.
 *
 * @param maxRetries Maximum number of retry attempts
 * @param retryDelayMs Base delay in milliseconds between retries, multiplied by retry attempt
 * @param shouldRetry Function to determine if retry should be attempted
 *
 * Retry timing example with retryDelayMs=1000:
 * - 1st retry: 1000ms
 * - 2nd retry: 2000ms
 * - 3rd retry: 3000ms
 */
class RetryInterceptor(
    private val maxRetries: Int = 3,
    private val retryDelayMs: Long = 1000L,
    private val shouldRetry: (Throwable) -> Boolean = { isRetryableException(it) },
) : Interceptor {

    companion object {
        /**
         * Default retry policy that retries on network I/O failures
         */
        fun isRetryableException(throwable: Throwable): Boolean = throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is IOException
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var lastException: Exception? = null

        // Runs maxRetries + 1 times, a first try plus up to maxRetries retries, so maxRetries = 3
        // means at most 4 calls.
        for (attempt in 0..maxRetries) {
            try {
                val response = chain.proceed(chain.request())

                // Retry on any unsuccessful response except 401 Unauthorized
                if (!response.isSuccessful && attempt < maxRetries && response.code != 401) {
                    // Closes the discarded response so its body and connection are released before
                    // the next proceed call.
                    response.close()
                    // The delay grows linearly, so with 1000 ms the waits after attempts 0, 1 and
                    // 2 are 1000, 2000 and 3000 ms.
                    sleepBeforeRetry(retryDelayMs * (attempt + 1))
                    continue
                }

                // On the last attempt, or on a 401, an unsuccessful response is returned to the
                // caller rather than thrown.
                return response
            } catch (throwable: Exception) {
                lastException = throwable
                // Check if it's a cancellation

                if (isCancellation(throwable)) {
                    // Checked before shouldRetry, so a canceled call never sleeps or retries even
                    // though it is an IOException.
                    throw throwable
                }

                if (attempt < maxRetries && shouldRetry(throwable)) {
                    sleepBeforeRetry(retryDelayMs * (attempt + 1))
                    continue
                }

                break
            }
        }

        // If we exhausted all retries or shouldn't retry, throw the last exception
        throw lastException ?: IOException("Request failed after $maxRetries retries")
    }

    private fun sleepBeforeRetry(delayMs: Long) {
        if (delayMs > 0) {
            // Blocks the calling thread; a zero or negative delay skips the sleep.
            Thread.sleep(delayMs)
        }
    }

    private fun isCancellation(e: Throwable): Boolean {
        // Don't retry on cancellation
        if (e is CancellationException) {
            return true
        }
        // Check common cancellation exceptions
        if (e is IOException) {
            // Matches on message text, so any IOException whose message mentions either word
            // counts as cancellation.
            return e.message?.contains("canceled", ignoreCase = true) == true ||
                e.message?.contains("interrupted", ignoreCase = true) == true
        }
        return false
    }
}
