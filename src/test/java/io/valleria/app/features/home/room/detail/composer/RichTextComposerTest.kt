package io.valleria.app.features.home.room.detail.composer

import android.widget.Button
import androidx.core.view.children
import androidx.preference.SwitchPreferenceCompat
import io.valleria.app.R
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rich text composer, switched on in Settings > Labs: text formatted in a room's composer is sent as HTML. */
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
}
