package io.valleria.app.features.home.room.detail.composer

import android.widget.Button
import androidx.core.view.children
import androidx.preference.SwitchPreferenceCompat
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.composer.link.SetLinkFragment
import io.valleria.app.features.home.room.detail.openRoomScreen
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.click
import io.valleria.app.features.settings.labs.VectorSettingsLabsFragment
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rich text composer, switched on in Settings > Labs: text formatted or linked in a room's composer is sent as HTML. */
@RunWith(RobolectricTestRunner::class)
class RichTextComposerTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session
    private lateinit var roomId: String

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("writer")
        roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Notes")) }
    }

    @After
    fun tearDown() = harness.close()

    /** Settings > Labs > "Enable rich text editor", tapped. */
    private fun tapRichTextSwitch() {
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_LABS_PREFERENCE_KEY")
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as VectorSettingsLabsFragment
        page.findPreference<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_ENABLE_RICH_TEXT_EDITOR)!!.performClick()
    }

    private fun openComposer(): MessageComposerFragment {
        val room = openRoomScreen(session, roomId)
        return room.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
    }

    private fun RichTextComposerLayout.tap(label: String) = views.formatLayout.children.first { (it as Button).text == label }.performClick()

    /** Taps the composer's link button; the link dialog it opens. */
    private fun openLinkDialog(composer: MessageComposerFragment): SetLinkFragment {
        composer.views.richComposer.tap("Link")
        ShadowLooper.idleMainLooper()
        return composer.childFragmentManager.findFragmentByTag("SetLink") as SetLinkFragment
    }

    /** The content of the room's message whose plain body is [body], as the homeserver holds it. */
    private fun sent(body: String) = synchronized(harness.server.state.lock) {
        harness.server.state.rooms.getValue(roomId).timeline.firstOrNull { it.type == "m.room.message" && it.content["body"] == body }?.content
    }

    private fun awaitSent(body: String, formattedBody: String) = awaitThat("\"$body\" sent as $formattedBody") {
        sent(body)?.let { it["format"] == "org.matrix.custom.html" && it["formatted_body"] == formattedBody } == true
    }

    @Test
    fun wordsFormattedInTheRichComposerAreSentAsHtmlUntilTheSwitchIsOff() {
        tapRichTextSwitch()
        var composer = openComposer()
        awaitThat("the rich composer in place of the plain one") { composer.views.richComposer.isShown && !composer.views.plainComposer.isShown }
        val rich = composer.views.richComposer
        rich.views.editor.setText("hello world")
        rich.views.editor.setSelection(6, 11)
        rich.tap("Bold")
        rich.views.sendButton.performClick()
        awaitSent("hello world", "hello <strong>world</strong>")
        awaitThat("the composer emptied") { rich.text.isEmpty() }

        rich.views.editor.setText("quick brown fox")
        rich.views.editor.setSelection(0, 5)
        rich.tap("Italic")
        rich.views.editor.setSelection(12, 15)
        rich.tap("Bold")
        rich.views.sendButton.performClick()
        awaitSent("quick brown fox", "<em>quick</em> brown <strong>fox</strong>")

        tapRichTextSwitch()
        composer = openComposer()
        awaitThat("the plain composer again") { composer.views.plainComposer.isShown && !composer.views.richComposer.isShown }
    }

    @Test
    fun aLinkSavedInTheLinkDialogIsSentOnTheSelectedWordOrWithItsText() {
        tapRichTextSwitch()
        val composer = openComposer()
        val rich = composer.views.richComposer
        rich.views.editor.setText("see the docs")
        rich.views.editor.setSelection(8, 12)
        var dialog = openLinkDialog(composer)
        assertFalse("no text asked for a selection", dialog.views.text.isShown)
        dialog.views.link.setText("https://example.org/docs")
        dialog.views.save.performClick()
        awaitThat("the dialog closed") { !dialog.isAdded }
        rich.views.sendButton.performClick()
        awaitSent("see the docs", "see the <a href=\"https://example.org/docs\">docs</a>")

        rich.views.editor.setText("read ")
        rich.views.editor.setSelection(0)
        rich.views.editor.setSelection(5)
        dialog = openLinkDialog(composer)
        dialog.views.text.setText("this")
        dialog.views.link.setText("https://example.org/a?b=1&c=2")
        dialog.views.save.performClick()
        awaitThat("the dialog closed") { !dialog.isAdded }
        rich.views.sendButton.performClick()
        awaitSent("read this", "read <a href=\"https://example.org/a?b=1&amp;c=2\">this</a>")
    }

    @Test
    fun anEmptyLinkCannotBeSaved() {
        tapRichTextSwitch()
        val composer = openComposer()
        val rich = composer.views.richComposer
        rich.views.editor.setText("see the docs")
        rich.views.editor.setSelection(8, 12)
        val dialog = openLinkDialog(composer)
        dialog.views.link.setText("  ")
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.views.save.isEnabled)
        dialog.views.save.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("see the docs", rich.views.editor.getHtml())
    }
}
