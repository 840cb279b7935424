package io.valleria.app.features.roomdirectory

import android.widget.TextView
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The directory keeps the terms of the app's forbidden_terms.txt asset out: no search for one, no room named with one. */
@RunWith(RobolectricTestRunner::class)
class ExplicitTermFilterTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private fun RoomDirectoryActivity.list() = (supportFragmentManager.fragments.single() as PublicRoomsFragment).views

    private fun RoomDirectoryActivity.roomNames(): List<String> =
        list().listView.shown<TextView>().filter { it.id == io.valleria.app.R.id.room_name }.map { it.text.toString() }

    @Test
    fun forbiddenTermIsNotSearchedAndItsRoomsAreNotListed() {
        val alice = harness.register("alice")
        runBlocking {
            listOf("Garden Club", "NSFW pictures").forEach { name ->
                alice.roomService.createRoom(CreateRoomParams(name = name, visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
            }
        }
        harness.signIn("bob")
        val activity = Robolectric.buildActivity(RoomDirectoryActivity::class.java, RoomDirectoryActivity.getIntent(harness.app)).setup().get()
        awaitThat("only the garden club") { activity.roomNames() == listOf("Garden Club") }

        activity.list().searchView.setQuery("Nsfw", false)
        awaitThat("the refusal") { activity.list().toolbar.subtitle == "This search is not allowed." }
    }
}
