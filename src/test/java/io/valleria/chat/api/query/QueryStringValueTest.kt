/*
 * Checks how each QueryStringValue condition matches text under its case mode, including the
 * prefix exclusion and how null input is treated.
 */
package io.valleria.chat.api.query

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QueryStringValueTest {
    @Test
    fun conditionsFollowTheirCase() {
        // Normalized matching ignores the accent, so "cafe" is found in "Le Café". The default
        // mode does not ignore it.
        assertTrue(QueryStringValue.Contains("cafe", QueryStringValue.Case.NORMALIZED).matches("Le Café"))
        assertFalse(QueryStringValue.Contains("cafe").matches("Le Café"))
        assertTrue(QueryStringValue.Equals("ROOM", QueryStringValue.Case.INSENSITIVE).matches("room"))
        assertTrue(QueryStringValue.NotPrefix("!local.").matches("!abc:hs"))
        assertFalse(QueryStringValue.NotPrefix("!local.").matches("!local.1"))
        // Null counts as empty but not as not-null.
        assertTrue(QueryStringValue.IsEmpty.matches(null))
        assertFalse(QueryStringValue.IsNotNull.matches(null))
    }
}
