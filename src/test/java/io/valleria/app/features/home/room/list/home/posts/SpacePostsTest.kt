/*
 * Builds a space's page by adding a HomeRoomListFragment straight into a HomeActivity, backed by
 * the harness server, whose app state holds the feed's handles and posts and the known agents.
 * FEED_URL_PROPERTY points the page at that server for the life of each test instance and is
 * cleared in tearDown. Reads of the page go through RecyclerView.texts, which first advances the
 * main looper by 100 ms so delayed loaders run; polls in awaitThat therefore move the clock on
 * every attempt. The mini app tests reach the page's handler through MiniAppManager's auth
 * callback and check the JSON answers and the space's agents state event.
 */
package io.valleria.app.features.home.room.list.home.posts

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.testserver.Agent
import io.valleria.miniapp.MiniAppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import java.time.Duration

/** A space's page of the home: its agents and the latest post of its admin, above its rooms. */
@RunWith(RobolectricTestRunner::class)
class SpacePostsTest {
    /**
     * The property is set in the initializer, so it is in place before any activity of the test is
     * built. It points at the harness server's base URL.
     */
    private val harness = SpacesHarness().also { System.setProperty(PostsViewModel.FEED_URL_PROPERTY, it.server.baseUrl) }
    /**
     * Read on every use. Tests change its handles, posts and agents maps directly.
     */
    private val app get() = harness.server.state.app

    @After
    fun tearDown() {
        System.clearProperty(PostsViewModel.FEED_URL_PROPERTY)
        harness.close()
    }

    /** Posts of [user] on the feed, under the handle the page derives from the user id, newest first. */
    private fun posts(user: String, vararg texts: String) {
        // The key is the handle derived from the user id. posts("alice", ...) maps
        // "alice.x.platform.example" to "did:plc:alice".
        app.handles["$user.x.platform.example"] = "did:plc:$user"
        // Replaces the user's posts rather than appending to them. Text i gets a uri ending in /i
        // and the cid "<user><i>". The displayName is the user with its first letter in upper
        // case, so "alice" gives "Alice". toMutableList lets a test swap element 0 later.
        app.posts["did:plc:$user"] = texts.mapIndexed { i, text ->
            mapOf("post" to mapOf("uri" to "at://did:plc:$user/app.bsky.feed.post/$i", "cid" to "$user$i",
                "author" to mapOf("did" to "did:plc:$user", "handle" to "$user.x.platform.example", "displayName" to user.replaceFirstChar { it.uppercase() }),
                "record" to mapOf("text" to text, "\$type" to "app.bsky.feed.post", "langs" to listOf("en"), "createdAt" to "2024-01-0${i + 1}T10:00:00Z"),
                "replyCount" to 0, "repostCount" to 0, "likeCount" to 0, "quoteCount" to 0, "bookmarkCount" to 0,
                "indexedAt" to "2024-01-0${i + 1}T10:00:00Z", "labels" to emptyList<Any>()))
        }.toMutableList()
    }

    /**
     * runBlocking, because createRoom suspends and these tests are not coroutines. Every space
     * gets the name "Club", including both spaces of one test.
     */
    private fun space(alice: Session): String = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Club")) }

    /** Opens the space's page in the home, as the space pager makes it. */
    private fun openSpacePage(spaceId: String): Pair<HomeActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        val page = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, HomeRoomListFragment::class.java.name)
            .apply { arguments = bundleOf("mavericks:arg" to SpaceArgs(spaceId, false)) }
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has the view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page.requireView().findViewById<RecyclerView>(R.id.recycler_screen_list)!!
    }

    /** The texts of the views [id] shown, once the page's delayed loaders had their time. */
    private fun RecyclerView.texts(id: Int): List<String> {
        // Runs every main-looper task that falls due within the next 100 ms of Robolectric's
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return shown<TextView>().filter { it.id == id }.map { it.text.toString() }
    }

    @Test
    fun theSpacesPageShowsTheLatestPostOfItsAdmin() {
        val alice = harness.signIn("alice")
        // Text 0 is the one the page is expected to show as the latest post.
        posts("alice", "Opening night on Friday", "Welcome to the club")
        val spaceId = space(alice)
        harness.sync(alice)

        val (_, list) = openSpacePage(spaceId)
        awaitThat("the admin's latest post") {
            list.texts(R.id.messageTextView) == listOf("Opening night on Friday") && list.texts(R.id.messageMemberNameView) == listOf("Alice")
        }
    }

    @Test
    fun tappingAnAgentOfTheSpaceOpensAChatWithIt() {
        val bot = harness.register("helperbot")
        // Registers "helper" on the server, tied to the bot's user id, so a tap on it can make a
        // chat with that user.
        app.agents["helper"] = Agent(mapOf("id" to "helper", "name" to "Helper"), "admin-helper", bot.myUserId)
        val alice = harness.signIn("alice")
        val spaceId = space(alice)
        runBlocking {
            // The agents list goes into an "m.space.config.agents" state event with an empty state
            // key, under config.agents.
            alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.space.config.agents", "",
                mapOf("config" to mapOf("agents" to listOf(mapOf("id" to "helper", "name" to "Helper")))))
        }
        harness.sync(alice)

        val (activity, list) = openSpacePage(spaceId)
        awaitThat("the space's agent") { list.texts(R.id.messageMemberNameView) == listOf("Helper") }
        (list.shown<View>().first { it.id == R.id.itemRootView && (it as? android.view.ViewGroup)?.findViewById<TextView>(R.id.messageMemberNameView)?.text == "Helper" }).performClick()

        var started: android.content.Intent? = null
        // Alice is synced on each attempt so the new room reaches her session. nextStartedActivity
        // consumes the intent, so started keeps it from the first attempt that sees one.
        awaitThat("the chat with the agent") { harness.sync(alice); started = shadowOf(activity).nextStartedActivity; started != null }
        // The room opened is a direct chat with the agent's user.
        val args = started!!.getParcelableExtra<io.valleria.app.features.home.room.detail.arguments.TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)
        awaitThat("the direct chat") {
            // Passes once alice's m.direct account data on the server lists the opened room under
            // the bot's user id.
            val direct = harness.server.state.users[alice.myUserId]!!.accountData["m.direct"]?.content as Map<*, *>?
            (direct?.get(bot.myUserId) as List<*>?).orEmpty().contains(args!!.roomId)
        }
    }

    @Test
    fun aTapOnTheAgentsHeaderReachesItsListener() {
        // The item's view is inflated with no parent and bound straight to the holder, with no
        // list involved.
        val holder = AgentHeaderItem.Holder().apply { view = android.view.LayoutInflater.from(harness.app).inflate(R.layout.item_agent_header, null) }
        var taps = 0
        // Binding must attach the listener to holder.rootView, and one click must call it exactly
        // once.
        AgentHeaderItem_().agentCount(2).onClickListener { taps++ }.bind(holder)
        holder.rootView.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun anAgentTheServerDoesNotKnowIsRefusedWithTheServersAnswer() {
        val alice = harness.signIn("alice")
        val spaceId = space(alice)
        runBlocking {
            alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.space.config.agents", "",
                mapOf("config" to mapOf("agents" to listOf(mapOf("id" to "ghost", "name" to "Ghost")))))
        }
        harness.sync(alice)

        val (activity, list) = openSpacePage(spaceId)
        awaitThat("the space's agent") { list.texts(R.id.messageMemberNameView) == listOf("Ghost") }
        (list.shown<View>().first { it.id == R.id.itemRootView && (it as? android.view.ViewGroup)?.findViewById<TextView>(R.id.messageMemberNameView)?.text == "Ghost" }).performClick()

        awaitThat("the server's answer") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Unknown agent"
        }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * Sets users' levels, state_default 50 and 100 for power_levels itself. Entries in events are
     * added after that, so a key in events overrides the default 100 for the same event type.
     */
    private fun powerLevels(alice: Session, spaceId: String, users: Map<String, Long>, events: Map<String, Long> = emptyMap()) = runBlocking {
        alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.power_levels", "",
            mapOf("users" to users, "state_default" to 50L, "events" to mapOf("m.room.power_levels" to 100L) + events))
    }

    @Test
    fun theFeedFollowsTheSpacesAdminsTheCreatorFirst() {
        val alice = harness.signIn("alice")
        posts("alice", "Alice writes")
        posts("carol", "Carol writes")
        posts("bob", "Bob writes")
        val spaceId = space(alice)
        // Two admins: the creator's post wins over the other admin's.
        powerLevels(alice, spaceId, mapOf("@carol:${harness.server.state.serverName}" to 100L, alice.myUserId to 100L))
        harness.sync(alice)
        val (_, list) = openSpacePage(spaceId)
        awaitThat("the creator's post") { list.texts(R.id.messageTextView) == listOf("Alice writes") }

        // The creator steps down to moderator: an admin comes before a moderator.
        powerLevels(alice, spaceId, mapOf(alice.myUserId to 50L, "@bob:${harness.server.state.serverName}" to 50L,
            "@carol:${harness.server.state.serverName}" to 100L))
        awaitThat("the remaining admin's post") { harness.sync(alice); list.texts(R.id.messageTextView) == listOf("Carol writes") }
    }

    /** Asks the page's handler, as a mini app's agent method does, and gives its JSON answer. */
    private fun callAgentMethod(method: String, params: String): JSONObject {
        var answer: String? = null
        // Launched on the main dispatcher and polled until the callback passed as the third
        // argument stores the answer string.
        CoroutineScope(Dispatchers.Main).launch { MiniAppManager.getAuthCallback()!!.invoke(method, params) { answer = it } }
        awaitThat("the answer to $method") { answer != null }
        return JSONObject(answer!!)
    }

    private fun JSONObject.code() = optJSONObject("error")?.optString("code")

    @Test
    fun aMiniAppBindsAndUnbindsTheAgentsOfTheShownSpaceOnly() {
        val alice = harness.signIn("alice")
        val spaceId = space(alice)
        val otherId = space(alice)
        harness.sync(alice)
        val (_, list) = openSpacePage(spaceId)
        // Calling texts on each attempt drives the looper until the page has registered its
        // handler with MiniAppManager.
        awaitThat("the page's handler") { list.texts(R.id.messageTextView); MiniAppManager.getAuthCallback() != null }

        // otherId belongs to alice but is not the space on the page, so binding to it is refused.
        assertEquals("PERMISSION_DENIED", callAgentMethod("agent.bindToSpace", """{"spaceId":"$otherId","agentId":"helper"}""").code())
        // The first bind passes a full agent object. The later repeat passes only agentId and must
        // get ALREADY_BOUND.
        assertEquals(true, callAgentMethod("agent.bindToSpace", """{"spaceId":"$spaceId","agent":{"id":"helper","name":"Helper"}}""").getBoolean("ok"))
        awaitThat("the bound agent on the page") { harness.sync(alice); list.texts(R.id.messageMemberNameView) == listOf("Helper") }
        assertEquals("ALREADY_BOUND", callAgentMethod("agent.bindToSpace", """{"spaceId":"$spaceId","agentId":"helper"}""").code())

        val bindings = callAgentMethod("agent.getBindingsBySpace", """{"spaceId":"$spaceId"}""").getJSONObject("data")
        assertEquals("helper", bindings.getJSONArray("bindings").getJSONObject(0).getString("agentId"))
        assertEquals("Club", bindings.getString("spaceName"))

        assertEquals("NOT_FOUND", callAgentMethod("agent.unbindFromSpace", """{"spaceId":"$spaceId","agentId":"nobody"}""").code())
        assertEquals(true, callAgentMethod("agent.unbindFromSpace", """{"spaceId":"$spaceId","agentId":"helper"}""").getBoolean("ok"))
        // Unbinding leaves the agents event in place with an empty list rather than removing it.
        awaitThat("the agents event emptied") {
            harness.sync(alice)
            alice.roomService.get(spaceId)!!.stateService().getStateEvent("m.space.config.agents")?.content == mapOf("config" to mapOf("agents" to emptyList<Any>()))
        }
    }

    @Test
    fun aMemberWhoMayNotSendTheAgentsEventCannotChangeThem() {
        val alice = harness.signIn("alice")
        val spaceId = space(alice)
        // Sending the agents event needs level 101, above alice's 100, so even the space's top
        // member may not change it.
        powerLevels(alice, spaceId, mapOf(alice.myUserId to 100L), mapOf("m.space.config.agents" to 101L))
        harness.sync(alice)
        val (_, list) = openSpacePage(spaceId)
        awaitThat("the page's handler") { list.texts(R.id.messageTextView); MiniAppManager.getAuthCallback() != null }

        val refused = callAgentMethod("agent.bindToSpace", """{"spaceId":"$spaceId","agentId":"helper"}""")
        // Both the error code and the error message are compared in one assertion.
        assertEquals("PERMISSION_DENIED" to "space admin required to bind agents", refused.code() to refused.getJSONObject("error").getString("message"))
        // Without the right the bindings are listed, but the space's name is not given.
        val bindings = callAgentMethod("agent.getBindingsBySpace", """{"spaceId":"$spaceId"}""").getJSONObject("data")
        assertEquals(false, bindings.getBoolean("canManageBindings"))
        assertFalse(bindings.has("spaceName"))
    }

    /** A post's pictures show in its grid: with an odd count the first takes the whole row, the others half each. */
    @Test
    fun aPostsPicturesShowInItsGridTheFirstOfThreeAcrossTheRow() {
        val alice = harness.signIn("alice")
        posts("alice", "Pictures")
        // Picture n has alt text "p<n>", thumb and fullsize URLs on the harness server, and a 4:3
        // aspect ratio.
        val picture = { n: Int -> mapOf("alt" to "p$n", "thumb" to "${harness.server.baseUrl}/t$n.png", "fullsize" to "${harness.server.baseUrl}/f$n.png",
            "aspectRatio" to mapOf("width" to 4, "height" to 3)) }
        val post = app.posts.getValue("did:plc:alice")[0]
        // Rebuilds post 0 with only its inner "post" map, to which an images embed of three
        // pictures is added.
        app.posts.getValue("did:plc:alice")[0] = mapOf("post" to (post["post"] as Map<*, *>) +
            ("embed" to mapOf("\$type" to "app.bsky.embed.images#view", "images" to (1..3).map(picture))))
        val spaceId = space(alice)
        harness.sync(alice)

        val (_, list) = openSpacePage(spaceId)
        awaitThat("the post") { list.texts(R.id.messageTextView) == listOf("Pictures") }
        // An extra 500 ms lets the grid's images load and lay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val shown = list.shown<ImageView>().filter { it.id == R.id.image }
        assertEquals(3, shown.size)
        // The first image must be wider than two halves less 10 px of slack, and the other two
        // equal and square. In a 1000 px row, halves of 500 px pass if the first exceeds 990 px.
        assertTrue(shown[0].width > 2 * shown[1].width - 10 && shown[1].width == shown[2].width && shown[1].width == shown[1].height)
    }
}
