/*
 * Renders spanned text through Markwon with EllipsizeTransformation and checks how an
 * EllipsizeSpan region is handled. A region that is too long is cut to its maxLines and ends in
 * "...", while the text before it stays as it was. Links inside a region are removed; if the span
 * has a tap URL, one TappableSpan then covers the rest of the region. A view that has no width yet
 * keeps its full text until it is laid out and its pre-draw pass runs.
 */
package app.pill

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import io.noties.markwon.Markwon
import io.valleria.core.utils.LinkClickHandler
import io.valleria.core.utils.TappableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EllipsizeTest {
    /**
     * Activity that supplies the context and theme for every TextView and for Markwon.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    private val markwon = Markwon.builder(activity).usePlugin(EllipsizeTransformation()).build()

    /**
     * Laying the view out 200 px wide gives the transformation a width to measure lines against.
     */
    private fun textView() = TextView(activity).apply {
        layout(0, 0, 200, 400)
        textSize = 14f
    }

    @Test
    fun markedRegionIsCutToItsLinesAndTapsOpenItsUrl() {
        val view = textView()
        val tapped = mutableListOf<String>()
        // LinkClickHandler reports taps on TappableSpans through this listener, which records the
        // URL it is given.
        view.movementMethod = LinkClickHandler(object : LinkClickHandler.LinkClickListener {
            override fun onLinkClicked(textView: TextView, clickableSpan: ClickableSpan, url: String, text: String): Boolean {
                tapped += url
                return true
            }
        })
        // Thirty repeats of an 18-character phrase give 540 characters, far more than two lines at
        // 200 px.
        val quoted = "long quoted reply ".repeat(30)
        val text = SpannableStringBuilder("Re: ").append(quoted)
        // This link over "long" lies inside the region, so the test can show it is removed.
        text.setSpan(URLSpan("https://elsewhere.example"), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(EllipsizeSpan(maxLines = 2, tapUrl = "https://example.org/event"), 4, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        markwon.setParsedMarkdown(view, text)

        val shown = view.text as Spanned
        assertTrue(shown.toString(), shown.endsWith("...") && shown.length < 4 + quoted.length)
        assertTrue(shown.startsWith("Re: long"))
        // Laying out the region alone at the same 200 px width shows it now fills exactly the two
        // lines maxLines allows.
        assertEquals(2, EllipsizeUtils.buildLayout(view, shown.subSequence(4, shown.length), 200).lineCount)
        // The link inside the region is dropped; the tap link covers what remains.
        assertTrue(shown.getSpans(0, shown.length, URLSpan::class.java).isEmpty())
        val link = shown.getSpans(0, shown.length, TappableSpan::class.java).single()
        assertEquals(4, shown.getSpanStart(link))
        assertEquals(shown.length, shown.getSpanEnd(link))
        link.onClick(view)
        assertEquals(listOf("https://example.org/event"), tapped)
    }

    @Test
    fun textWithoutMarkedRegionOrWithShortRegionStaysWhole() {
        val plain = textView()
        // With no EllipsizeSpan, all 300 characters stay.
        markwon.setParsedMarkdown(plain, SpannableStringBuilder("nothing to cut ".repeat(20)))
        assertEquals("nothing to cut ".repeat(20), plain.text.toString())

        val short = textView()
        val text = SpannableStringBuilder("fits")
        text.setSpan(URLSpan("https://elsewhere.example"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // No tapUrl is given and three lines is more than "fits" needs, so nothing is cut and no
        // tap link is added.
        text.setSpan(EllipsizeSpan(maxLines = 3), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        markwon.setParsedMarkdown(short, text)
        assertEquals("fits", short.text.toString())
        // Even a region that fits loses the links inside it.
        assertTrue((short.text as Spanned).getSpans(0, 4, URLSpan::class.java).isEmpty())
        assertTrue((short.text as Spanned).getSpans(0, 4, TappableSpan::class.java).isEmpty())
    }

    @Test
    fun viewWithoutWidthCutsBeforeItsFirstDraw() {
        // This view is never laid out before the text is set, so it has no width yet.
        val view = TextView(activity)
        val text = SpannableStringBuilder("word ".repeat(200))
        text.setSpan(EllipsizeSpan(maxLines = 1), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        markwon.setParsedMarkdown(view, text)
        // Nothing is cut at this point: 200 five-character words are still 1000 characters.
        assertEquals(1000, view.text.length)

        view.layout(0, 0, 200, 400)
        // With a width now known, the pre-draw pass cuts the text, and it does not cancel the
        // draw.
        assertTrue(view.viewTreeObserver.dispatchOnPreDraw())
        assertTrue(view.text.length < 1000 && view.text.endsWith("..."))
    }
}
