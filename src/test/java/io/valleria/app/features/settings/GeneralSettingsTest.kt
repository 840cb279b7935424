/*
 * Robolectric tests that drive the General settings page of VectorSettingsActivity against the
 * homeserver that SettingsHarness starts, checking both what the page shows and what the server
 * state holds. Each test gets a fresh harness signed in as "heidi" in setUp, and tearDown closes
 * it. The helpers open the General page, fill in and confirm the latest AlertDialog, and poll with
 * awaitThat, because server replies land on other threads while only the main looper is idled.
 */
package io.valleria.app.features.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment
import io.valleria.auth.api.session.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GeneralSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var session: Session

    @Before
    fun setUp() {
        harness = SettingsHarness()
        session = harness.signIn("heidi")
    }

    @After
    fun tearDown() = harness.close()

    /**
     * A getter, not a cached value, so each assertion reads the server's current record for the
     * session's user; getValue throws if that user is missing.
     */
    private val user get() = harness.server.state.users.getValue(session.myUserId)

    /**
     * The cast throws when the container holds a page that is not a preference page, which is why
     * the deactivation test looks up its fragment directly.
     */
    private fun VectorSettingsActivity.page() = supportFragmentManager.findFragmentById(views.container.id) as PreferenceFragmentCompat

    /**
     * The !! fails the test at once when the key is not on the page shown.
     */
    private fun VectorSettingsActivity.preference(key: String) = page().findPreference<Preference>(key)!!

    /** Settings, General. */
    private fun openGeneral(): VectorSettingsActivity {
        // setup() takes the activity through create, start and resume, so it shows the root page,
        // where the General row is.
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_GENERAL_PREFERENCE_KEY")
        // The fragment replacement may commit only after the click returns, so the test waits for
        // it.
        awaitThat("the general page") { settings.page() is VectorSettingsGeneralFragment }
        return settings
    }

    /** Types [texts] into the fields of the dialog shown, in their order, and confirms. */
    private fun answerDialog(vararg texts: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // zip pairs fields in view order and stops at the shorter list: extra texts are dropped
        // and extra fields stay empty; the password dialog gets the current password, then the new
        // one.
        dialog.window!!.decorView.allViews().filterIsInstance<EditText>().zip(texts).forEach { (field, text) -> field.setText(text) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the work posted by the confirm button run before the caller starts polling.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Only the latest toast is compared, so an older toast never satisfies the wait; callers reset
     * toasts between rounds for that reason.
     */
    private fun awaitToast(text: String) = awaitThat("the toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun generalPageChangesTheDisplayNameTheProfilePictureAndThePassword() {
        val settings = openGeneral()
        awaitThat("her name shown") { settings.preference(NAME).summary == "heidi" }
        // Two names in a row show that the summary follows every change, not just the first.
        for (name in listOf("Heidi Lamarr", "Hedy")) {
            settings.click(NAME)
            answerDialog(name)
            awaitThat("the name $name on the homeserver and shown") { user.displayName == name && settings.preference(NAME).summary == name }
        }

        // The picture row's chooser, the gallery, and its answer.
        for ((format, type) in listOf(Bitmap.CompressFormat.PNG to "image/png", Bitmap.CompressFormat.JPEG to "image/jpeg")) {
            // The file name takes its extension from the MIME subtype: "image/png" gives
            // "heidi.png".
            val picture = File(harness.app.cacheDir, "heidi." + type.substringAfter('/')).apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(format, 90, it) }
            }
            val before = user.avatarUrl
            settings.click("SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY")
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
            val request = shadowOf(settings).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            // Answers the pending request as the gallery would, with the picture file's Uri.
            shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            awaitToast("Your profile picture has been updated")
            // Clears the toast so the next round's wait cannot match this round's message.
            ShadowToast.reset()
            // The media id is the text after the last '/' of the avatar URL; the stored content
            // type must match the format that was written.
            assertEquals(type, harness.server.state.media.getValue(user.avatarUrl!!.substringAfterLast('/')).contentType)
            // Each upload must give a new avatar URL, so the second round also proves it changed.
            assertNotEquals(before, user.avatarUrl)
        }

        // A wrong current password: the homeserver's refusal is told and the password stays; the right one changes it.
        for (current in listOf("wrong horse", SettingsHarness.PASSWORD)) {
            settings.click(PASSWORD)
            answerDialog(current, "battery staple")
            // Waits for any toast, since the refusal's wording is not checked.
            awaitThat("the homeserver's answer") { ShadowToast.getTextOfLatestToast() != null }
            if (current != SettingsHarness.PASSWORD) {
                // After a refusal the server still holds the original password.
                assertEquals(SettingsHarness.PASSWORD, user.password)
                // Cleared so that the toast checked after the loop can only come from the right
                // password's round.
                ShadowToast.reset()
            }
        }
        assertEquals("Your password has been updated", ShadowToast.getTextOfLatestToast())
        assertEquals("battery staple", user.password)
    }

    @Test
    fun anEmptyDisplayNameIsRefusedAndTheNameKept() {
        val settings = openGeneral()
        awaitThat("her name shown") { settings.preference(NAME).summary == "heidi" }
        settings.click(NAME)
        // Whitespace only; the toast shows that the app treats it as empty.
        answerDialog("  ")
        awaitToast("The display name cannot be empty")
        assertEquals("heidi", user.displayName)
        assertEquals("heidi", settings.preference(NAME).summary)
    }

    @Test
    fun deleteAccountRowOpensTheDeactivationWhichTakesOnlyTheRightPassword() {
        val settings = openGeneral()
        settings.click("SETTINGS_DEACTIVATE_ACCOUNT_KEY")
        // The deactivation page is not a preference page, so it is cast here rather than read
        // through page().
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as DeactivateAccountFragment
        page.views.settingsFormInput.setText("wrong password")
        page.views.settingsFormSubmit.performClick()
        // A non-empty error text marks the refusal of the wrong password.
        awaitThat("the refusal") { page.views.settingsFormError.text.isNotEmpty() }
        assertFalse(user.deactivated)
        page.views.settingsFormInput.setText(SettingsHarness.PASSWORD)
        page.views.settingsFormSubmit.performClick()
        awaitThat("the account deactivated") { user.deactivated }
        // Once deactivated, the app starts another activity from the settings.
        awaitThat("the restart") { shadowOf(settings).nextStartedActivity != null }
    }

    private companion object {
        const val NAME = "SETTINGS_DISPLAY_NAME_PREFERENCE_KEY"
        const val PASSWORD = "SETTINGS_CHANGE_PASSWORD_PREFERENCE_KEY"
    }
}
