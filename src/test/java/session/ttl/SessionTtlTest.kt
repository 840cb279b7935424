/*
 * Checks that SessionTtl works as a hash-map key by its seconds: equal seconds find the entry, and
 * different seconds neither match nor are equal.
 */
package session.ttl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SessionTtlTest {
    @Test
    fun ttlsWithTheSameSecondsAreOneKey() {
        val byTtl = hashMapOf(SessionTtl(60) to "minute")
        assertEquals("minute", byTtl[SessionTtl(60)])
        assertEquals(null, byTtl[SessionTtl(61)])
        assertNotEquals(SessionTtl(60), SessionTtl(61))
    }
}
