/*
 * Creates polls through CreatePollActivity against a SpacesHarness server and reads the resulting
 * m.poll.start events from the server's room timeline. openPollForm opens the composer's
 * attachment panel in a room or thread activity, taps the "Poll" entry and builds the activity it
 * starts. fields lays out the form's RecyclerView so its TextInputLayouts exist: index 0 is the
 * question and the later ones are answers. type waits for a field and fills it, and create taps
 * the submit button. The tests cover the empty-question and too-few-answers dialogs, the disclosed
 * and undisclosed kinds, added and deleted answers, and a thread relation when the poll is created
 * in a thread.
 */
package io.valleria.app.features.poll

import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.poll.create.CreatePollActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CreatePollTest {
    /**
     * Owns the test server, sign-in and sync for one test, and is closed after it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Collects every view under this one that is of type V.
     */
    private inline fun <reified V : View> View.findViewsOf(): List<V> = allViews().filterIsInstance<V>()

    private fun CreatePollActivity.fields(): List<TextInputLayout> {
        // Lets pending adapter updates run before the list is measured.
        ShadowLooper.idleMainLooper()
        val list = window.decorView.findViewsOf<RecyclerView>().single()
        // A RecyclerView only creates child views during layout, so the list is measured and laid
        // out at 1080 by 4000, tall enough for every field to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewsOf()
    }

    private fun CreatePollActivity.type(field: Int, text: String) {
        // Answer fields can appear later, for example after "Add option", so the test waits until
        // index field exists.
        awaitThat("field $field") { fields().size > field }
        // fields() is called again here, since a new layout can rebind the fields.
        fields()[field].editText!!.setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun CreatePollActivity.create() {
        // The form's submit button.
        window.decorView.findViewById<View>(R.id.constraintRecyclerButton)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Opens the room, taps the composer's attachment button and the poll entry: the poll form it starts. */
    private fun openPollFormFromRoom(roomId: String): CreatePollActivity =
        openPollForm(Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get())

    /** Taps the composer's attachment button of [room] (a room or a thread) and the poll entry: the poll form it starts. */
    private fun openPollForm(room: FragmentActivity): CreatePollActivity {
        // Runs pending main-thread work so the composer fragment is attached before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        // The composer is a child fragment of one of the activity's fragments, and exactly one is
        // expected.
        val composer = room.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MessageComposerFragment>().single()
        composer.views.plainComposer.views.attachButton.performClick()
        // The attachment panel is the single RecyclerView in the composer's right frame.
        val panel = composer.views.rightFrame.findViewsOf<RecyclerView>().single()
        // Laid out at 1080 by 1000 so that its entries are bound and can be searched.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        // The "Poll" label's parent is the clickable entry.
        panel.allViews().first { (it as? android.widget.TextView)?.text == "Poll" }.let { it.parent as View }.performClick()
        val started = shadowOf(room).nextStartedActivity
        // Tapping the entry must start CreatePollActivity, which is then built from that same
        // intent.
        assertEquals(CreatePollActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(CreatePollActivity::class.java, started).setup().get()
    }

    @Test
    fun pollsAreCreatedFromTheComposerAndAnEmptyQuestionIsRefused() {
        val session = harness.signIn("alice")
        // The room exists only on the server until the sync.
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Garden")) }
        // The sync brings the new room into the session, so the room screen can open it.
        harness.sync(session)

        val form = openPollFormFromRoom(roomId)
        form.type(1, "Tomatoes")
        form.type(2, "Roses")
        // Two answers but an empty question are refused with a dialog.
        form.create()
        awaitThat("the error") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The question cannot be empty", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Dismissed so that the later getLatestDialog waits see no stale dialog.
        dialog.dismiss()

        form.type(0, "What do we plant?")
        // With the question filled in, the poll is sent and the form closes.
        form.create()
        awaitThat("the form to close") { form.isFinishing }
        val room = harness.server.state.rooms.getValue(roomId)
        // The event reaches the server asynchronously after the form closes.
        awaitThat("the poll") { room.timeline.any { it.type == "m.poll.start" } }
        val poll = room.timeline.single { it.type == "m.poll.start" }.content["m.poll.start"] as Map<*, *>
        assertEquals("What do we plant?", (poll["question"] as Map<*, *>)["m.text"])
        assertEquals(listOf("Tomatoes", "Roses"), (poll["answers"] as List<*>).map { (it as Map<*, *>)["m.text"] })
        // A poll created with the default type is the disclosed kind.
        assertEquals("org.gallarel.msc3381.poll.disclosed", poll["kind"])

        // A closed poll with a third answer added.
        val second = openPollFormFromRoom(roomId)
        // The closed type is picked before filling in the fields, and it is expected to send the
        // undisclosed kind.
        second.window.decorView.findViewsOf<RadioButton>().single { it.id == R.id.closedPollTypeRadioButton }.performClick()
        second.type(0, "When do we meet?")
        second.type(1, "Monday")
        second.type(2, "Friday")
        second.window.decorView.findViewsOf<android.widget.Button>().single { it.text == "Add option" }.performClick()
        // The extra answer field appears only after the list rebinds, so the test waits for four
        // fields: the question and three answers.
        awaitThat("the added answer field") { second.fields().size == 4 }
        second.type(3, "Sunday")
        second.create()
        // The first poll is still in the timeline, so the new one makes two m.poll.start events
        // and is the last of them.
        awaitThat("the second poll") { room.timeline.count { it.type == "m.poll.start" } == 2 }
        val closed = room.timeline.last { it.type == "m.poll.start" }.content["m.poll.start"] as Map<*, *>
        assertEquals("org.gallarel.msc3381.poll.undisclosed", closed["kind"])
        assertEquals(listOf("Monday", "Friday", "Sunday"), (closed["answers"] as List<*>).map { (it as Map<*, *>)["m.text"] })
    }

    @Test
    fun tooFewAnswersAreRefusedAndDeletedAnswersAreNotSent() {
        val session = harness.signIn("bob")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Choir")) }
        harness.sync(session)
        // The form is opened straight from its intent here, with no room screen, since the room
        // only supplies the room id.
        val form = Robolectric.buildActivity(CreatePollActivity::class.java,
            CreatePollActivity.getIntent(harness.app, io.valleria.app.features.poll.create.CreatePollArgs(roomId))).setup().get()
        form.type(0, "Which song?")
        form.type(1, "Alleluia")
        // One answer is too few, and the form refuses it with a dialog.
        form.create()
        awaitThat("the error") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Create at least 2 options", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()

        form.window.decorView.findViewsOf<android.widget.Button>().single { it.text == "Add option" }.performClick()
        form.type(2, "Ave Maria")
        form.type(3, "Gloria")
        // Lays out the list so that the new fields' delete buttons exist before they are searched
        // for.
        form.fields()
        // The first delete button belongs to the first answer, "Alleluia", which the poll below
        // must no longer contain.
        form.window.decorView.findViewsOf<android.widget.ImageButton>().first { it.id == R.id.formTextInputDeleteButton }.performClick()
        form.create()
        val room = harness.server.state.rooms.getValue(roomId)
        awaitThat("the poll") { room.timeline.any { it.type == "m.poll.start" } }
        val poll = room.timeline.single { it.type == "m.poll.start" }.content["m.poll.start"] as Map<*, *>
        // Only the remaining answers are sent, in order.
        assertEquals(listOf("Ave Maria", "Gloria"), (poll["answers"] as List<*>).map { (it as Map<*, *>)["m.text"] })
    }

    @Test
    fun aPollCreatedInAThreadIsSentToTheThread() {
        val session = harness.signIn("alice")
        val roomId = runBlocking { session.roomService.createRoom(CreateRoomParams(name = "Garden")) }
        val server = harness.server.state
        // Adds the thread root message straight into the server's room under its lock, and keeps
        // the event for its id.
        val root = synchronized(server.lock) { server.addEvent(server.rooms.getValue(roomId), session.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "Next crop?")) }
        harness.sync(session)
        // Opens the thread whose root is that message, in the Garden room.
        val thread = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(harness.app, ThreadTimelineArgs(roomId, "Garden", null, null, root.eventId), null)).setup().get()

        val form = openPollForm(thread)
        form.type(0, "Beans or peas?")
        form.type(1, "Beans")
        form.type(2, "Peas")
        form.create()
        val room = server.rooms.getValue(roomId)
        // The timeline is read under the server's lock, as it is written.
        awaitThat("the poll") { synchronized(server.lock) { room.timeline.any { it.type == "m.poll.start" } } }
        val poll = synchronized(server.lock) { room.timeline.single { it.type == "m.poll.start" }.content }
        // A poll created from the thread's composer relates to the root event as m.thread.
        assertEquals(mapOf("rel_type" to "m.thread", "event_id" to root.eventId), poll["m.relates_to"])
    }
}
