/*
 * Matches each completed response against registered method and path templates, with the lookup
 * serialized on the map's monitor.
 */
package io.valleria.common.network

import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {
    init {
        Timber.d("ApiInterceptor.init")
    }

    private val handlersByPath: MutableMap<ApiPath, List<Any>> = LinkedHashMap()

    /**
     * Returns the first key in insertion order whose HTTP method matches exactly and whose
     * template matches the path, or null.
     */
    fun findApiPath(requestPath: String, method: String): ApiPath? {
        for (path in handlersByPath.keys) {
            if (path.method == method && matchesPath(path.path, requestPath)) {
                return path
            }
        }
        return null
    }

    /**
     * Both strings are split on "/" and must have the same number of segments. For example,
     * "users/{id}" matches "users/42" but not "users/42/x".
     */
    private fun matchesPath(template: String, requestPath: String): Boolean {
        val templateParts = template.split("/")
        val requestParts = requestPath.split("/")

        if (templateParts.size != requestParts.size) {
            return false
        }

        // Segments starting with "{" are placeholders and match any value
        for (i in templateParts.indices) {
            if (templateParts[i] != requestParts[i] && !templateParts[i].startsWith("{")) {
                return false
            }
        }
        return true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is sent first; the matching happens after the response arrives.
        val path = request.url.encodedPath.replace("/", "")
        val method = request.method
        val response = chain.proceed(request)

        synchronized(handlersByPath) {
            val apiPath = findApiPath(path, method)
            if (apiPath != null) {
                // peekBody reads a copy of the body, so the response returned to the caller can
                // still be consumed.
                response.peekBody(Long.MAX_VALUE).string()
                handlersByPath[apiPath]?.forEach { handler ->
                    runCatching {
                        TODO("Implement the handler")
                    }.onFailure {
                        Timber.e(it, "Error in the implementation")
                    }
                }
            }
        }

        return response
    }
}
