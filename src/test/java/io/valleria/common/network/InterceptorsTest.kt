/*
 * Puts the three request interceptors ahead of a last interceptor that records each request and
 * answers 200 "served" without any network, so the test sees exactly what would leave the client.
 * sent is shared across calls: index 0 holds the call made with a token and index 1 the call made
 * without one.
 */
package io.valleria.common.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InterceptorsTest {
    private val sent = mutableListOf<Request>()

    /**
     * The token lambda is read for each request; when it returns null, no Authorization header is
     * expected.
     */
    private fun client(token: String?) = OkHttpClient.Builder()
        .addInterceptor(ApiInterceptor())
        .addInterceptor(AccessTokenInterceptor { token })
        .addInterceptor(LocaleInterceptor { "fr-FR" })
        .addInterceptor(Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body("served".toResponseBody()).build()
        })
        .build()

    private fun call(token: String?) = client(token).newCall(
        Request.Builder().url("http://localhost/_matrix/client/v3/sync").header("accept-language", "en").build()
    ).execute().use { it.body!!.string() }

    @Test
    fun requestsCarryTheTokenAndOneAcceptLanguageAndTheResponseComesBack() {
        assertEquals("served", call("secret"))
        assertEquals("Bearer secret", sent[0].header("Authorization"))
        assertEquals(listOf("fr-FR"), sent[0].headers("Accept-Language"))

        call(null)
        assertNull(sent[1].header("Authorization"))
    }
}
