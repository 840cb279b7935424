/*
 * Checks that TextAppearanceReader turns an AttributeSet into grouped appearance values, converts
 * dimensions to pixels and leaves attributes that were never set as null.
 */
package app.ui

import io.valleria.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class TextAppearanceReaderTest {
    @Test
    fun readsTheStyledAttributesAndLeavesUnsetOnesNull() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.maxLines, "3")
            .addAttribute(R.attr.verticalPadding, "8dp")
            .addAttribute(R.attr.maximumWidth, "100dp")
            .addAttribute(R.attr.lineSpacingMultiplier, "1.5")
            .build()

        val appearance = TextAppearanceReader(RuntimeEnvironment.getApplication(), attributes).appearance

        assertEquals(3, appearance.line.maxLines)
        // xhdpi has a density of 2, so 8dp reads as 16 px and 100dp as 200 px; the padding comes
        // back as a Float and the width as an Int.
        assertEquals(16f, appearance.spacing.verticalPadding)
        assertEquals(200, appearance.size.maximumWidth)
        assertEquals(1.5f, appearance.spacing.lineSpacingMultiplier)
        // Attributes missing from the set stay null rather than defaulting to zero.
        assertNull(appearance.spacing.horizontalPadding)
        assertNull(appearance.elevation.shadowColor)
    }
}
