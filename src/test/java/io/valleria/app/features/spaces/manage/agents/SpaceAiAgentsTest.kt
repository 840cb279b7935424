/*
 * Exercises the space's AI agents page, which lists the agents named in the space's
 * "m.space.config.agents" state event. agentsPage writes that event for alice and syncs.
 * openAgentsPage reaches the page from the home screen's space menu, waiting until the menu's
 * agent row shows the expected count. Agents are removed through a row's delete button and its
 * confirm dialog, or added through the add sheet; serverAgents then reads the stored config back.
 * One test gives bob a level below what the config event needs and expects the server's refusal.
 * The add test fills the server's agent registry so the sheet's lookups find the agents.
 */
package io.valleria.app.features.spaces.manage.agents

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.spaces.manage.SpaceManageActivity
import io.valleria.auth.api.session.Session
import io.valleria.services.extensions.getRoom
import io.valleria.testserver.Agent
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpaceAiAgentsTest {
    /**
     * A new harness for each test; tearDown closes it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Texts of the TextViews now shown in the list, in row order.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    /** [condition], with time passing meanwhile (the preview waits for typing to pause). */
    private fun awaitPreview(what: String, condition: () -> Boolean) = awaitThat(what) {
        // Moves the main looper's clock 100 ms on each check; idleMainLooper alone runs only work
        // already due, so a delayed preview would never come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /**
     * One entry of the agents config with keys made from the id: agent("helper", "Helper") gives
     * admin_key "admin-helper" and api_key "secret-helper", which the add test compares later.
     */
    private fun agent(id: String, name: String) = mapOf("id" to id, "name" to name, "admin_key" to "admin-$id", "api_key" to "secret-$id")

    /** A space of alice's whose agents config names [agents]; its agents page opened from the space menu. */
    private fun agentsPage(alice: Session, vararg agents: Map<String, String>): Pair<String, SpaceAiAgentsFragment> {
        // The config event goes in with an empty state key, right after the space is created.
        val spaceId = runBlocking {
            alice.spaceService().createSpace("Garden", null, true).also {
                alice.getRoom(it)!!.callState.sendStateEvent("m.space.config.agents", "", mapOf("config" to mapOf("agents" to agents.toList())))
            }
        }
        harness.sync(alice)
        // agents.size is the count the menu row must show before it is tapped.
        return spaceId to openAgentsPage(spaceId, agents.size)
    }

    /** The agents page of [spaceId] opened from the space menu of the signed-in user, with [count] agents in the config. */
    private fun openAgentsPage(spaceId: String, count: Int): SpaceAiAgentsFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") {
            home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null
        }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // The count is the text after the row's title: another row of the menu may read it too.
        awaitThat("the agents row with its count") { menu.texts().let { "AI agent" in it && it.getOrNull(it.indexOf("AI agent") + 1) == count.toString() } }
        // Tapping the row records a SpaceManageActivity intent, which the next lines build.
        menu.tap("AI agent")
        awaitThat("the management screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceManageActivity::class.java.name }
        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The agents fragment sits in the activity's fragment container.
        return manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceAiAgentsFragment
    }

    /**
     * One field of every stored agent, in stored order, read under the server's lock. The casts
     * throw if the event or its config is missing.
     */
    private fun serverAgents(spaceId: String, field: String = "id") = synchronized(harness.server.state.lock) {
        @Suppress("UNCHECKED_CAST")
        ((harness.server.state.rooms.getValue(spaceId).stateEvent("m.space.config.agents")?.content?.get("config") as Map<String, Any?>)["agents"] as List<Map<String, Any?>>)
            .map { it[field] }
    }

    @Test
    fun theOwnerRemovesAnAgentFromTheSpacesAgentsPage() {
        val alice = harness.signIn("alice")
        val (spaceId, page) = agentsPage(alice, agent("helper", "Helper"), agent("scribe", "Scribe"))
        val list = page.views.recyclerView
        // Each row shows the agent's name and, separately, "ID: " followed by its id.
        awaitThat("both agents listed") { list.texts().containsAll(listOf("Helper", "ID: helper", "Scribe", "ID: scribe")) }

        // The name's parent is taken as the row, where its delete button lives.
        val scribeRow = list.shown<TextView>().first { it.text.toString() == "Scribe" }.parent as View
        scribeRow.requireViewById<ImageView>(R.id.deleteButton).performClick()
        // firstButton of the confirm dialog sends the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.firstButton)!!.performClick()

        // The server is checked first: the stored config keeps only helper.
        awaitThat("the agents config on the server") { serverAgents(spaceId) == listOf("helper") }
        // The sync brings the change to alice's session before the list is checked.
        harness.sync(alice)
        awaitThat("only the helper listed") { "Scribe" !in list.texts() && "Helper" in list.texts() }
    }

    /** A moderator sees the agents page, but the space asks a higher level for its agents config: the server's refusal is shown. */
    @Test
    fun aRemovalTheServerRefusesIsToldAndTheAgentStays() {
        // alice only registers, so bob is the app's session and the one whose removal is refused.
        val alice = harness.register("alice")
        val bob = harness.signIn("bob")
        val spaceId = runBlocking {
            alice.spaceService().createSpace("Garden", null, true).also {
                bob.roomService.joinRoom(it)
                val space = alice.getRoom(it)!!.callState
                // The config is written while alice holds the space alone, before the new power
                // levels.
                space.sendStateEvent("m.space.config.agents", "", mapOf("config" to mapOf("agents" to listOf(agent("helper", "Helper")))))
                // bob at 50 meets state_default 50, but the agents config and power levels events
                // each need 100, so his write of the agents event is refused.
                space.sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(alice.myUserId to 100L, bob.myUserId to 50L),
                    "state_default" to 50L, "events" to mapOf("m.room.power_levels" to 100L, "m.space.config.agents" to 100L)))
            }
        }
        // The sync is bob's, as he is the one looking at the page.
        harness.sync(bob)
        val list = openAgentsPage(spaceId, 1).views.recyclerView
        awaitThat("the helper listed") { "Helper" in list.texts() }

        (list.shown<TextView>().first { it.text.toString() == "Helper" }.parent as View).requireViewById<ImageView>(R.id.deleteButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.firstButton)!!.performClick()

        // The server's own message is shown as a toast.
        awaitThat("the refusal") { ShadowToast.getTextOfLatestToast() == "You don't have permission to post that to the room." }
        // The stored config still holds helper.
        assertEquals(listOf("helper"), serverAgents(spaceId))
        // isShown also checks the row's parents are visible, so a hidden row would fail.
        assertTrue("the helper still listed", list.shown<TextView>().any { it.text.toString() == "Helper" && it.isShown })
    }

    @Test
    fun addingAnAgentNeedsItsAdminKeyAndAnIdNotYetInTheSpace() {
        val alice = harness.signIn("alice")
        // The bot's account is the user both registry entries point to.
        val bot = harness.register("notesbot")
        synchronized(harness.server.state.lock) {
            // Registry entries whose admin keys match what agent() gives for the same id.
            harness.server.state.app.agents["notes"] = Agent(mapOf("id" to "notes", "name" to "Notes"), "admin-notes", bot.myUserId)
            harness.server.state.app.agents["helper"] = Agent(mapOf("id" to "helper", "name" to "Helper"), "admin-helper", bot.myUserId)
        }
        // The space already has helper, which makes it the duplicate below.
        val (spaceId, page) = agentsPage(alice, agent("helper", "Helper"))
        awaitThat("the helper listed") { "Helper" in page.views.recyclerView.texts() }
        // The page's own add flow is the agent master mini app; its add sheet opens on this action.
        val viewModel = SpaceAiAgentsFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(page).let { (it as Lazy<*>).value as SpaceAiAgentsViewModel }
        // viewModel was reached by reflection through its lazy delegate field; reading value
        // creates it if needed. The action is sent to it directly.
        viewModel.handle(SpaceAiAgentsViewAction.ShowAddAgentSheet)
        // The sheet is a child of the page, under the tag "AddAiAgent".
        awaitThat("the add sheet") { page.childFragmentManager.findFragmentByTag("AddAiAgent")?.view != null }
        val sheet = page.childFragmentManager.findFragmentByTag("AddAiAgent") as SpaceAddAiAgentBottomSheet
        // On this sheet emailInput takes the api key, confirmInput the admin key and passwordInput
        // the agent id, as the final asserts show.
        val form = sheet.views

        // A wrong admin key: the server's refusal is shown and nothing can be added.
        form.emailInput.setText("secret")
        form.confirmInput.setText("wrong")
        form.passwordInput.setText("notes")
        // The wrong key brings the "Invalid admin key" toast once the preview runs.
        awaitPreview("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid admin key" }
        // With no preview, submit stays disabled.
        assertEquals(false, form.submitButton.isEnabled)

        // An agent already in the space: previewed, but the code's own answer on confirm.
        form.confirmInput.setText("admin-helper")
        form.passwordInput.setText("helper")
        // hintView shows the previewed agent's name, and submit turns on even though helper is
        // already in the space.
        awaitPreview("the helper's preview") { form.hintView.text.toString() == "Helper" && form.submitButton.isEnabled }
        form.submitButton.performClick()
        awaitThat("the duplicate refused") { ShadowToast.getTextOfLatestToast() == "This agent is already in the space" }

        // emailInput still holds "secret" from the first step, which becomes the notes agent's api
        // key.
        form.confirmInput.setText("admin-notes")
        form.passwordInput.setText("notes")
        awaitPreview("the notes agent's preview") { form.hintView.text.toString() == "Notes" && form.submitButton.isEnabled }
        form.submitButton.performClick()
        // notes is appended after helper.
        awaitThat("the notes agent on the server") { serverAgents(spaceId) == listOf("helper", "notes") }
        assertEquals(listOf("admin-helper", "admin-notes"), serverAgents(spaceId, "admin_key"))
        // helper keeps the api key agent() gave it; notes got "secret" from emailInput.
        assertEquals(listOf("secret-helper", "secret"), serverAgents(spaceId, "api_key"))
        harness.sync(alice)
        // The sync brings the new config to alice's session before the list is checked.
        awaitThat("the notes agent listed") { "Notes" in page.views.recyclerView.texts() }
    }
}
