package app.pill

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PillTest {
    private val markwon = Markwon.builder(RuntimeEnvironment.getApplication())
        .usePlugin(HtmlPlugin.create { plugin ->
            listOf(AlignTagHandler(), CenterTagHandler(), CodeTagHandler(), PreTagHandler(), SpanStyleHandler())
                .forEach { plugin.addHandler(it) }
        })
        .build()

    private inline fun <reified T> Spanned.spans(): List<T> = getSpans(0, length, T::class.java).toList()

    @Test
    fun tagHandlersTurnHtmlIntoSpans() {
        val centred = markwon.toMarkdown("<center>hi</center>")
        assertEquals(Layout.Alignment.ALIGN_CENTER, centred.spans<AlignmentSpan>().single().alignment)

        val styled = markwon.toMarkdown("a <span style=\"color: #ff0000; font-weight: 700\">red</span>")
        assertEquals(0xffff0000.toInt(), styled.spans<ForegroundColorSpan>().single().foregroundColor)
        assertEquals(Typeface.BOLD, styled.spans<StyleSpan>().single().style)

        assertEquals(listOf(true), markwon.toMarkdown("<pre><code>x = 1</code></pre>").spans<IntermediateCodeSpan>().map { it.isBlock })
        assertEquals(listOf(false), markwon.toMarkdown("say <code>x</code>").spans<IntermediateCodeSpan>().map { it.isBlock })
    }

    @Test
    fun htmlIsCompactedBeforeRendering() {
        assertEquals("<p>Hello world</p><br>x", HtmlNormalizer().normalizeHtml("<p>   Hello \n  world</p><br>   x"))
    }

    @Test
    fun onlyStylingSpansMakeTextNonPlain() {
        val checker = PlainTextChecker { it }
        assertTrue(checker.checkPlainText("plain").isPlain)
        val underlined = SpannableString("u").apply { setSpan(UnderlineSpan(), 0, 1, 0) }
        assertFalse(checker.checkPlainText(underlined).isPlain)
    }
}
