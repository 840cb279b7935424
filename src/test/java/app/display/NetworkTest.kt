/*
 * Runs a request through a real OkHttp client whose last interceptor returns a canned response, so
 * no network is used. The test checks that ContentTypeInterceptor sets a JSON content type and
 * that HttpLogger writes JSON bodies both compact and indented. It then checks that error bodies
 * parse into MiniAppXError through the shared Moshi, with a fallback when the body is not JSON,
 * and that the shared Moshi has a Uri adapter. Timber trees are global, so each test's tree is
 * removed after it runs.
 */
package app.display

import android.net.Uri
import io.miniapp.core.openplatform.common.network.error.MiniAppXError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun requestsGoOutAsJsonAndJsonBodiesAreLoggedIndented() {
        val logs = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message }
        })
        var sentType: String? = null
        val level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order they are added, so the terminal lambda sees
        // the header set by ContentTypeInterceptor, and the logger sees both the request and the
        // canned response.
        val client = OkHttpClient.Builder()
            .addInterceptor(ContentTypeInterceptor())
            .addInterceptor(HttpLoggingInterceptor(HttpLogger(level)).setLevel(level))
            .addInterceptor { chain ->
                sentType = chain.request().header("Content-Type")
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{\"a\":1}".toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        // The "[2]" body is posted with no media type, so any JSON content type that arrives was
        // added by the interceptor.
        client.newCall(Request.Builder().url("http://localhost/x").post("[2]".toRequestBody()).build()).execute().use { it.body!!.string() }
        assertEquals("application/json", sentType)
        assertTrue(logs.contains("{\"a\":1}"))
        // Each indented line is logged as its own message with a two-space indent, for the
        // response object and for the request array alike.
        assertTrue(logs.contains("  \"a\": 1"))
        assertTrue(logs.contains("  2"))
    }

    @Test
    fun errorBodiesAreReadWithTheSharedMoshi() {
        // The "code" and "error" fields map to the two MiniAppXError values.
        assertEquals(MiniAppXError(7, "bad"), "{\"code\":7,\"error\":\"bad\"}".parseError())
        val notJson = Response.error<Unit>(502, "oops".toResponseBody(null))
        // Retrofit's Response.error builds its raw response with the message "Response.error()",
        // so a body that is not JSON falls back to the HTTP status and that message.
        assertEquals(MiniAppXError(502, "Response.error()"), notJson.fromHttpException())
        assertEquals(MiniAppXError(7, "bad"), Response.error<Unit>(400, "{\"code\":7,\"error\":\"bad\"}".toResponseBody(null)).fromHttpException())
        assertEquals(Uri.parse("https://a.example/b"), MoshiProvider.getMoshi().adapter(Uri::class.java).fromJson("\"https://a.example/b\""))
    }
}
