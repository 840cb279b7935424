/*
 * Checks that GlobalCryptoConfig equality and hashCode follow its three boolean flags, with each
 * unequal case differing from the config in exactly one flag.
 */
package crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class GlobalCryptoConfigTest {
    @Test
    fun configsAreEqualOnlyWhenAllThreeFlagsMatch() {
        val config = GlobalCryptoConfig(true, false, true)
        assertEquals(GlobalCryptoConfig(true, false, true), config)
        assertEquals(GlobalCryptoConfig(true, false, true).hashCode(), config.hashCode())
        assertNotEquals(GlobalCryptoConfig(true, false, false), config)
        assertNotEquals(GlobalCryptoConfig(true, true, true), config)
        assertNotEquals(GlobalCryptoConfig(false, false, true), config)
    }
}
