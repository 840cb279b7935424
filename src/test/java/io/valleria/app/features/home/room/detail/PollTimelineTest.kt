/*
 * Robolectric tests of polls in the room timeline, driven mostly through bob's screen. alice
 * creates the poll with sendPoll, or with raw events under the unstable names. The tests tap
 * answer views, then check the vote events on the server and the texts shown after each sync. The
 * helpers run in a fixed order: roomWithPoll sets up the room and syncs bob, openPoll opens his
 * screen and waits for the two answers, and vote taps one answer and syncs him again. Server
 * timelines are copied under the harness lock before they are searched.
 */
package io.valleria.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.room.model.message.PollType
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A poll in the room's timeline: its answers, a vote by a tap, the counts, and its end by its creator. */
@RunWith(RobolectricTestRunner::class)
class PollTimelineTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order, so answers come
     * out in on-screen order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /** The answers of the poll shown in the timeline, as their views say them. */
    private fun answers(fragment: TimelineFragment): List<TextView> = allViews(fragment.views.timelineRecyclerView)
        .filter { it.id == R.id.pollOptionsContainer }.flatMap { allViews(it).filterIsInstance<TextView>() }

    /**
     * Text of the views with this id whose own visibility is VISIBLE; the cast throws if such a
     * view is not a TextView.
     */
    private fun shown(fragment: TimelineFragment, id: Int) =
        allViews(fragment.views.timelineRecyclerView).filter { it.id == id && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /** Alice and bob, registered, in the room "Trip" where alice's poll of [type] stands, synced by bob. */
    private suspend fun roomWithPoll(type: PollType): Triple<Session, Session, String> {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Trip", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        alice.roomService.get(roomId)!!.read.sendPoll(type, "Where do we go?", listOf("Park", "Beach"), null)
        awaitThat("the poll on the server") { serverEvents(roomId).any { it.type == "m.poll.start" } }
        bob.syncService().syncOnce()
        return Triple(alice, bob, roomId)
    }

    /** Bob's room screen, once it shows the poll's answers. */
    private fun openPoll(bob: Session, roomId: String): TimelineFragment = openRoomScreen(bob, roomId).also { fragment ->
        awaitThat("the poll's answers") { answers(fragment).size == 2 }
    }

    /** Bob taps [answer] in the poll; his vote reaches the server and comes back with his sync. */
    private suspend fun vote(bob: Session, bobsRoom: TimelineFragment, roomId: String, answer: String) {
        answers(bobsRoom).first { it.text == answer }.performClick()
        awaitThat("the vote on the server") { serverEvents(roomId).any { it.type == "m.poll.response" } }
        bob.syncService().syncOnce()
    }

    @Test
    fun aTapOnAnAnswerVotesTheCountsShowAndTheCreatorEndsThePoll() = runBlocking {
        val (alice, bob, roomId) = roomWithPoll(PollType.DISCLOSED_UNSTABLE)

        val bobsRoom = openRoomScreen(bob, roomId)
        awaitThat("the poll's answers") { answers(bobsRoom).map { it.text.toString() } == listOf("Park", "Beach") }
        assertEquals(listOf("Where do we go?"), shown(bobsRoom, R.id.pollQuestionTextView))
        // With no vote yet the status line reads "No votes cast".
        assertEquals(listOf("No votes cast"), shown(bobsRoom, R.id.pollVotesStatusTextView))
        assertEquals("bob did not create the poll", emptyList<String>(), shown(bobsRoom, R.id.pollEndButton))

        answers(bobsRoom).first { it.text == "Beach" }.performClick()
        awaitThat("the vote on the server") { serverEvents(roomId).any { it.type == "m.poll.response" && it.sender == bob.myUserId } }
        val poll = serverEvents(roomId).single { it.type == "m.poll.start" }
        // Looks up the answer id the server stored for Beach in the poll's answers list.
        val beachId = ((poll.content["m.poll.start"] as Map<*, *>)["answers"] as List<*>).map { it as Map<*, *> }.single { it["m.text"] == "Beach" }["id"]
        val vote = serverEvents(roomId).single { it.type == "m.poll.response" }
        // The vote carries a list holding only the chosen answer's id.
        assertEquals(listOf(beachId), (vote.content["m.poll.response"] as Map<*, *>)["answers"])
        // The vote refers to the poll through m.relates_to.
        assertEquals(poll.eventId, (vote.content["m.relates_to"] as Map<*, *>)["event_id"])
        bob.syncService().syncOnce()
        // Counts are appended to each answer, with "vote" for exactly 1 and "votes" for 0 or more
        // than 1.
        awaitThat("the counts") { answers(bobsRoom).map { it.text.toString() } == listOf("Park · 0 votes", "Beach · 1 vote") }
        assertEquals(listOf("Based on 1 vote"), shown(bobsRoom, R.id.pollVotesStatusTextView))

        // alice needs a sync to see bob's vote before her screen opens.
        alice.syncService().syncOnce()
        val alicesRoom = openRoomScreen(alice, roomId)
        awaitThat("the end button for the creator") { shown(alicesRoom, R.id.pollEndButton) == listOf("End poll") }
        // alice has not voted herself, so she sees only the number cast, not the results.
        assertEquals(listOf("1 vote cast. Vote to see the results"), shown(alicesRoom, R.id.pollVotesStatusTextView))
        allViews(alicesRoom.views.timelineRecyclerView).first { it.id == R.id.pollEndButton }.performClick()
        awaitThat("the end on the server") { serverEvents(roomId).any { it.type == "m.poll.end" && it.sender == alice.myUserId } }
        alice.syncService().syncOnce()
        awaitThat("the final result") { shown(alicesRoom, R.id.pollVotesStatusTextView) == listOf("Final result based on 1 vote") }
        // Once ended, no answer view stays enabled.
        assertFalse("an ended poll takes no vote", answers(alicesRoom).any { it.isEnabled })
        assertEquals(emptyList<String>(), shown(alicesRoom, R.id.pollEndButton))
    }

    @Test
    fun aVoteSentAfterThePollEndedLeavesTheFinalResult() = runBlocking {
        val (alice, bob, roomId) = roomWithPoll(PollType.DISCLOSED_UNSTABLE)
        vote(bob, openPoll(bob, roomId), roomId, "Beach")
        val poll = serverEvents(roomId).single { it.type == "m.poll.start" }
        val pollId = poll.eventId
        val parkId = ((poll.content["m.poll.start"] as Map<*, *>)["answers"] as List<*>).map { it as Map<*, *> }.single { it["m.text"] == "Park" }["id"] as String
        // The end is sent through the API, with no screen open for alice.
        alice.roomService.get(roomId)!!.read.endPoll(pollId, null)
        awaitThat("the end on the server") { serverEvents(roomId).any { it.type == "m.poll.end" } }
        // A client that had not yet heard of the end still votes.
        alice.roomService.get(roomId)!!.read.voteToPoll(pollId, parkId, null)
        awaitThat("the late vote on the server") { serverEvents(roomId).count { it.type == "m.poll.response" } == 2 }
        bob.syncService().syncOnce()
        val bobsRoom = openPoll(bob, roomId)
        // alice's vote came after the end, so the final result still counts only bob's one vote.
        awaitThat("the final result") { shown(bobsRoom, R.id.pollVotesStatusTextView) == listOf("Final result based on 1 vote") }
        assertEquals(listOf("Park · 0 votes", "Beach · 1 vote"), answers(bobsRoom).map { it.text.toString() })
        // In the ended poll only Beach, with the one counted vote, is shown as selected.
        assertEquals("the winner marked", listOf("Beach · 1 vote"), answers(bobsRoom).filter { it.isSelected }.map { it.text.toString() })
    }

    /** A poll and a vote sent under the poll content's unstable names (as another client may) show and count. */
    @Test
    fun aPollAndAVoteUnderTheUnstableNamesShowAndCount() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Trip", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        // Key under which the unstable events carry their text.
        val text = "org.gallarel.msc1767.text"
        // A raw poll start under the unstable type and content key, with the answer ids "park" and
        // "beach".
        alice.roomService.sendEvent(roomId, "org.gallarel.msc3381.poll.start", mapOf("org.gallarel.msc3381.poll.start" to mapOf(
            "question" to mapOf(text to "Where do we go?"), "kind" to "org.gallarel.msc3381.poll.disclosed", "max_selections" to 1,
            "answers" to listOf(mapOf("id" to "park", text to "Park"), mapOf("id" to "beach", text to "Beach")))))
        awaitThat("the poll on the server") { serverEvents(roomId).any { it.type == "org.gallarel.msc3381.poll.start" } }
        val pollId = serverEvents(roomId).single { it.type == "org.gallarel.msc3381.poll.start" }.eventId
        // alice's vote for "beach", tied to the poll by an m.reference relation.
        alice.roomService.sendEvent(roomId, "org.gallarel.msc3381.poll.response", mapOf("m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to pollId),
            "org.gallarel.msc3381.poll.response" to mapOf("answers" to listOf("beach"))))
        awaitThat("the vote on the server") { serverEvents(roomId).any { it.type == "org.gallarel.msc3381.poll.response" } }
        bob.syncService().syncOnce()
        val bobsRoom = openPoll(bob, roomId)
        // vote() waits for an "m.poll.response" event, so bob's tap is expected to go out under
        // the stable type even on this poll.
        vote(bob, bobsRoom, roomId, "Park")
        // alice's unstable vote and bob's stable vote are counted together, one each.
        awaitThat("both votes counted") { answers(bobsRoom).map { it.text.toString() } == listOf("Park · 1 vote", "Beach · 1 vote") }
    }

    /** The room list and notifications tell of a poll by its question, and a vote on it does not take its place. */
    @Test
    fun aPollIsToldOfByItsQuestion() = runBlocking {
        val (alice, bob, roomId) = roomWithPoll(PollType.DISCLOSED)
        // bob's vote comes after the poll, so it is the newest event when the preview is read.
        bob.roomService.get(roomId)!!.read.voteToPoll(serverEvents(roomId).single { it.type == "m.poll.start" }.eventId, "0", null)
        awaitThat("the vote on the server") { serverEvents(roomId).any { it.type == "m.poll.response" } }
        bob.syncService().syncOnce()
        val latest = bob.roomService.getRoomSummary(roomId)!!.latestPreviewableEvent!!
        // The preview still shows the poll's sender and question; the vote does not become the
        // previewed event.
        assertEquals("alice: Where do we go?", DisplayableEventFormatter(StringProvider(app)).format(latest, false, true).toString())
    }

    @Test
    fun anUndisclosedPollHidesTheCountsUntilItEnds() = runBlocking {
        val (alice, bob, roomId) = roomWithPoll(PollType.UNDISCLOSED_UNSTABLE)
        val bobsRoom = openPoll(bob, roomId)
        vote(bob, bobsRoom, roomId, "Park")
        // In an undisclosed poll bob's choice is shown only by selection, with no counts in the
        // texts.
        awaitThat("the user's choice, without counts") { answers(bobsRoom).filter { it.isSelected }.map { it.text.toString() } == listOf("Park") }
        assertEquals(listOf("Park", "Beach"), answers(bobsRoom).map { it.text.toString() })
        assertEquals(listOf("Results will be visible when the poll is ended"), shown(bobsRoom, R.id.pollVotesStatusTextView))
        alice.roomService.get(roomId)!!.read.endPoll(serverEvents(roomId).single { it.type == "m.poll.start" }.eventId, null)
        awaitThat("the end on the server") { serverEvents(roomId).any { it.type == "m.poll.end" } }
        bob.syncService().syncOnce()
        // The counts appear once bob's sync brings in the end.
        awaitThat("the counts, once ended") { answers(bobsRoom).map { it.text.toString() } == listOf("Park · 1 vote", "Beach · 0 votes") }
    }

    @Test
    fun aTapOnTheAnswerAlreadyChosenSendsNoVoteAndAnotherAnswerChangesIt() = runBlocking {
        val (alice, bob, roomId) = roomWithPoll(PollType.DISCLOSED_UNSTABLE)
        val bobsRoom = openPoll(bob, roomId)
        vote(bob, bobsRoom, roomId, "Beach")
        val poll = serverEvents(roomId).single { it.type == "m.poll.start" }
        val parkId = ((poll.content["m.poll.start"] as Map<*, *>)["answers"] as List<*>).map { it as Map<*, *> }.single { it["m.text"] == "Park" }["id"] as String
        // alice's later vote is not bob's: his own stays his choice.
        alice.roomService.get(roomId)!!.read.voteToPoll(poll.eventId, parkId, null)
        awaitThat("alice's vote on the server") { serverEvents(roomId).count { it.type == "m.poll.response" } == 2 }
        bob.syncService().syncOnce()
        // Each answer's text is paired with its selection: one vote each, with only Beach, bob's
        // own choice, selected.
        awaitThat("bob's choice") { answers(bobsRoom).map { it.text.toString() to it.isSelected } == listOf("Park · 1 vote" to false, "Beach · 1 vote" to true) }

        // Tapping the answer already chosen must send nothing, so the next tap's vote brings the
        // count from 2 to 3, not 4.
        answers(bobsRoom).first { it.isSelected }.performClick()
        answers(bobsRoom).first { !it.isSelected }.performClick()
        awaitThat("the changed vote on the server") { serverEvents(roomId).count { it.type == "m.poll.response" } == 3 }
        val votes = serverEvents(roomId).filter { it.type == "m.poll.response" }.map { (it.content["m.poll.response"] as Map<*, *>)["answers"] }
        // The newest response is bob's change to Park.
        assertEquals(listOf(parkId), votes.last())
        bob.syncService().syncOnce()
        // Park now has alice's vote and bob's changed one; Beach has none.
        awaitThat("the counts") { answers(bobsRoom).map { it.text.toString() } == listOf("Park · 2 votes", "Beach · 0 votes") }
        // Checked again after the sync, so no extra vote from the first tap showed up late.
        assertEquals(3, serverEvents(roomId).count { it.type == "m.poll.response" })
    }

    @Test
    fun aPollIsRepliedToFromItsActionSheetWithItsQuestionQuoted() = runBlocking {
        val (alice, bob, roomId) = roomWithPoll(PollType.DISCLOSED_UNSTABLE)
        val bobsRoom = openPoll(bob, roomId)
        // Picks the timeline's direct child item that holds the poll's answers, so the long press
        // lands on the whole event row.
        allViews(bobsRoom.views.timelineRecyclerView).first { it.parent === bobsRoom.views.timelineRecyclerView && R.id.pollOptionsContainer in allViews(it).map { v -> v.id } }
            .performLongClick()
        // Runs pending main-thread work so the action sheet is added before it is looked up by
        // tag.
        ShadowLooper.idleMainLooper()
        val sheet = bobsRoom.parentFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
        // A lambda, so every call searches the sheet's list again instead of keeping a view found
        // earlier.
        val reply = { allViews(sheet.views.list).firstOrNull { it is TextView && it.text.toString() == "Reply" } }
        awaitThat("the reply action") { reply() != null }
        // Clicks the label if it has a listener, otherwise its parent.
        reply()!!.let { (it.takeIf { v -> v.hasOnClickListeners() } ?: it.parent as View).performClick() }
        ShadowLooper.idleMainLooper()
        val composer = bobsRoom.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        // The reply preview in the composer shows the poll's question as its hint text.
        awaitThat("the poll replied to in the composer") { composer.views.plainComposer.views.hintText.let { it.isShown && it.text.toString() == "Where do we go?" } }
        composer.views.plainComposer.views.inputField.setText("Beach, surely")
        composer.views.plainComposer.views.sendButton.performClick()
        val poll = serverEvents(roomId).single { it.type == "m.poll.start" }
        awaitThat("the reply on the server") { serverEvents(roomId).any { "Beach, surely" in it.content["body"].toString() } }
        val sent = serverEvents(roomId).single { "Beach, surely" in it.content["body"].toString() }
        // The reply points at the poll through m.relates_to's m.in_reply_to.
        assertEquals(poll.eventId, ((sent.content["m.relates_to"] as Map<*, *>)["m.in_reply_to"] as Map<*, *>)["event_id"])
        // The body quotes the poll's sender id and question, then a blank line, then the reply
        // text.
        assertEquals("> <${alice.myUserId}> Where do we go?\n\nBeach, surely", sent.content["body"])
    }
}
