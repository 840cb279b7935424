/*
 * Checks how server and network failures are sorted for retrying, and how MatrixError bodies are
 * read and written with Moshi. Being rate limited needs both the M_LIMIT_EXCEEDED code and status
 * 429. getRetryDelay returns the server's retry_after_ms when there is one and otherwise the
 * default it is given. executeRetry on a Task runs execute again only for failures that may pass
 * later, and calls counts the attempts.
 */
package io.valleria.common.network.failure

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.valleria.common.task.Task
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class FailureTest {
    private val adapter = Moshi.Builder().build().adapter(MatrixError::class.java)

    @Test
    fun rateLimitAnswerIsRetriedAfterTheServersDelay() {
        val error = adapter.fromJson("""{"errcode":"M_LIMIT_EXCEEDED","error":"Too many requests","retry_after_ms":2500}""")!!
        val failure = Failure.ServerError(error, 429)
        assertTrue(failure.isLimitExceededError())
        assertTrue(failure.shouldBeRetried())
        // The server's 2500 ms wins over the 1000 ms default passed in.
        assertEquals(2500L, failure.getRetryDelay(1000L))
        // The same code on another status, or another code, is not the rate limit.
        assertFalse(Failure.ServerError(error, 400).isLimitExceededError())
    }

    @Test
    fun refusalsAreNotRetriedButConnectionLossesAre() {
        val forbidden = Failure.ServerError(adapter.fromJson("""{"errcode":"M_FORBIDDEN","error":"Invalid password"}""")!!, 403)
        assertFalse(forbidden.shouldBeRetried())
        assertFalse(forbidden.isNetworkFailure())
        // With no delay from the server, the 1000 ms default comes back unchanged.
        assertEquals(1000L, forbidden.getRetryDelay(1000L))
        assertTrue(Failure.NetworkConnection(IOException("reset")).shouldBeRetried())
        assertTrue(IOException("timeout").isNetworkFailure())
        assertTrue(Failure.ServerError(MatrixError(MatrixError.M_NO_ASSET_FOUND, "No asset"), 403).isNoAssetFound())
        // A 404 whose body is HTML, not JSON, is an OtherServerError and is read as a bad default
        // homeserver setup.
        assertTrue(Failure.OtherServerError("<html>", 404).isInvalidDefaultHomeserverConfig())
    }

    @Test
    fun errorBodyWithoutErrcodeIsRejectedAndAuthStateIsRead() {
        try {
            // errcode is required, so parsing throws JsonDataException; fail() is reached only if
            // parsing returned.
            adapter.fromJson("""{"error":"no code"}""")
            fail()
        } catch (expected: JsonDataException) {
        }
        val uia = adapter.fromJson(
            """{"errcode":"M_FORBIDDEN","error":"","session":"s1","completed":["m.login.dummy"],
               "flows":[{"stages":["m.login.dummy","m.login.password"]}],"params":{}}"""
        )!!
        assertEquals("s1", uia.session)
        // The JSON field "completed" is read into completedStages.
        assertEquals(listOf("m.login.dummy"), uia.completedStages)
        assertEquals(listOf("m.login.dummy", "m.login.password"), uia.flows!!.single().stages)
        // Writing the error out and reading it back yields an equal object, so no field read above
        // is lost on writing.
        assertEquals(uia, adapter.fromJson(adapter.toJson(uia)))
    }

    @Test
    fun executeRetryRetriesOnlyWhatMayPassLater() = runBlocking {
        var calls = 0
        val flaky = object : Task<String, String> {
            override suspend fun execute(params: String): String {
                calls++
                if (calls < 3) throw Failure.NetworkConnection(IOException("down"))
                return "ok $params"
            }
        }
        assertEquals("ok x", flaky.executeRetry("x", 3))
        assertEquals(3, calls)

        calls = 0
        val refused = object : Task<Unit, Unit> {
            override suspend fun execute(params: Unit) {
                calls++
                throw Failure.ServerError(MatrixError(MatrixError.M_FORBIDDEN, "no"), 403)
            }
        }
        try {
            refused.executeRetry(Unit, 3)
            fail()
        } catch (expected: Failure.ServerError) {
        }
        // A 403 refusal is thrown after the first attempt, with no retry.
        assertEquals(1, calls)
    }
}
