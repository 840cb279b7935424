/*
 * Checks that the protected-static visibility level prints as protected with a marker, counts as
 * public API and normalizes to the single Protected instance.
 */
package protection

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtectedStaticLevelTest {
    @Test
    fun protectedStaticShowsAsProtectedAndNormalizesToIt() {
        val level = ProtectedStaticLevel.INSTANCE
        assertEquals("protected/*protected static*/", level.toString())
        assertTrue(level.isPublicAPI)
        // `assertSame`: normalizing must return that exact object, not an equal one.
        assertSame(Visibilities.Protected.INSTANCE, level.normalize())
    }
}
