/*
 * Fetches two server URLs through rawService, one with NoCache and one with a 60-second TtlCache,
 * then restarts the SDK, closes the server and checks which reads still answer.
 */
package org.gallarel.android.sdk

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import raw.CacheStrategy

/** The raw cache keeps documents by URL in the global database, across a restart of the SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RawServiceTest {
    private val sdk = SdkHarness()

    @After
    fun tearDown() = sdk.close()

    @Test
    fun aCachedDocumentIsReadBackAfterARestartWhenTheServerIsGone() = runBlocking {
        val url = sdk.server.baseUrl + "_matrix/client/versions"
        val uncached = sdk.server.baseUrl + "_matrix/client/v3/login"
        // The NoCache read of the login URL checks that the server answers, and it leaves nothing
        // cached for that URL.
        assertTrue(sdk.services.rawService().getUrl(uncached, CacheStrategy.NoCache).contains("flows"))
        // The TtlCache read with a time to live of 60_000 milliseconds stores the versions
        // document.
        val body = sdk.services.rawService().getUrl(url, CacheStrategy.TtlCache(60_000, false))
        assertTrue(body.contains("versions"))

        val restarted = sdk.restart().rawService()
        sdk.server.close()
        // With the server closed, InfiniteCache must return the stored body, while a NoCache read
        // and a read of the login URL, which was never cached, must both fail.
        assertEquals(body, restarted.getUrl(url, CacheStrategy.InfiniteCache))
        assertTrue(runCatching { restarted.getUrl(url, CacheStrategy.NoCache) }.isFailure)
        assertTrue(runCatching { restarted.getUrl(uncached, CacheStrategy.InfiniteCache) }.isFailure)
        // After clearCache even an InfiniteCache read of the once-cached URL fails.
        restarted.clearCache()
        assertTrue(runCatching { restarted.getUrl(url, CacheStrategy.InfiniteCache) }.isFailure)
    }
}
