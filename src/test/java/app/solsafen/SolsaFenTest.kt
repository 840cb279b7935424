/*
 * Checks that a SolsaFen phone number maps to the region of its calling code, and that each
 * SolsaFen kind reports its own medium name.
 */
package app.solsafen

import io.valleria.common.event.SolsaFen
import org.junit.Assert.assertEquals
import org.junit.Test

class SolsaFenTest {
    @Test
    fun phoneNumberGivesTheRegionOfItsCallingCodeAndEachKindItsMedium() {
        // The leading 44 is read as the calling code, giving GB.
        assertEquals("GB", SolsaFen.Msisdn("447700900123").msisdnToRegion())
        // Calling code 1 is shared; the main region answers.
        assertEquals("US", SolsaFen.Msisdn("14155550123").msisdnToRegion())
        assertEquals("msisdn", SolsaFen.Msisdn("14155550123").mediumName())
        assertEquals("email", SolsaFen.Email("bob@example.org").mediumName())
    }
}
