/*
 * Checks that PerThreadRandom gives each thread its own java.util.Random, returns the same one for
 * repeated reads on one thread, and keeps its bit and range draws within bounds.
 */
package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread

class PerThreadRandomTest {
    @Test
    fun eachThreadDrawsFromItsOwnRandomAndBitsStayInRange() {
        val random = PerThreadRandom()
        assertSame(random.delegate, random.delegate)
        var other: java.util.Random? = null
        thread { other = random.delegate }.join()
        assertNotSame(random.delegate, other)
        // Three bits give 0 to 7; below, zero bits give 0, and nextInt excludes its upper bound of
        // 8.
        repeat(200) { assertTrue(random.nextBits(3) in 0..7) }
        assertEquals(0, random.nextBits(0))
        assertTrue(random.nextInt(5, 8) in 5..7)
    }
}
