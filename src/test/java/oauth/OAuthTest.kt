/*
 * Tests OAuthEncoding's percent-encoding and query parsing, and the OAuth 1.0a signing done by
 * OAuthInterceptor on an OkHttp request. In the signing test the interceptor runs before a
 * capturing interceptor that records the request and ends the chain with an empty 200, so no
 * network is used. The test then rebuilds the signature base string from the Authorization header
 * and the request parameters and compares its HMAC-SHA1 with oauth_signature.
 */
package oauth

import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OAuthTest {
    @Test
    fun encodingFollowsOAuthRulesAndQueriesParseSorted() {
        // Example: a space becomes %20, * becomes %2A, / becomes %2F, é becomes its UTF-8 bytes
        // %C3%A9, and ~ is left as is; null encodes to the empty string.
        assertEquals("a%20b%2A%2F%C3%A9~", OAuthEncoding.oauthEncode("a b*/é~"))
        assertEquals("", OAuthEncoding.oauthEncode(null))
        // Both results are sorted by key and skip the empty segment between the two ampersands;
        // with true, + decodes to a space, and with false "x+y" is kept raw.
        assertEquals(mapOf("a" to "", "b" to "x y", "c" to "1"), OAuthEncoding.parseQuery("c=1&b=x+y&&a=", true))
        assertEquals(listOf("a" to "", "b" to "x+y", "c" to "1"), OAuthEncoding.parseQuery("c=1&b=x+y&&a=", false).toList())
    }

    @Test
    fun interceptorSignsTheEncodedRequestWithHmacSha1() {
        val sent = mutableListOf<Request>()
        val session = TwitterSession(TwitterAuthToken("tok", "tokSecret"), 7, "ann")
        val client = OkHttpClient.Builder()
            .addInterceptor(OAuthInterceptor(session, TwitterAuthConfig("key", "keySecret")))
            .addInterceptor(Interceptor { chain ->
                sent += chain.request()
                // Ending the chain here with a 200 lets execute() complete without a network call.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()
        val body = FormBody.Builder().add("status", "Hello Ladies + Gentlemen").build()
        // The query contains a raw space and a raw *, and the encodedQuery assertion below expects
        // them re-encoded in OAuth form as %20 and %2A.
        client.newCall(Request.Builder().url("https://api.example.com/1.1/statuses/update.json?q=a b*&x=1").post(body).build())
            .execute().close()

        val request = sent.single()
        assertEquals("q=a%20b%2A&x=1", request.url.encodedQuery)
        val header = request.header("Authorization")!!
        // Takes each key="value" pair from the header and URL-decodes its value.
        val oauth = Regex("""(\w+)="([^"]*)"""").findAll(header).associate { it.groupValues[1] to OAuthEncoding.urlDecode(it.groupValues[2]) }
        assertEquals("tok", oauth["oauth_token"])
        assertEquals("key", oauth["oauth_consumer_key"])

        // The base string uses every oauth parameter except the signature itself, plus the decoded
        // query and form parameters, sorted by key, with each key and value OAuth-encoded and
        // joined by &.
        val params = (oauth - "oauth_signature") + mapOf("q" to "a b*", "x" to "1", "status" to "Hello Ladies + Gentlemen")
        val normalized = params.toSortedMap().entries.joinToString("&") { "${OAuthEncoding.oauthEncode(it.key)}=${OAuthEncoding.oauthEncode(it.value)}" }
        val base = "POST&" + OAuthEncoding.oauthEncode("https://api.example.com/1.1/statuses/update.json") + "&" + OAuthEncoding.oauthEncode(normalized)
        // The HMAC key is the consumer secret and the token secret joined by &, as OAuth 1.0a
        // specifies; the Base64 of the MAC over the base string must equal oauth_signature.
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("keySecret&tokSecret".toByteArray(), "HmacSHA1")) }
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(base.toByteArray())), oauth["oauth_signature"])
    }
}
