/*
 * Checks the HTML renderer that the room screens get through Hilt. Tag handlers turn center,
 * blockquote, styled span, code and spoiler markup into Android spans. A colour the parser does
 * not recognise is dropped while the rest of the style stays. A quote's stripe is drawn in the
 * theme's secondary text colour, and each tap on a spoiler switches it between covered and shown.
 * It also covers how HtmlNormalizer compacts whitespace and which spans PlainTextChecker counts as
 * styling.
 */
package app.pill

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.di.ActivityInjectors
import dagger.hilt.EntryPoints
import io.valleria.core.html.CustomBlockQuoteSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PillTest {
    // The renderer that the room screens get from the app component.
    private val renderer = ActivityInjectors.RoomDetailWiring(
        EntryPoints.get(RuntimeEnvironment.getApplication(), ActivityInjectors.AppComponent::class.java)
    ).eventHtmlRenderer()

    /**
     * The renderer's result is cast to Spanned so the span queries below can run on it.
     */
    private fun render(html: String) = renderer.render(html) as Spanned

    /**
     * Collects every span of type T over the whole text; reified makes T::class available at run
     * time.
     */
    private inline fun <reified T> Spanned.spans(): List<T> = getSpans(0, length, T::class.java).toList()

    @Test
    fun tagHandlersTurnHtmlIntoSpans() {
        val centred = render("<center>hi</center>")
        assertEquals(Layout.Alignment.ALIGN_CENTER, centred.spans<AlignmentSpan>().single().alignment)
        assertEquals(1, render("<blockquote>quoted</blockquote>").spans<CustomBlockQuoteSpan>().size)

        val styled = render("a <span style=\"color: #ff0000; background-color: #00ff00; font-weight: 700\">red</span>")
        // 0xffff0000.toInt() is opaque red: the #rrggbb value from the style gains full alpha, and
        // likewise for the green background.
        assertEquals(0xffff0000.toInt(), styled.spans<ForegroundColorSpan>().single().foregroundColor)
        assertEquals(0xff00ff00.toInt(), styled.spans<BackgroundColorSpan>().single().backgroundColor)
        assertEquals(Typeface.BOLD, styled.spans<StyleSpan>().single().style)

        // Code inside pre is marked as a block; inline code is not.
        assertEquals(listOf(true), render("<pre><code>x = 1</code></pre>").spans<IntermediateCodeSpan>().map { it.isBlock })
        assertEquals(listOf(false), render("say <code>x</code>").spans<IntermediateCodeSpan>().map { it.isBlock })
    }

    @Test
    fun aColourAndroidDoesNotKnowIsLeftOutAndTheRestStays() {
        val styled = render("a <span style=\"color: orange; font-weight: bold\">warm</span> day")
        assertEquals("a warm day", styled.toString())
        // The colour adds no span, but the bold from the same style attribute is still applied and
        // the text is unchanged.
        assertTrue(styled.spans<ForegroundColorSpan>().isEmpty())
        assertEquals(Typeface.BOLD, styled.spans<StyleSpan>().single().style)
    }

    @Test
    fun aQuoteIsStripedInTheThemesSecondaryTextColour() {
        val text = render("<blockquote>quoted</blockquote>")
        var stripe = 0
        // Canvas that records the paint colour of the last rectangle drawn, which is how the
        // stripe's colour is read.
        val canvas = object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { stripe = paint.color }
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 100).build()
        // Drawing the first line's leading margin paints the stripe: x 0, direction 1, top 0,
        // baseline 10, bottom 20.
        text.spans<CustomBlockQuoteSpan>().single().drawLeadingMargin(canvas, Paint(), 0, 1, 0, 10, 20, text, 0, text.length, true, layout)
        val app = RuntimeEnvironment.getApplication()
        // The expected colour comes from the app theme's textColorSecondary; the typed array is
        // recycled after it is read.
        val secondary = app.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary)).run { getColor(0, 0).also { recycle() } }
        assertEquals(secondary, stripe)
    }

    @Test
    fun aSpoilerIsCoveredUntilTappedAndKeepsItsStyle() {
        val text = render("a <span data-mx-spoiler style=\"color: #ff0000\">secret</span>")
        val spoiler = text.spans<SpoilerSpan>().single()
        assertEquals("secret", text.substring(text.getSpanStart(spoiler), text.getSpanEnd(spoiler)))
        // The spoiler span covers exactly "secret", while the red colour from the same span's
        // style is still applied.
        assertEquals(0xffff0000.toInt(), text.spans<ForegroundColorSpan>().single().foregroundColor)
        // Passing a fresh paint through the covered spoiler turns it transparent, which hides the
        // text.
        val paint = TextPaint().also(spoiler::updateDrawState)
        assertEquals(Color.TRANSPARENT, paint.color)
        spoiler.onClick(View(RuntimeEnvironment.getApplication()))
        spoiler.updateDrawState(paint)
        assertNotEquals(Color.TRANSPARENT, paint.color)
        // Tapped again, it is covered again.
        spoiler.onClick(View(RuntimeEnvironment.getApplication()))
        spoiler.updateDrawState(paint)
        assertEquals(Color.TRANSPARENT, paint.color)
    }

    @Test
    fun htmlIsCompactedBeforeRendering() {
        // Whitespace right after a tag is dropped, and a run inside text, newline included,
        // becomes one space.
        assertEquals("<p>Hello world</p><br>x<br/>y", HtmlNormalizer().normalizeHtml("<p>   Hello \n  world</p><br>   x<br/>   y"))
    }

    @Test
    fun onlyStylingSpansMakeTextNonPlain() {
        // The function given returns its input unchanged, so only the spans decide the result.
        val checker = PlainTextChecker { it }
        assertTrue(checker.checkPlainText("plain").isPlain)
        val underlined = SpannableString("u").apply { setSpan(UnderlineSpan(), 0, 1, 0) }
        assertFalse(checker.checkPlainText(underlined).isPlain)
        // Underline and bold both count as styling, so either one makes the text non-plain.
        assertFalse(checker.checkPlainText(SpannableString("b").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 1, 0) }).isPlain)
    }
}
