/*
 * Checks that SubscriptSpan and SuperscriptSpan shrink text from 40 to 30, three quarters of its
 * size. Both shift the baseline by half the ascent at the new size, down for subscript and up for
 * superscript. Superscript gives the same shift whether it is applied in the measure pass or the
 * draw pass.
 */
package app.text

import android.text.TextPaint
import app.text.span.SubscriptSpan
import app.text.span.SuperscriptSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScriptSpansTest {
    @Test
    fun scriptsShrinkTheTextAndShiftTheBaselineOppositeWays() {
        val sub = TextPaint().apply { textSize = 40f }
        SubscriptSpan().updateDrawState(sub)
        val sup = TextPaint().apply { textSize = 40f }
        SuperscriptSpan().updateMeasureState(sup)
        assertEquals(30f, sub.textSize)
        assertEquals(30f, sup.textSize)
        // Ascent is negative, so half of it at size 30 is an upward shift, and subscript takes its
        // negation.
        val halfAscent = (TextPaint().apply { textSize = 30f }.ascent() / 2).toInt()
        assertTrue(halfAscent < 0)
        assertEquals(-halfAscent, sub.baselineShift)
        assertEquals(halfAscent, sup.baselineShift)
        val supDrawn = TextPaint().apply { textSize = 40f }.also { SuperscriptSpan().updateDrawState(it) }
        assertEquals(sup.baselineShift, supDrawn.baselineShift)
        // IdentityReplacer returns the replacement text it is given, ignoring the tag.
        assertEquals("x", IdentityReplacer().replace("tag", "x"))
    }
}
