/*
 * Checks the space service and the app's own endpoints against the harness's server: BPS records,
 * agents, remote config, prices, tokens, swaps and third-party profiles and posts. The space tests
 * build hierarchies through the client and sync before reading. The app tests instead write
 * fixture maps straight into the server's app state through the app getter. Then they assert on
 * the typed objects the client parses from those maps.
 */
package org.gallarel.android.sdk

import io.valleria.chat.api.query.SpaceFilter
import io.valleria.chat.api.session.room.RoomQueryParams
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.testserver.Agent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpacesAndAppTest {
    private val sdk = SdkHarness()
    /**
     * It is a getter, so each use reads the server's current app state.
     */
    private val app get() = sdk.server.state.app

    @After
    fun tearDown() = sdk.close()

    @Test
    fun spaceHierarchyAndBpsRecords() = runBlocking {
        val alice = sdk.register("alice")
        val spaces = alice.spaceService()
        val spaceId = spaces.createSpace("Guild", "Our guild", isPublic = true)
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Guild hall"))
        spaces.addChild(spaceId, roomId, listOf("localhost"))
        // The hierarchy lists the space first with its topic, then its child, whose topic is
        // empty; limit = 1 still yields both.
        assertEquals(listOf(spaceId to "Our guild", roomId to ""), spaces.getSpaceHierarchy(spaceId, limit = 1).map { it.roomId to it.topic })

        // Fixture data goes straight into the server's app state, keyed by space id, and the
        // client reads it back as typed records.
        app.bpsStats[spaceId] = mapOf("explorer_url" to "https://explorer.example/tx", "total_burned" to "12.5",
                "total_frozen" to "3", "current_liquidity" to "100")
        app.bpsTransactions[spaceId] = mutableListOf(mapOf("id" to "tx1", "amount" to "5", "chain" to "base"), mapOf("id" to "tx2", "amount" to "1", "chain" to "base"))
        assertEquals("12.5", spaces.getBpsStat(spaceId).totalBurned)
        // Transactions keep the order in which they were stored.
        assertEquals(listOf("tx1", "tx2"), spaces.getBpsTransactions(spaceId).map { it.id })
    }

    /** A room that a space names as its child is in that space and in the spaces above it, after a sync, without a parent event of its own. */
    @Test
    fun aSpacesRoomsAreListedUnderItAndTheSpacesAboveIt() = runBlocking {
        val alice = sdk.register("alice")
        val spaces = alice.spaceService()
        val guild = spaces.createSpace("Guild", null, isPublic = true)
        val crafts = spaces.createSpace("Crafts", null, isPublic = true)
        val forge = alice.roomService.createRoom(CreateRoomParams(name = "Forge"))
        val elsewhere = alice.roomService.createRoom(CreateRoomParams(name = "Elsewhere"))
        spaces.addChild(guild, elsewhere, listOf("localhost"))
        // An m.space.child event with empty content takes Elsewhere out of Guild again.
        alice.roomService.get(guild)!!.getCallState().sendStateEvent("m.space.child", elsewhere, emptyMap())
        spaces.addChild(guild, crafts, listOf("localhost"))
        spaces.addChild(crafts, forge, listOf("localhost"))
        alice.syncService().syncOnce()
        for (space in listOf(guild, crafts)) {
            // Forge is under Crafts, which is under Guild, so both filters list it alone. The
            // spaces themselves and the removed room are not listed.
            assertEquals(listOf("Forge"), alice.roomService.getRoomSummaries(RoomQueryParams(spaceFilter = SpaceFilter.BySpace(space))).map { it.name })
        }
    }

    @Test
    fun agentsAndAppConfig() = runBlocking {
        val bot = sdk.register("helperbot")
        // The agent is stored with an admin key and with the bot's user id as its user.
        app.agents["agent1"] = Agent(mapOf("id" to "agent1", "name" to "Helper", "about" to "Answers"), "admin-key", bot.myUserId)
        val alice = sdk.register("alice")
        assertEquals("Helper", alice.spaceService().getAgentInfo("agent1", "admin-key").name)
        // Opening the personal agent gives the bot's user id.
        assertEquals(bot.myUserId, alice.spaceService().openPersonalAgent(null, "agent1", null).userId)

        app.appConfig = mapOf("wallet_page" to mapOf("link" to mapOf("url" to "https://wallet.example")))
        app.prices += mapOf("chain" to "base", "address" to "0xabc", "currentPrice" to "1.25", "marketCap" to "10",
                "priceChange24h" to "0.1", "priceChange24hPercent" to "8", "lastUpdated" to "2024-01-01")
        // Swaps are keyed by address and chain, joined with a bar.
        app.swaps["0xabc|base"] = listOf(mapOf("name" to "Swap", "url" to "https://swap.example"))
        val config = alice.appConfigService
        assertEquals("https://wallet.example", config.getAppConfigRemote(sdk.server.baseUrl).walletPage?.link?.url)
        assertEquals("1.25", config.getCryptoPrice(null, "0xabc", "base").currentPrice)
        app.tokens += mapOf("id" to "t1", "symbol" to "ABC", "name" to "Abc", "logo" to "", "decimals" to 18, "contract" to "0xabc",
                "chain" to mapOf("id" to "base", "logo" to "", "name" to "Base", "shortName" to "base", "nativeTokenId" to "eth"))
        // The contract is passed in upper case and still finds the token stored in lower case.
        assertEquals("ABC", config.getCryptoConcurrency(sdk.server.baseUrl, "0xABC", "base").let { it as io.valleria.chat.api.session.room.model.TokenInfo }.symbol)
        app.handles["alice.bsky.social"] = "did:plc:alice"
        val post = mapOf("uri" to "at://did:plc:alice/post/1", "cid" to "c1",
                "author" to mapOf("did" to "did:plc:alice", "handle" to "alice.bsky.social"),
                "record" to mapOf("text" to "first post", "\$type" to "app.bsky.feed.post", "langs" to listOf("en"), "createdAt" to "2024-01-01T00:00:00Z"),
                "replyCount" to 0, "repostCount" to 0, "likeCount" to 0, "quoteCount" to 0, "bookmarkCount" to 0,
                "indexedAt" to "2024-01-01T00:00:00Z", "labels" to emptyList<Any>())
        // There are two posts: a reply, whose record has a reply parent, and the first post.
        app.posts["did:plc:alice"] = mutableListOf(mapOf("post" to post + ("record" to mapOf("text" to "a reply", "\$type" to "app.bsky.feed.post",
                "langs" to listOf("en"), "createdAt" to "2024-01-02T00:00:00Z", "reply" to mapOf("parent" to mapOf("uri" to "at://x"))))), mapOf("post" to post))
        assertEquals("did:plc:alice", (config.checkThirdProfile(sdk.server.baseUrl, "alice.bsky.social") as io.valleria.chat.api.session.config.DidHandleContent).did)
        // Only the first post is listed, so the reply is left out of the user's posts.
        assertEquals(listOf("first post"), config.getUserPosts(sdk.server.baseUrl, "alice.bsky.social", alice.myUserId).feed.map { it.post.record.text })
        assertEquals(listOf("https://swap.example"), (config.getMixDexSwap("0xabc", "base") as io.valleria.chat.api.session.room.model.DexSwapResponse).data.map { it.url })
    }
}
