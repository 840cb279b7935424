/*
 * Tests the share target: an intent of the kind another app sends is resolved by the package
 * manager to IncomingShareActivity, the test reads and picks rooms from its RecyclerView, presses
 * send, and checks the messages and media the harness's homeserver then holds. signInWithRooms
 * runs first in each test, since it signs alice in and syncs the rooms the picker lists. Every
 * helper idles the main looper after it acts so the picker's posted updates land before the next
 * check.
 */
package io.valleria.app.features.share

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Content that another app shares goes, through the room picker, to the rooms picked. */
@RunWith(RobolectricTestRunner::class)
class IncomingShareTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness, closed in
     * tearDown.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private fun signInWithRooms(vararg names: String): List<String> {
        val session = harness.signIn("alice")
        // Room ids come back in the order the names were given, which the tests destructure.
        val roomIds = names.map { runBlocking { session.roomService.createRoom(CreateRoomParams(name = it)) } }
        // A sync lets the session know the new rooms before the picker lists them.
        harness.sync(session)
        return roomIds
    }

    /** Starts the activity that the system picks for [intent], as another app's share does. */
    private fun share(intent: Intent): IncomingShareActivity {
        // Resolving with flags 0 and checking the class proves the manifest's filter takes this
        // kind of share.
        val resolved = harness.app.packageManager.resolveActivity(intent, 0)!!
        assertEquals(IncomingShareActivity::class.java.name, resolved.activityInfo.name)
        // The class name pins the intent to the resolved activity so Robolectric builds exactly
        // that one.
        return Robolectric.buildActivity(IncomingShareActivity::class.java, intent.setClassName(harness.app, resolved.activityInfo.name)).setup().get()
    }

    /** The names of the rooms that the picker lists. */
    private fun IncomingShareActivity.listedRooms(): List<String> {
        ShadowLooper.idleMainLooper()
        val list = findViewById<RecyclerView>(R.id.list_view)!!
        // The list is measured and laid out by hand at 1080 by 4000 so it binds its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Rows with no room name view, such as the empty-search row, are skipped by mapNotNull.
        return (0 until list.childCount).mapNotNull { index ->
            list.getChildAt(index).allViews().filterIsInstance<TextView>().firstOrNull { it.id == R.id.roomNameView }?.text?.toString()
        }
    }

    private fun IncomingShareActivity.pick(roomName: String) {
        val list = findViewById<RecyclerView>(R.id.list_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> row.allViews().any { it.id == R.id.roomNameView && (it as TextView).text == roomName } }
            .performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun IncomingShareActivity.send() {
        findViewById<View>(R.id.btn_status)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Only message events, in timeline order, and only their content.
     */
    private fun messages(roomId: String): List<Map<String, Any?>> =
        harness.server.state.rooms.getValue(roomId).timeline.filter { it.type == "m.room.message" }.map { it.content }

    @Test
    fun sharedTextIsSentToThePickedRoomWhichThenOpens() {
        // The third room, Attic, is created only to be left.
        val (garden, kitchen, attic) = signInWithRooms("Garden", "Kitchen", "Attic")
        // A room she has left is no room to share to.
        val alice = harness.app.activeSessionHolder.getActiveSession()
        runBlocking {
            alice.roomService.leaveRoom(attic)
            // The breadcrumbs name Kitchen as the last room opened, which puts it first in the
            // picker.
            alice.accountDataService().updateUserAccountData("m.breadcrumbs", mapOf("recent_rooms" to listOf(kitchen)))
        }
        harness.sync(alice)
        val picker = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Soup at eight"))
        awaitThat("both rooms listed, Kitchen, the last opened, first") { picker.listedRooms() == listOf("Kitchen", "Garden") }
        picker.findViewById<SearchView>(R.id.search_view)!!.setQuery("chen", false) // inside the name, not its start
        awaitThat("the filtered list") { picker.listedRooms() == listOf("Kitchen") }

        picker.pick("Kitchen")
        picker.send()
        awaitThat("the text in the room") { messages(kitchen).any { it["body"] == "Soup at eight" } }
        // Exactly one message, of text type.
        assertEquals("m.text", messages(kitchen).single()["msgtype"])
        assertTrue(messages(garden).isEmpty())
        awaitThat("the picker to close") { picker.isFinishing }
        // A single picked room opens after sending.
        assertEquals(RoomDetailActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSharedFileIsUploadedToEachPickedRoom() {
        val (garden, kitchen) = signInWithRooms("Garden", "Kitchen")
        val file = File(harness.app.cacheDir, "menu.pdf").apply { writeBytes("%PDF-1.4 menu".toByteArray()) }
        val picker = share(Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
        awaitThat("both rooms listed") { picker.listedRooms().size == 2 }
        picker.pick("Garden")
        picker.pick("Kitchen")
        awaitThat("both rooms marked picked") {
            // Both rooms must show their checked marker before sending.
            picker.listedRooms().size == 2 && picker.findViewById<RecyclerView>(R.id.list_view)!!.allViews().count { it.id == R.id.roomAvatarCheckedImageView && it.visibility == View.VISIBLE } == 2
        }
        picker.send()
        for (roomId in listOf(garden, kitchen)) {
            awaitThat("the file in the room") { messages(roomId).any { it["url"] != null } }
            val message = messages(roomId).single()
            assertEquals("m.file", message["msgtype"])
            assertEquals("menu.pdf", message["body"])
            // The media id is what follows the server part of the mxc address.
            val media = harness.server.state.media.getValue((message["url"] as String).removePrefix("mxc://").substringAfter('/'))
            assertEquals("%PDF-1.4 menu", String(media.bytes))
        }
        awaitThat("the picker to close") { picker.isFinishing }
        // With two rooms picked, no room opens after sending.
        assertEquals("no room opens for two", null, shadowOf(picker).nextStartedActivity)

        // Several files shared at once.
        val wine = File(harness.app.cacheDir, "wine.pdf").apply { writeBytes("%PDF-1.4 wine".toByteArray()) }
        val several = share(Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.fromFile(file), Uri.fromFile(wine))))
        awaitThat("both rooms listed") { several.listedRooms().size == 2 }
        several.pick("Garden")
        several.send()
        // Three files: the earlier menu.pdf plus the two just shared.
        awaitThat("both files in the room") { messages(garden).count { it["url"] != null } == 3 }
        // Sorted because the two uploads may land in either order.
        assertEquals(listOf("menu.pdf", "menu.pdf", "wine.pdf"), messages(garden).map { it["body"] }.sortedBy { it.toString() })
    }

    @Test
    fun sendingWithoutARoomOrSharingNothingIsRefused() {
        val (garden) = signInWithRooms("Garden")
        val picker = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Hello"))
        awaitThat("the room listed") { picker.listedRooms() == listOf("Garden") }
        picker.findViewById<SearchView>(R.id.search_view)!!.setQuery("zzz", false)
        // A search that matches nothing shows a message naming the query.
        awaitThat("the search's answer") { picker.listedRooms().isEmpty() && picker.findViewById<RecyclerView>(R.id.list_view)!!.allViews().any { (it as? TextView)?.text == "No room matches \"zzz\"" } }
        picker.findViewById<SearchView>(R.id.search_view)!!.setQuery("", false)
        awaitThat("the room listed again") { picker.listedRooms() == listOf("Garden") }
        picker.send()
        // Sending with no room picked is refused with a toast, and the picker stays open.
        awaitThat("the answer") { ShadowToast.getTextOfLatestToast() == "Pick a room to share to first" }
        assertTrue(!picker.isFinishing)
        // Picking a room twice unpicks it.
        picker.pick("Garden")
        picker.pick("Garden")
        picker.send()
        // A second toast proves the double tap left no room picked.
        awaitThat("the second answer") { ShadowToast.shownToastCount() == 2 }
        assertTrue(messages(garden).isEmpty())

        val empty = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ""))
        // Empty shared text is refused at once with a toast, and the picker closes.
        assertEquals("There is nothing to share", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isFinishing)
    }
}
