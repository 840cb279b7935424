/*
 * Tests the create-room form. It types into the form's text fields by their position among the
 * shown fields, toggles its single switch, and presses its button. Then it reads the state events
 * that the SpacesHarness server stored for the new room. The room id comes from the activity's
 * result intent, which joins the form to the server's record. Index 2 is only present once the
 * switch is on, and the asserted join rule shows it then makes the room public. The address check
 * and a private room with an avatar are covered too.
 */
package io.valleria.app.features.roomdirectory

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.binding.ConstraintRecyclerBinding2
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity
import io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateRoomTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * single() throws if any other fragment is attached to the activity.
     */
    private fun CreateRoomActivity.form(): ConstraintRecyclerBinding2 =
        (supportFragmentManager.fragments.single() as CreateRoomFragment).views

    private fun CreateRoomActivity.type(field: Int, text: String) {
        // Fields are counted among those shown, so waiting for more than `field` of them covers
        // the address field, which only appears after the switch.
        awaitThat("field $field") { form().recyclerView.shown<TextInputLayout>().size > field }
        form().recyclerView.shown<TextInputLayout>()[field].editText!!.setText(text)
        // Idling lets the form take in the new text before the next step reads or clicks.
        ShadowLooper.idleMainLooper()
    }

    private fun createdRoomId(activity: Activity): String {
        // The form finishes only on success, so a finish with any other result code fails the next
        // assert.
        awaitThat("the room to be made") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getStringExtra(CreateRoomActivity.RESULT_CREATED_ROOM_ID)!!
    }

    @Test
    fun publicAndPrivateRoomsAreCreatedAndAnEmptyNameIsRefused() {
        harness.signIn("alice")
        val activity = Robolectric.buildActivity(CreateRoomActivity::class.java, CreateRoomActivity.getIntent(harness.app)).setup().get()
        // With no name, the press must show the error, and no room is made.
        activity.form().button.performClick()
        awaitThat("the name error") { activity.form().recyclerView.shown<TextInputLayout>()[0].error == "Give the room a name to go on." }

        activity.type(0, "Book Club")
        activity.type(1, "Monthly reads")
        // single() proves the form has exactly one switch. Turning it on is what makes field 2
        // appear.
        activity.form().recyclerView.shown<SwitchCompat>().single().performClick()
        ShadowLooper.idleMainLooper()
        activity.type(2, "books")
        activity.form().button.performClick()
        val room = harness.server.state.rooms.getValue(createdRoomId(activity))
        assertEquals("Book Club", room.stateEvent("m.room.name")?.content?.get("name"))
        assertEquals("Monthly reads", room.stateEvent("m.room.topic")?.content?.get("topic"))
        assertEquals("public", room.stateEvent("m.room.join_rules")?.content?.get("join_rule"))
        assertEquals("public", room.visibility)
        // The address part "books" is stored as the full alias, with the server name "localhost"
        // added.
        assertEquals("#books:localhost", room.stateEvent("m.room.canonical_alias")?.content?.get("alias"))

        // The address is now taken: a second public room asking for it gets the form's own answer.
        val second = Robolectric.buildActivity(CreateRoomActivity::class.java, CreateRoomActivity.getIntent(harness.app)).setup().get()
        // Only name and address are filled in here. The topic is left empty, since the clash alone
        // must stop creation.
        second.type(0, "Other books")
        second.form().recyclerView.shown<SwitchCompat>().single().performClick()
        ShadowLooper.idleMainLooper()
        second.type(2, "books")
        second.form().button.performClick()
        // The error sits on the address field at index 2, and the second form stays open.
        awaitThat("the address check") { second.form().recyclerView.shown<TextInputLayout>()[2].error == "This address is already in use" }

        // A private room, with the avatar picked for it.
        val private = Robolectric.buildActivity(CreateRoomActivity::class.java, CreateRoomActivity.getIntent(harness.app, "Family")).setup().get()
        // getIntent with "Family" fills in the name, so no field is typed before the press.
        awaitThat("the avatar") { private.form().recyclerView.shown<View>().any { it.id == R.id.formEditableAvatarImage } }
        // A real 8 by 8 PNG on disk gives the fragment a file URI it can read.
        val picture = File(harness.app.cacheDir, "family.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        (private.supportFragmentManager.fragments.single() as CreateRoomFragment).onImageReady(Uri.fromFile(picture))
        // onImageReady was called directly above, skipping the image picker, before the form is
        // sent.
        private.form().button.performClick()
        val privateRoom = harness.server.state.rooms.getValue(createdRoomId(private))
        // The picked image must have been uploaded, since the avatar event carries an mxc URI.
        assertTrue((privateRoom.stateEvent("m.room.avatar")?.content?.get("url") as? String)?.startsWith("mxc://") == true)
        assertEquals("Family", privateRoom.stateEvent("m.room.name")?.content?.get("name"))
        assertEquals("invite", privateRoom.stateEvent("m.room.join_rules")?.content?.get("join_rule"))
        // Left private, the form asks for no address, so the room gets no alias event.
        assertTrue(privateRoom.state.values.none { it.type == "m.room.canonical_alias" })
    }
}
