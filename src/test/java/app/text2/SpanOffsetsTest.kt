package app.text2

import android.text.SpannableString
import android.text.Spanned
import app.span.RawTextSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SpanOffsetsTest {
    private val text = SpannableString("abXYc").apply {
        setSpan(object : RawTextSpan {}, 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @Test
    fun offsetsSkipTheCharactersUnderRawTextSpans() {
        assertEquals(5, SpanOffsets.toPlainOffset(3, text))
        assertEquals(1 to 5, SpanOffsets.toPlainRange(1, 3, text))
        assertEquals(-1 to -1, SpanOffsets.toPlainRange(-1, 3, text))
        assertEquals(2u to 3u, SpanOffsets.toRawRange(4, 5, text))
        assertEquals(1u to 2u, SpanOffsets.toRawRange(1, 3, text))
        assertNull(SpanOffsets.toRawRange(0, -1, text))
        // A start inside the span: X counts before it, Y inside, neither twice.
        assertEquals(2u to 3u, SpanOffsets.toRawRange(3, 5, text))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun dpFollowTheDisplayDensity() {
        // A larger font size leaves dp as they are: they follow the density alone.
        RuntimeEnvironment.setFontScale(2f)
        assertEquals(32f, DensityConverter(RuntimeEnvironment.getApplication()).dpToPx(16))
    }
}
