/*
 * Checks that OkHttpLogger keeps each request and response it is given as an entry, in call order,
 * with every argument passed through unchanged.
 */
package app.network.okhttp

import com.pandulapeter.beagle.logOkHttp.BeagleOkHttpLoggerImplementation
import org.junit.Assert.assertEquals
import org.junit.Test

class OkHttpLoggerTest {
    @Test
    fun eachEventReachesTheNetworkLogInOrder() {
        val logger = OkHttpLogger()
        logger.log(false, "https://example.org/a", "GET", listOf("Accept" to "*/*"), null, 0, "1")
        // The response shares the request's id "1" and has a null method and null headers, which
        // must also be kept as they are.
        logger.log(true, "https://example.org/a", null, null, 12, 200, "1")
        assertEquals(
            listOf(
                BeagleOkHttpLoggerImplementation.Entry(false, "https://example.org/a", "GET", listOf("Accept" to "*/*"), null, 0, "1"),
                BeagleOkHttpLoggerImplementation.Entry(true, "https://example.org/a", null, null, 12, 200, "1"),
            ),
            logger.getLogs(),
        )
    }
}
