/*
 * Checks HtmlRenderer.make on an xhdpi display with font scale 1.5. Bold markup becomes a
 * StyleSpan, and image sizes are read as dp and shrunk to fit the style's maximum width. With an
 * interceptor, links become clickable spans that report LinkClicked instead of URLSpans. Without
 * one, links stay URLSpans, images keep their dp size, and a paragraph is followed by a blank
 * line.
 */
package app.text2

import android.graphics.drawable.ShapeDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import app.image.ImageGetter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import textstyle.ElevationSpec
import textstyle.LineSpec
import textstyle.SizeSpec
import textstyle.SpacingSpec
import textstyle.TextStyleSpec

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi", fontScale = 1.5f)
class HtmlRendererTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only maximumWidth varies between the tests; every other style field is null.
     */
    private fun style(maximumWidth: Int?) = TextStyleSpec(
        ElevationSpec(null, null), SizeSpec(null, null, null, maximumWidth, null, null, null),
        SpacingSpec(null, null, null, null), LineSpec(null),
    )
    /**
     * Every image source resolves to a 40 x 20 drawable, whatever its name.
     */
    private val images = ImageGetter { ShapeDrawable().apply { intrinsicWidth = 40; intrinsicHeight = 20 } }

    @Test
    fun rendersHtmlIntoStyledTextWithImagesSizedInDpAndLinksToTheInterceptor() {
        val taps = mutableListOf<InterceptorEvent>()
        val text = HtmlRenderer.make(context, style(maximumWidth = 60), images, htmlCompatMode = false) { _, event -> taps += event }
            .render("<b>Hi</b> <a href=\"https://example.org\">there</a><img src=\"pic\">") as Spanned

        assertEquals("Hi there\uFFFC", text.toString().trim())
        assertTrue(text.getSpans(0, 2, StyleSpan::class.java).isNotEmpty())
        // 40x20 dp at density 2 is 80x40 px, scaled down to the 60 px the style allows.
        assertEquals(android.graphics.Rect(0, 0, 60, 30), text.getSpans(0, text.length, ImageSpan::class.java).single().drawable.bounds)
        // With an interceptor the link is no URLSpan, only a ClickableSpan whose tap sends the URL
        // to the interceptor.
        assertTrue(text.getSpans(0, text.length, URLSpan::class.java).isEmpty())
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(View(context))
        assertEquals(listOf(InterceptorEvent.LinkClicked("https://example.org")), taps)
    }

    @Test
    fun withoutAnInterceptorLinksStayLinksAndImagesKeepTheirDpSize() {
        val text = HtmlRenderer.make(context, style(maximumWidth = null), images, htmlCompatMode = true)
            .render("<p>a</p><a href=\"https://example.org\">there</a><img src=\"pic\">") as Spanned

        assertTrue(text.startsWith("a\n\nthere"))
        assertEquals("https://example.org", text.getSpans(0, text.length, URLSpan::class.java).single().url)
        // The 1.5 font scale leaves images alone: 40 x 20 dp becomes 80 x 40 px from the density
        // alone.
        assertEquals(android.graphics.Rect(0, 0, 80, 40), text.getSpans(0, text.length, ImageSpan::class.java).single().drawable.bounds)
    }
}
