/*
 * Robolectric tests that sign a user into the in-process SpacesHarness server and build a room
 * with two polls, one of them voted in and ended. They then drive the UI from the room's timeline,
 * through its profile, to the poll history and a poll's own page. Helpers read the server's copy
 * of the room timeline to find poll start, response and end events, and take poll and answer ids
 * from them, so each assertion checks the screen against what actually reached the server.
 * Sending, syncing and rendering do not finish at once, so each step waits with awaitThat, and
 * harness.sync pulls server events into the session.
 */
package io.valleria.app.features.roomprofile.polls

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTimelineBinding
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.RoomProfileFragment
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.message.PollType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The poll history of a room, opened from its profile: active and past polls, a poll's page, a vote there. */
@RunWith(RobolectricTestRunner::class)
class RoomPollsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own harness and
     * server state, which tearDown closes.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Copies the timeline while holding the server state's lock, so a concurrent write cannot
     * change the list during the read; getValue throws if the server has no such room.
     */
    private fun serverEvents(roomId: String) = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(roomId).timeline.toList() }

    private fun answerId(roomId: String, question: String, answer: String): String {
        // single throws on zero or several matches, so each question must match only its own
        // poll's content text; "When?" does not appear in the other poll's content, so the two
        // stay apart.
        val poll = serverEvents(roomId).single { it.type == "m.poll.start" && "$question" in it.content.toString() }
        // Reads content["m.poll.start"]["answers"], a list of maps, and returns the "id" of the
        // one whose "m.text" equals answer exactly; a different shape fails the casts.
        return ((poll.content["m.poll.start"] as Map<*, *>)["answers"] as List<*>).map { it as Map<*, *> }.single { it["m.text"] == answer }["id"] as String
    }

    /**
     * Uses the same matching as answerId and returns the start event's id, which voting, ending
     * and the timeline link all refer to.
     */
    private fun pollId(roomId: String, question: String) = serverEvents(roomId).single { it.type == "m.poll.start" && question in it.content.toString() }.eventId

    private fun sendPoll(session: Session, roomId: String, question: String, answers: List<String>) {
        session.roomService.get(roomId)!!.read.sendPoll(PollType.DISCLOSED_UNSTABLE, question, answers, null)
        // The send is not awaited by the call itself, so this wait is what lets pollId and
        // answerId find the start event right after.
        awaitThat("the poll '$question' on the server") { serverEvents(roomId).any { it.type == "m.poll.start" && question in it.content.toString() } }
    }

    /**
     * Keeps only text views that are visible along with their ancestors, so hidden rows do not
     * count toward the assertions.
     */
    private fun RecyclerView.texts() = shown<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The list of the poll history's tab that shows. */
    private fun RoomPollsFragment.shownTab(): RecyclerView =
        childFragmentManager.fragments.first { it.isResumed }.requireView().allViews().filterIsInstance<RecyclerView>().first()

    /** A room with an active poll, and a past one that alice voted "Today" in before she ended it. */
    private fun roomWithPolls(alice: Session): String {
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Trip")) }
        sendPoll(alice, roomId, "Where do we go?", listOf("Park", "Beach"))
        sendPoll(alice, roomId, "When?", listOf("Today", "Tomorrow"))
        val read = alice.roomService.get(roomId)!!.read
        // The vote is sent and confirmed on the server before the end, so it counts in the final
        // result, which shows as "Final result based on 1 vote".
        read.voteToPoll(pollId(roomId, "When?"), answerId(roomId, "When?", "Today"), null)
        awaitThat("the vote on the server") { serverEvents(roomId).any { it.type == "m.poll.response" } }
        read.endPoll(pollId(roomId, "When?"), null)
        awaitThat("the end on the server") { serverEvents(roomId).any { it.type == "m.poll.end" } }
        // Without this sync, alice's session, and so the screens built from it, would not hold the
        // new events.
        harness.sync(alice)
        return roomId
    }

    /** The room's toolbar opens its profile, whose "Poll history" row opens the history. */
    private fun openHistory(roomId: String): Pair<RoomProfileActivity, RoomPollsFragment> {
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist when the next line looks them up.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        ((room.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment).views as FragmentTimelineBinding).actionBar.performClick()
        // Robolectric does not launch started activities; the click only records the intent, which
        // is taken from the shadow and built here by hand.
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        val profileList = (profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomProfileFragment).views.recyclerView
        // The profile's rows load after the activity starts, so the row is awaited before the tap.
        awaitThat("the poll history row") { "Poll history" in profileList.texts() }
        profileList.tap("Poll history")
        // The tap swaps the fragment in the profile's own container, so the history runs inside
        // the profile activity.
        awaitThat("the poll history") { profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is RoomPollsFragment }
        return profile to profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomPollsFragment
    }

    private fun awaitTab(history: RoomPollsFragment, vararg texts: String) =
        awaitThat("the tab with ${texts.toList()}") { runCatching { history.shownTab().texts() }.getOrNull()?.containsAll(texts.toList()) == true }

    /** Taps the poll [question] of the tab shown and opens the page that the tap asks for. */
    private fun openPoll(profile: RoomProfileActivity, history: RoomPollsFragment, question: String): RoomPollDetailActivity {
        history.shownTab().tap(question)
        val intent = shadowOf(profile).nextStartedActivity
        // Checks that the tap asked for the detail page before building it from that intent.
        assertEquals(RoomPollDetailActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(RoomPollDetailActivity::class.java, intent).setup().get()
    }

    private fun RoomPollDetailActivity.list() = window.decorView.allViews().filterIsInstance<RecyclerView>().first()

    /** Taps "View poll in timeline" and gives the event that the room opens at. */
    private fun viewInTimeline(detail: RoomPollDetailActivity): String? {
        detail.list().shown<TextView>().first { it.text == "View poll in timeline" }.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, intent.component?.className)
        // Gives null if the intent has no room detail args.
        return (intent.getParcelableExtra<TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS))?.eventId
    }

    @Test
    fun pollHistoryListsActiveAndPastPollsAndAPollOpensToVote() {
        val alice = harness.signIn("alice")
        val roomId = roomWithPolls(alice)
        val (profile, history) = openHistory(roomId)

        awaitTab(history, "Where do we go?")
        // Tab 0 holds the active polls; keeping texts ending in "?" drops answer and status lines,
        // leaving only "Where do we go?".
        assertEquals(listOf("Where do we go?"), history.shownTab().texts().filter { it.endsWith("?") })
        // Tab 1 holds the past polls, where the ended "When?" shows its winner and vote count.
        history.views.tabs.getTabAt(1)!!.view.performClick()
        awaitTab(history, "When?", "Winning answer: Today", "Final result based on 1 vote")
        assertEquals(listOf("When?"), history.shownTab().texts().filter { it.endsWith("?") })

        // The active poll opens on its own page, where a tap on an answer votes.
        history.views.tabs.getTabAt(0)!!.view.performClick()
        awaitTab(history, "Where do we go?")
        val detail = openPoll(profile, history, "Where do we go?")
        awaitThat("the poll's answers") { detail.list().texts().containsAll(listOf("Where do we go?", "Park", "Beach", "No votes cast")) }
        // A tap on an answer's text is what sends the vote.
        detail.list().shown<TextView>().first { it.text == "Beach" }.performClick()
        val beach = answerId(roomId, "Where do we go?", "Beach")
        // The wait matches the response by the Beach answer's id taken from the server, not by the
        // shown label.
        awaitThat("the vote on the server") { serverEvents(roomId).any { it.type == "m.poll.response" && beach in it.content.toString() } }
        harness.sync(alice)
        // Each answer line reads "text · n vote(s)", with the singular for 1.
        awaitThat("the counts") { detail.list().texts().containsAll(listOf("Park · 0 votes", "Beach · 1 vote")) }
        // isSelected marks the answer the user voted for.
        assertEquals("the user's vote is marked", listOf("Beach · 1 vote"), detail.list().shown<TextView>().filter { it.isSelected }.map { it.text.toString() })
        // For an active poll, the timeline opens at the poll's start event.
        assertEquals(pollId(roomId, "Where do we go?"), viewInTimeline(detail))
    }

    @Test
    fun aPastPollTakesNoVoteAndLeadsToItsEndInTheTimeline() {
        val alice = harness.signIn("alice")
        val roomId = roomWithPolls(alice)
        val (profile, history) = openHistory(roomId)
        history.views.tabs.getTabAt(1)!!.view.performClick()
        awaitTab(history, "When?")
        val detail = openPoll(profile, history, "When?")
        awaitThat("the result") { detail.list().texts().containsAll(listOf("When?", "Today · 1 vote", "Tomorrow · 0 votes", "Final result based on 1 vote")) }
        // On an ended poll, the selected line is the winner.
        assertEquals("the winner is marked", listOf("Today · 1 vote"), detail.list().shown<TextView>().filter { it.isSelected }.map { it.text.toString() })
        assertEquals("Past poll", detail.window.decorView.allViews().filterIsInstance<androidx.appcompat.widget.Toolbar>().single().title.toString())

        // " · " appears only in answer lines with counts; none of them may stay enabled once the
        // poll has ended.
        assertEquals("an ended poll's answers take no tap", emptyList<String>(), detail.list().shown<TextView>().filter { it.isEnabled && " · " in it.text }.map { it.text })
        // For a past poll, the timeline opens at its end event, not at its start.
        assertEquals(serverEvents(roomId).single { it.type == "m.poll.end" }.eventId, viewInTimeline(detail))
    }
}
