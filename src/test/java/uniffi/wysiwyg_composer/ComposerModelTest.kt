package uniffi.wysiwyg_composer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ComposerModelTest {
    private val model = UniffiHelpersKt.newComposerModel()

    @Test
    fun typingAndFormattingMakeTheHtml() {
        model.replaceText("Hello ")
        assertEquals(ComposerUpdate.KeepSelection, model.bold())
        assertEquals(ComposerUpdate.Text("Hello <strong>world</strong>"), model.replaceText("world"))
        assertEquals(ComposerUpdate.UpdateSelection, model.select(0, 5))
        model.italic()
        model.select(8, 6)
        assertEquals(
            ComposerUpdate.Text("<em>Hello</em> <a href=\"https://example.org/?a&amp;b\"><strong>wo</strong></a><strong>rld</strong>"),
            model.setLink("https://example.org/?a&b"),
        )
        assertEquals(listOf(ComposerAction.BOLD, ComposerAction.LINK), model.actionStates())
        assertEquals(LinkAction.Edit("https://example.org/?a&b"), model.getLinkAction())
        assertEquals(TextState(6, 8, 6, "Hello world"), model.getCurrentDomState())
        model.select(6, 8)
        assertEquals(TextState(6, 8, 8, "Hello world"), model.getCurrentDomState())
        assertEquals(ComposerUpdate.ReplaceText, model.undo())
        assertEquals("<em>Hello</em> <strong>world</strong>", model.getContentAsHtml())
        model.select(11, 11)
        model.enter()
        model.replaceText("<ok> \uD83D\uDC4D")
        model.backspace()
        assertEquals("<em>Hello</em> <strong>world<br />&lt;ok&gt; </strong>", model.getContentAsHtml())
        model.select(0, 100)
        assertEquals(ComposerUpdate.Empty, model.backspace())
    }

    @Test
    fun htmlReadsBackAndBadHtmlIsRefused() {
        val html = "a <em><a href=\"https://x.org/?q=&quot;1&quot;\">b&amp;c</a></em><br />d"
        assertEquals(ComposerUpdate.ReplaceText, model.setContentFromHtml(html))
        assertEquals(html.replace("<em><a href=\"https://x.org/?q=&quot;1&quot;\">b&amp;c</a></em>",
            "<a href=\"https://x.org/?q=&quot;1&quot;\"><em>b&amp;c</em></a>"), model.getContentAsHtml())
        assertEquals("a b&c\nd", model.getContentAsPlainText())
        try {
            model.setContentFromHtml("<em>a</strong>")
            fail("unbalanced tags were read")
        } catch (e: DomCreationException.HtmlParseException) {
            assertEquals("a b&c\nd", model.getContentAsPlainText())
        }
    }

    @Test
    fun mentionReplacesTheSuggestionBeingTyped() {
        model.replaceText("Hi @al")
        val menu = model.menuState() as MenuState.Updated
        assertEquals(MenuUpdate(ComposerUpdate.Text("Hi @al"), "@al", 3u, 6u), menu.menuUpdate)
        assertEquals(MenuState.Unchanged, model.menuState())
        val url = "https://chat.example/#/@alice:example.org"
        val result = model.insertMentionAtSuggestion(url, "Alice") as ReplaceResult.Replaced
        assertEquals(TextState(9, 9, 9, "Hi Alice "), result.update.state)
        assertEquals("Hi <a href=\"$url\">Alice</a> ", model.getContentAsHtml())
        assertEquals(MenuState.Empty, model.menuState())
        assertEquals(ReplaceResult.NotFound, model.replaceTextSuggestion("x"))
        val detector = UniffiHelpersKt.newMentionDetector()
        assertTrue(detector.isMention(url))
        assertFalse(detector.isMention("https://example.org/alice"))
    }

    @Test
    fun aClosedModelFailsAsAnInternalError() {
        model.close()
        try {
            model.replaceText("x")
            fail("a freed composer answered")
        } catch (e: InternalException) {
            assertTrue(e.message!!.contains("No ComposerCore"))
        }
    }
}
