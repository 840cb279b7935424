/*
 * Covers small helpers: canonical JSON, MD5 and Unicode normalisation, rewriting HTML anchors,
 * timed logging through Timber, an event bus read as a flow, a gate on the device's SDK level and
 * splitting items into chunks. It runs under Robolectric. The logging test plants a Timber tree
 * only around the measured call and uproots it before asserting, so later tests do not feed its
 * list.
 */
package io.valleria.common.utils

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    @Test
    fun canonicalJsonSortsKeysDropsSpacesAndKeepsSlashes() {
        // Keys are sorted at every depth, including inside the array's object, spaces are dropped
        // and the escaped quote stays as \".
        assertEquals(
            """{"a":[2,{"x":"y\"z","z":true}],"b":1}""",
            CanonicalJson.canonicalizeString("""{ "b": 1, "a": [2, {"z": true, "x": "y\"z"}] }""")
        )
        assertEquals("[1]", CanonicalJson.canonicalizeString("[1]"))
        // Insertion order z, url becomes url, z, and the slashes in the URL are not escaped.
        assertEquals(
            """{"url":"https://host/path","z":"1"}""",
            CanonicalJson.toCanonicalJson(Map::class.java, linkedMapOf("z" to "1", "url" to "https://host/path"))
        )
    }

    @Test
    fun md5HexAndNormalizedLowerCase() {
        // The digest comes out as 32 lower-case hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", "abc".md5Hex())
        // É is split into e followed by the combining acute accent U+0301, then lower-cased.
        assertEquals("e\u0301cole", TextNormalizer().toNormalizedLowerCase("École"))
    }

    @Test
    fun anchorsBecomePlainTextWithAtForProfileLinks() {
        val html = """Hi <a href="https://t.chat.example/#/@bob:server">bob</a>, see <a href="https://t.chat.example/#/room/#general:server">general</a>, <a href="https://site.org">site</a>"""
        // Only the link to a user gets an @ before its text; the room link and the plain link keep
        // just their text.
        assertEquals("Hi @bob, see general, site", html.rewriteAnchorTags())
    }

    @Test
    fun logDurationLogsBeginAndEndWithTheClockDifference() = runBlocking {
        val lines = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                lines += "$tag $message"
            }
        }
        Timber.plant(tree)
        var time = 100L
        // The clock lambda reads time: 100 at BEGIN and 142 after the block adds 42, so the END
        // line reports 142 − 100 = 42 ms.
        val result = logDuration("load", LogTag("Sync"), { time }) { time += 42; "done" }
        Timber.uproot(tree)
        assertEquals("done", result)
        // Other tests' threads may log meanwhile: only this call's lines are read.
        assertEquals(listOf("Sync load -- BEGIN", "Sync load -- END duration: 42 ms"), lines.filter { it.startsWith("Sync load ") })
        // With more than five items, only the first five are listed after the total count.
        assertEquals("7 item(s), first 5 items: [1, 2, 3, 4, 5]", (1..7).toList().describeCollection())
        assertEquals("2 item(s): [1, 2]", listOf(1, 2).describeCollection())
    }

    @Test
    fun eventBusDeliversPostedEventsToCollectors() = runBlocking {
        val bus = EventBus()
        // Posted before anyone collects, "lost" is not replayed to the collector started below.
        bus.post("lost")
        // UNDISPATCHED on Unconfined runs the collector up to its first suspension at once, so it
        // is subscribed before "a" and "b" are posted.
        val received = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { bus.stream().take(2).toList() }
        bus.post("a")
        bus.post("b")
        assertEquals(listOf("a", "b"), received.await())
    }

    @Test
    fun deviceVersionGateAndChunkPlan() {
        val gate = DeviceVersionCheck()
        assertEquals("ran", gate.whenReached(21) { "ran" })
        assertEquals("ran", gate.whenReached(gate.get()) { "ran" })
        // gate.get() is the running SDK level: reaching it runs the block, and one level above it
        // returns null.
        assertNull(gate.whenReached(gate.get() + 1) { "ran" })
        // Ten items at most six a chunk: two chunks, spread evenly as five and five.
        val plan = ChunkPlanner.planChunks(10, 6)
        assertEquals(2 to 5, plan.chunkCount to plan.chunkSize)
        // Three items fit in one chunk of up to four, so the chunk size shrinks to the three
        // items.
        assertEquals(1 to 3, ChunkPlanner.planChunks(3, 4).let { it.chunkCount to it.chunkSize })
    }
}
