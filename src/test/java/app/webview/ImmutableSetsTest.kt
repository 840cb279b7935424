/*
 * Checks that the set helpers reject duplicate and null elements and return sets that cannot be
 * changed. Also checks that PathSanitizer's pattern matches each character it is meant to replace.
 */
package app.webview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ImmutableSetsTest {
    @Test
    fun setsRejectDuplicatesAndNullsAndCannotChange() {
        assertEquals(setOf("a", "b"), ImmutableSets.fromArray(arrayOf("a", "b")))
        assertThrows(IllegalArgumentException::class.java) { ImmutableSets.fromArray(arrayOf("a", "a")) }
        assertThrows(NullPointerException::class.java) { SingletonSets.singleton(null) }
        @Suppress("UNCHECKED_CAST")
        val set = SingletonSets.singleton("x") as MutableSet<Any>
        assertThrows(UnsupportedOperationException::class.java) { set.add("y") }
    }

    @Test
    fun sanitizerFindsEachUnsafePathCharacter() {
        // The slash, backslash, percent sign and double quote are each replaced, while the letters
        // and the dot stay.
        assertEquals("a_b_c_d_e.txt", PathSanitizer.getUnsafeCharsPattern().replace("a/b\\c%d\"e.txt", "_"))
    }
}
