/*
 * Checks that the room directory's filter hides rooms that use a forbidden term, whether in the
 * name or only in the topic. It also checks that a search for such a term is refused with a
 * toolbar subtitle instead of results. Alice makes the rooms, and Bob browses the directory.
 */
package io.valleria.app.features.roomdirectory

import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The directory keeps the terms of the app's forbidden_terms.txt asset out: no search for one, no room named with one. */
@RunWith(RobolectricTestRunner::class)
class ExplicitTermFilterTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun forbiddenTermIsNotSearchedAndItsRoomsAreNotListed() {
        val alice = harness.register("alice")
        alice.createPublicRooms("Garden Club", "NSFW pictures")
        // This room's name is harmless and only its topic holds the term, yet the next await
        // expects it hidden too.
        runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Pictures", topic = "nsfw only", visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        harness.signIn("bob")
        val activity = openRoomDirectory(harness.app)
        awaitThat("only the garden club") { activity.roomNames() == listOf("Garden Club") }

        // The term typed in mixed case must still be refused.
        activity.list().searchView.setQuery("Nsfw", false)
        awaitThat("the refusal") { activity.list().toolbar.subtitle == "This search is not allowed." }
    }
}
