/*
 * Walks through the room settings pages that the room profile opens: addresses, roles and
 * permissions, history visibility, notifications, join rules and uploads. Each test sets up users,
 * rooms and spaces through the SDK or straight in the server state, opens a page from the
 * profile's list, taps its rows, sheets and dialogs, and then checks the server state under its
 * lock and the visible texts. Some tests sync again after each change, since some pages only show
 * what the server holds once the client has synced. The helpers near the tests they serve find
 * rows by label, pick dialog choices, read push rules and decide when a menu has settled.
 */
package io.valleria.app.features.roomprofile

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTimelineBinding
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.roomprofile.alias.RoomAliasFragment
import io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment
import io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment
import io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.extensions.toArgsBundle
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.ImageView
import io.valleria.app.features.media.BigImageViewerActivity
import io.valleria.app.features.media.VectorAttachmentViewerActivity
import io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment
import io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment
import io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment
import io.valleria.testserver.Media
import org.gallarel.android.sdk.newEncryptedMedia
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The room settings pages that the room profile opens, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomSettingsPagesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness, which tearDown
     * closes.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * getValue throws for an unknown id, so a missing room fails the test rather than giving null.
     */
    private fun serverRoom(roomId: String) = harness.server.state.rooms.getValue(roomId)

    /**
     * Runs block while holding the server state's lock and returns its value; the reads below and
     * the direct edit of the push rules go through it.
     */
    private fun <T> server(block: () -> T): T = synchronized(harness.server.state.lock) { block() }

    private fun openProfileFromRoom(roomId: String): RoomProfileActivity {
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        val timeline = room.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        (timeline.views as FragmentTimelineBinding).actionBar.performClick()
        // The intent that the toolbar click recorded is used without checking its class, so a
        // wrong one shows up as a failure to build or in page().
        return Robolectric.buildActivity(RoomProfileActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
    }

    private fun RoomProfileActivity.page() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    /** Opens the profile of the room and, from its list, the page of [row]. */
    private inline fun <reified F> openPage(roomId: String, row: String): F {
        val activity = openProfileFromRoom(roomId)
        val profile = (activity.page() as RoomProfileFragment).views.recyclerView
        awaitThat("the row $row") { row in profile.texts() }
        profile.tap(row)
        awaitThat("the page $row") { activity.page() is F }
        return activity.page() as F
    }

    /**
     * The text field whose hint matches exactly; first() throws when there is none.
     */
    private fun RecyclerView.field(hint: String): TextInputLayout = shown<TextInputLayout>().first { it.hint?.toString() == hint }

    private fun RecyclerView.button(text: String): Button = shown<Button>().first { it.text.toString() == text }

    /**
     * The nullable cast gives null while no fragment carries the tag.
     */
    private fun RoomAliasFragment.sheet() = childFragmentManager.findFragmentByTag("ROOM_ALIAS_ACTIONS") as RoomAliasBottomSheet?

    @Test
    fun addressesAddedPublishedAsMainAndDeleted() {
        val bob = harness.register("bob")
        // bob holds the alias "taken" first, so alice's try at it later gets the error for an
        // address in use.
        runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Other", roomAliasName = "taken")) }
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        harness.sync(alice)
        // Full aliases are built as "#local:server", for example "#plans:" followed by this name.
        val server = harness.server.state.serverName

        val page = openPage<RoomAliasFragment>(roomId, "Room addresses")
        val list = page.views.recyclerView
        awaitThat("no addresses yet") { list.texts().containsAll(listOf("No published addresses yet", "No local addresses yet")) }

        // An empty local part and one that another room holds get the form's own answers.
        list.button("Add").performClick()
        // The error is compared with the app's own string resource and not with fixed text.
        awaitThat("the blank error") { list.field("New local address").error?.toString() == harness.app.getString(R.string.create_room_alias_empty) }
        list.field("New local address").editText!!.setText("taken")
        list.button("Add").performClick()
        awaitThat("the taken error") { list.field("New local address").error?.toString() == harness.app.getString(R.string.create_room_alias_already_in_use) }

        list.field("New local address").editText!!.setText("plans")
        list.button("Add").performClick()
        awaitThat("the new address on the server and in the list") { "#plans:$server" in list.texts() }
        // The server's alias map must point the new alias at alice's room.
        assertEquals(roomId, server { harness.server.state.aliases["#plans:$server"] })

        list.tap("#plans:$server")
        awaitThat("the sheet's actions") { page.sheet()?.views?.recyclerView?.texts()?.contains("Publish this address") == true }
        val sheet = page.sheet()!!
        sheet.views.recyclerView.tap("Publish this address")
        // Publishing makes the alias the main one in the canonical alias event.
        awaitThat("the main address on the server") { server { serverRoom(roomId).stateEvent("m.room.canonical_alias")?.content?.get("alias") } == "#plans:$server" }
        // The list marks the address as main only after a sync.
        harness.sync(alice)
        awaitThat("the address shown as main") { "Main address" in list.texts() }

        list.tap("#plans:$server")
        // takeIf skips the sheet dismissed earlier, whose views may still hold the old actions,
        // and waits for a new instance.
        awaitThat("a new sheet") { page.sheet()?.takeIf { it !== sheet }?.views?.recyclerView?.texts()?.contains("Delete this address") == true }
        page.sheet()!!.views.recyclerView.tap("Delete this address")
        awaitThat("the address gone from the server") { server { "#plans:$server" !in harness.server.state.aliases } }
        // Deleting the address also clears it from the canonical alias event.
        assertEquals(null, server { serverRoom(roomId).stateEvent("m.room.canonical_alias")?.content?.get("alias") })
        awaitThat("the list without it") { "No local addresses yet" in list.texts() }
    }

    @Test
    fun addressesMadeMainInTurnAndUnpublished() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        harness.sync(alice)
        val server = harness.server.state.serverName
        val (plans, trips) = "#plans:$server" to "#trips:$server"
        val page = openPage<RoomAliasFragment>(roomId, "Room addresses")
        val list = page.views.recyclerView
        awaitThat("no addresses yet") { "No local addresses yet" in list.texts() }
        for (local in listOf("plans", "trips")) {
            list.field("New local address").editText!!.setText(local)
            list.button("Add").performClick()
            awaitThat("$local added") { "#$local:$server" in list.texts() }
        }
        fun canonical() = server { serverRoom(roomId).stateEvent("m.room.canonical_alias")?.content }
        // Remembers the sheet on screen, taps the alias, waits for a new sheet that offers the
        // action, taps it, waits until the canonical alias content passes then, and syncs so the
        // next sheet reflects the change.
        fun act(alias: String, action: String, then: (Map<String, Any?>?) -> Boolean) {
            val before = page.sheet()
            list.tap(alias)
            awaitThat("$action of $alias") { page.sheet()?.takeIf { it !== before }?.views?.recyclerView?.texts()?.contains(action) == true }
            page.sheet()!!.views.recyclerView.tap(action)
            awaitThat("$action of $alias on the server") { then(canonical()) }
            harness.sync(alice)
        }
        // Publishing plans first makes it the main alias.
        act(plans, "Publish this address") { it?.get("alias") == plans }
        // A second published alias goes into alt_aliases while plans stays main.
        act(trips, "Publish this address") { it?.get("alias") == plans && it["alt_aliases"] == listOf(trips) }
        // Making trips main swaps them: trips main, plans the only alternative.
        act(trips, "Make it the main address") { it?.get("alias") == trips && it["alt_aliases"] == listOf(plans) }
        // Unpublishing plans leaves trips main with an empty alt_aliases list.
        act(plans, "Unpublish this address") { it?.get("alias") == trips && it["alt_aliases"] == emptyList<String>() }
        // Unsetting the main address keeps the event but with no alias.
        act(trips, "Unset as main address") { it != null && it["alias"] == null }
    }

    /**
     * !! fails the test when the room has no power levels event.
     */
    private fun powerLevels(roomId: String) = server { serverRoom(roomId).stateEvent("m.room.power_levels")!!.content }

    /** Picks [choice] in the latest single-choice dialog. */
    private fun choose(choice: String) {
        // The role choices come in the latest AlertDialog as a list.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // The index of the item whose toString equals the choice; first() throws when none
        // matches.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == choice }
        // performItemClick needs a view for the row, so the adapter builds one for that index.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }

    @Test
    fun permissionsChangeTheRoleAnActionNeeds() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)

        val page = openPage<RoomPermissionsFragment>(roomId, "Roles & permissions")
        val list = page.views.recyclerView
        awaitThat("the actions and their roles") { list.texts().containsAll(listOf("Invite users", "Change the topic")) }

        list.tap("Invite users")
        awaitThat("the roles to pick") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        choose("Moderator")
        // The stored number may be a Long or an Int, so either 50 is accepted.
        awaitThat("invite at moderator level on the server") { powerLevels(roomId)["invite"] == 50L || powerLevels(roomId)["invite"] == 50 }

        harness.sync(alice)
        // The role is shown as the text right after the action's text, so it is read at the next
        // index.
        awaitThat("invite shown at moderator") { list.texts().let { it.getOrNull(it.indexOf("Invite users") + 1) == "Moderator" } }
        list.tap("Change the topic")
        awaitThat("a second dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        choose("Admin")
        // startsWith covers 100 whether it is stored as an integer or as 100.0.
        awaitThat("the topic at admin level on the server") { (powerLevels(roomId)["events"] as Map<*, *>)["m.room.topic"].toString().startsWith("100") }
        // substringBefore('.') reads 50 and 50.0 alike: "50.0" becomes "50".
        assertEquals("the first change stays", "50", powerLevels(roomId)["invite"].toString().substringBefore('.'))
        // Only the changed event's level moves; m.room.name keeps its 50.
        assertEquals("the other events keep theirs", "50", (powerLevels(roomId)["events"] as Map<*, *>)["m.room.name"].toString().substringBefore('.'))
    }

    @Test
    fun permissionsReadOnlyForAMemberWithoutTheLevel() {
        val bob = harness.register("bob")
        // bob creates the room, so alice joins as a plain member without the level to change
        // roles.
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        val alice = harness.signIn("alice")
        runBlocking { alice.roomService.joinRoom(roomId) }
        harness.sync(alice)

        val activity = openProfileFromRoom(roomId)
        // The page is swapped in directly with its arguments bundle, and commitNow applies it
        // before the next line reads it.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, RoomPermissionsFragment::class.java, RoomProfileArgs(roomId).toArgsBundle())
            .commitNow()
        val list = (activity.page() as RoomPermissionsFragment).views.recyclerView
        awaitThat("the read-only notice") { "You don't have permission to change these" in list.texts() }
        val before = ShadowDialog.getLatestDialog()
        var row: View = list.shown<TextView>().first { it.text.toString() == "Invite users" }
        // Climbs to the direct child of the list, which is the whole row, rather than to the first
        // ancestor with a listener.
        while (row.parent !== list) row = row.parent as View
        assertFalse("the row takes no tap", row.hasOnClickListeners())
        row.performClick()
        ShadowLooper.idleMainLooper()
        // The same latest dialog before and after the tap means no role dialog opened.
        assertEquals(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun historyVisibilityPickedInSettingsAndSaved() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)

        val settings = openPage<RoomSettingsFragment>(roomId, "Room settings")
        val list = settings.views.recyclerView
        awaitThat("the history row") { "Who can read history?" in list.texts() }
        // Taps the history row, waits for the sheet to be added with the choice listed, taps it,
        // and waits until the settings show the choice.
        fun pick(choice: String) {
            list.tap("Who can read history?")
            // The tag lookup gives null until the sheet is added, hence the safe call.
            awaitThat("the choices") { (settings.childFragmentManager.findFragmentByTag("ROOM_HISTORY_VISIBILITY") as RoomHistoryVisibilityBottomSheet?)
                ?.let { it.isAdded && choice in it.views.recyclerView.texts() } == true }
            (settings.childFragmentManager.findFragmentByTag("ROOM_HISTORY_VISIBILITY") as RoomHistoryVisibilityBottomSheet).views.recyclerView.tap(choice)
            awaitThat("the choice shown") { choice in list.texts() }
        }
        pick("Members only (since this option was selected)")
        // Picking the value the room already has leaves save disabled.
        assertFalse("the room's own value changes nothing", settings.views.button.isEnabled)
        pick("Anyone")
        awaitThat("save enabled") { settings.views.button.isEnabled }
        settings.views.button.performClick()
        awaitThat("the new visibility on the server") {
            // Anyone is saved as world_readable.
            server { serverRoom(roomId).stateEvent("m.room.history_visibility")?.content?.get("history_visibility") } == "world_readable"
        }
    }

    /**
     * Follows the user's m.push_rules account data to its global rules of one kind; the unchecked
     * cast to MutableList lets a test remove a rule in place, and callers hold the server lock.
     */
    private fun pushRules(userId: String, kind: String) =
        ((harness.server.state.user(userId).accountData["m.push_rules"]!!.content as Map<*, *>)["global"] as Map<*, *>)[kind] as MutableList<*>

    private fun pushRule(userId: String, kind: String, ruleId: String): Map<*, *>? = server {
        // The rule whose rule_id is the room id, or null when there is none.
        pushRules(userId, kind).map { it as Map<*, *> }.firstOrNull { it["rule_id"] == ruleId }
    }

    /** True once [label] alone is marked as in force and takes no tap, and the other choices take a tap again. */
    private fun RecyclerView.settledOn(label: String): Boolean {
        // Rows are the attached children that have a menu title; only children laid out right now
        // are seen.
        val rows = (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<TextView>(R.id.formMenuTitle) != null }
        val marked = rows.filter { it.findViewById<View>(R.id.formMenuIndicator)!!.visibility == View.VISIBLE }
        // Exactly three rows, only the label's row shows its indicator, that row has no click
        // listener, and every other row has one.
        return rows.size == 3 && marked.map { it.findViewById<TextView>(R.id.formMenuTitle)!!.text.toString() } == listOf(label) &&
            (rows - marked.toSet()).all { it.hasOnClickListeners() } && marked.none { it.hasOnClickListeners() }
    }

    @Test
    fun notificationsMutedThenMentionsOnlyThenAllMessages() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)

        val list = openPage<RoomNotificationSettingsFragment>(roomId, "Notifications").views.recyclerView
        // A new room starts on All messages.
        awaitThat("all messages in force") { list.settledOn("All messages") }

        list.tap("Mute")
        // Mute writes an override rule for the room with dont_notify as its action.
        awaitThat("the muting rule on the server") { pushRule(alice.myUserId, "override", roomId)?.get("actions") == listOf("dont_notify") }
        harness.sync(alice)
        awaitThat("mute shown") { list.settledOn("Mute") }

        list.tap("Mentions only")
        awaitThat("a room rule in place of the muting one") {
            // Mentions only puts a room rule in its place and removes the override rule.
            pushRule(alice.myUserId, "room", roomId)?.get("actions") == listOf("dont_notify") && pushRule(alice.myUserId, "override", roomId) == null
        }
        harness.sync(alice)
        awaitThat("mentions only shown") { list.settledOn("Mentions only") }

        list.tap("All messages")
        // All messages leaves the room with no room rule.
        awaitThat("no rule of the room left") { pushRule(alice.myUserId, "room", roomId) == null }
        harness.sync(alice)
        awaitThat("all messages shown again") { list.settledOn("All messages") }
    }

    @Test
    fun notificationsChangeFailsWhenAnotherDeviceRemovedTheRule() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        // The room is muted through the SDK before the first sync, so the page opens on Mute.
        runBlocking { alice.roomService.get(roomId)!!.pushRules.updateNotificationState(RoomNotificationState.MUTE) }
        harness.sync(alice)

        val list = openPage<RoomNotificationSettingsFragment>(roomId, "Notifications").views.recyclerView
        awaitThat("mute in force") { list.settledOn("Mute") }
        // Another device unmutes the room; this one hasn't synced yet.
        server { pushRules(alice.myUserId, "override").removeAll { (it as Map<*, *>)["rule_id"] == roomId } }

        // The change is sent against rules that the server no longer holds as the page expects, so
        // the page shows an error dialog.
        list.tap("Mentions only")
        awaitThat("the server's refusal shown") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The failed change leaves no room rule behind.
        assertEquals(null, pushRule(alice.myUserId, "room", roomId))
    }

    /**
     * The tag lookup gives null until the sheet is added.
     */
    private fun RoomSettingsFragment.joinRuleSheet() = childFragmentManager.findFragmentByTag("ROOM_JOIN_RULE") as RoomJoinRuleBottomSheet?

    /** Opens the join rule sheet from the settings and waits for its choices. */
    private fun RoomSettingsFragment.openJoinRules(): List<String> {
        // The sheet already shown, if any, so the wait below only accepts a new, added instance.
        val before = joinRuleSheet()
        views.recyclerView.tap("Who can join?")
        awaitThat("the join rule choices") { joinRuleSheet()?.takeIf { it !== before && it.isAdded }?.views?.recyclerView?.texts()?.contains("Public") == true }
        // All texts of the sheet's list, blank ones included.
        return joinRuleSheet()!!.views.recyclerView.texts()
    }

    /** Opens the join rule page from the settings' row and waits for its choices. */
    private fun RoomSettingsFragment.openJoinRulePage(): RoomJoinRuleActivity {
        // The tests use this page only for rooms inside a space; the room outside spaces gets the
        // sheet.
        views.recyclerView.tap("Who can join?")
        // The activity is built from the intent the tap recorded.
        val page = Robolectric.buildActivity(RoomJoinRuleActivity::class.java, shadowOf(requireActivity()).nextStartedActivity).setup().get()
        awaitThat("the page's choices") { (page.page() as RoomJoinRuleFragment).views.recyclerView.texts().containsAll(listOf("Space members only", "Public")) }
        return page
    }

    private fun RoomJoinRuleActivity.page() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /**
     * Null until the page for choosing spaces is shown and resumed, so waits can poll it safely.
     */
    private fun RoomJoinRuleActivity.spaces(): RecyclerView? = (page() as? RoomJoinRuleChooseRestrictedFragment)?.takeIf { it.isResumed }?.views?.recyclerView

    @Test
    fun joinRulePageLetsInTheChosenSpaceThenAnyone() {
        val bob = harness.register("bob")
        val carol = harness.register("carol")
        val alice = harness.signIn("alice")
        val (friendsId, roomId) = runBlocking {
            // Team holds the room, and Friends is a second space; bob joins Friends and carol
            // joins Team.
            val team = alice.spaceService().createSpace("Team", null, true)
            val friends = alice.spaceService().createSpace("Friends", null, true)
            val room = alice.roomService.createRoom(CreateRoomParams(name = "Plans"))
            alice.spaceService().addChild(team, room, listOf("localhost"))
            bob.roomService.joinRoom(friends)
            carol.roomService.joinRoom(team)
            friends to room
        }
        harness.sync(alice)

        val settings = openPage<RoomSettingsFragment>(roomId, "Room settings")
        awaitThat("the join rule row") { "Private (invite only)" in settings.views.recyclerView.texts() }
        var page = settings.openJoinRulePage()
        (page.page() as RoomJoinRuleFragment).views.recyclerView.tap("Space members only")
        // Both of alice's spaces are listed, and the label says the room's own space starts out
        // chosen.
        awaitThat("the joined spaces, the room's own chosen") { page.spaces()?.texts()?.containsAll(listOf("Team", "Friends")) == true }
        // Friends is let in and Team, the room's space, out.
        page.spaces()!!.tap("Friends")
        page.spaces()!!.tap("Team")
        (page.page() as RoomJoinRuleChooseRestrictedFragment).views.button.performClick()
        // Back on the rules list, Friends is shown as let in and save is enabled.
        awaitThat("back on the rules, Friends alone let in") {
            (page.page() as? RoomJoinRuleFragment)?.takeIf { it.isResumed }?.views?.let { "Friends" in it.recyclerView.texts() && it.button.isEnabled } == true
        }
        (page.page() as RoomJoinRuleFragment).views.button.performClick()
        awaitThat("the page closed") { page.isFinishing }
        assertEquals("restricted", server { serverRoom(roomId).joinRule() })
        // The allow list holds exactly one entry: membership of Friends.
        assertEquals(listOf(mapOf("type" to "m.room_membership", "room_id" to friendsId)), server { serverRoom(roomId).stateEvent("m.room.join_rules")!!.content["allow"] })
        runBlocking { bob.roomService.joinRoom(roomId) }
        assertEquals("join", server { serverRoom(roomId).membership(bob.myUserId) })
        // carol is only in Team, which is no longer allowed, so her join fails.
        assertTrue("not a member of Friends", runCatching { runBlocking { carol.roomService.joinRoom(roomId) } }.isFailure)

        harness.sync(alice)
        // The settings show the new rule only after a sync.
        awaitThat("the settings show the rule") { "Space members only" in settings.views.recyclerView.texts() }
        page = settings.openJoinRulePage()
        val rules = (page.page() as RoomJoinRuleFragment).views
        rules.recyclerView.tap("Public")
        awaitThat("save enabled") { rules.button.isEnabled }
        rules.button.performClick()
        awaitThat("the public rule on the server") { server { serverRoom(roomId).joinRule() } == "public" }
        // With the rule public, carol can now join.
        runBlocking { carol.roomService.joinRoom(roomId) }
        assertEquals("join", server { serverRoom(roomId).membership(carol.myUserId) })
    }

    @Test
    fun joinRulePageSavesNoSpaceMembersRuleWithoutASpace() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking {
            val team = alice.spaceService().createSpace("Team", null, true)
            alice.roomService.createRoom(CreateRoomParams(name = "Plans")).also { alice.spaceService().addChild(team, it, listOf("localhost")) }
        }
        harness.sync(alice)

        val settings = openPage<RoomSettingsFragment>(roomId, "Room settings")
        awaitThat("the join rule row") { "Private (invite only)" in settings.views.recyclerView.texts() }
        val page = settings.openJoinRulePage()
        val rules = (page.page() as RoomJoinRuleFragment).views
        rules.recyclerView.tap("Space members only")
        awaitThat("the joined space") { page.spaces()?.texts()?.contains("Team") == true }
        // Tapping Team, which starts out chosen, takes it out and leaves no space.
        page.spaces()!!.tap("Team")
        (page.page() as RoomJoinRuleChooseRestrictedFragment).views.button.performClick()
        awaitThat("back on the rules") { (page.page() as? RoomJoinRuleFragment)?.isResumed == true }
        val back = (page.page() as RoomJoinRuleFragment).views
        awaitThat("no space listed") { "Team" !in back.recyclerView.texts() }
        // Save is disabled with no space chosen.
        assertFalse("no saving without a space", back.button.isEnabled)
        back.button.performClick()
        // The click on the disabled button is let run before the rule is read, which is still
        // invite.
        ShadowLooper.idleMainLooper()
        assertEquals("invite", server { serverRoom(roomId).joinRule() })
    }

    @Test
    fun joinRuleOffersNoSpaceMembersForARoomOutsideSpaces() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)

        val settings = openPage<RoomSettingsFragment>(roomId, "Room settings")
        awaitThat("the join rule row") { "Private (invite only)" in settings.views.recyclerView.texts() }
        // Blank texts are dropped; the list has only the private and public choices, with no space
        // members choice for this room.
        assertEquals(listOf("Who can join?", "Private (invite only)", "Only people invited can find and join", "Public", "Anyone can find and join"),
            settings.openJoinRules().filter { it.isNotEmpty() })
    }

    private fun RoomUploadsFragment.tab(index: Int): RecyclerView {
        // Selects the tab, then finds its page among the child fragments.
        views.tabs.getTabAt(index)!!.select()
        (views.pager.getChildAt(0) as RecyclerView).shown<View>()
        // Index 0 gives the media page and any other index the files page.
        val page = childFragmentManager.fragments.first { if (index == 0) it is RoomUploadsMediaFragment else it is RoomUploadsFilesFragment }
        return page.requireView() as RecyclerView
    }

    /**
     * Adds the messages straight into the server's timeline under its lock, as sent by senderId,
     * without going through the client.
     */
    private fun sendUploads(roomId: String, senderId: String, vararg messages: Map<String, Any>) = server {
        val state = harness.server.state
        messages.forEach { state.addEvent(state.rooms.getValue(roomId), senderId, "m.room.message", it) }
    }

    @Test
    fun uploadsShowTheRoomsMediaAndFiles() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        // Stores the PNG bytes as media and returns its url, which the image message carries.
        val imageUrl = server { harness.server.state.newMedia(Media("image/png", "map.png", png())) }
        // Two files, a text and an image; the second file has a filename besides its body.
        sendUploads(roomId, alice.myUserId,
            mapOf("msgtype" to "m.file", "body" to "budget.pdf", "url" to "mxc://localhost/budget"),
            mapOf("msgtype" to "m.text", "body" to "hello"),
            mapOf("msgtype" to "m.image", "body" to "map.png", "url" to imageUrl, "info" to mapOf("mimetype" to "image/png", "w" to 8, "h" to 4)),
            mapOf("msgtype" to "m.file", "body" to "Trip notes", "filename" to "notes.txt", "url" to "mxc://localhost/notes"))
        harness.sync(alice)

        val page = openPage<RoomUploadsFragment>(roomId, "Uploads")
        val media = page.tab(0)
        // Only the image reaches the media tab.
        awaitThat("the image in the media tab") { media.shown<ImageView>().size == 1 }
        media.shown<ImageView>().single().let { (it.parent as View).performClick() }
        val viewer = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(BigImageViewerActivity::class.java.name, viewer.component?.className)
        val shown = Robolectric.buildActivity(BigImageViewerActivity::class.java, viewer).setup().get()
        assertEquals("map.png", shown.title.toString())
        // The viewer's image file must hold the very bytes that were stored.
        awaitThat("the image downloaded into the viewer") { shown.views.bigImageView.currentImageFile?.readBytes()?.contentEquals(png()) == true }

        val files = page.tab(1)
        awaitThat("the files, newest first, without the text or the image") {
            // Newest first, the file with a filename is listed as notes.txt, then budget.pdf; the
            // text and the image stay out, and sender texts are filtered away before comparing.
            files.texts().filter { !it.startsWith("Alice") && !it.startsWith("alice") } == listOf("notes.txt", "budget.pdf")
        }
    }

    @Test
    fun uploadsOfAnEncryptedRoomAreListed() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Secret", invitedUserIds = listOf(alice.myUserId),
            initialStates = listOf(Triple("m.room.encryption", "", mapOf("algorithm" to "m.megolm.v1.aes-sha2"))))) }
        runBlocking { alice.roomService.joinRoom(roomId) }
        harness.sync(alice)
        harness.sync(bob)
        // Sending is only started once both users' crypto services have started.
        awaitThat("both devices' keys published") { alice.cryptoService().isStarted && bob.cryptoService().isStarted }
        val messenger = bob.roomService.get(roomId)!!.read
        messenger.sendEvent("m.room.message", mapOf("msgtype" to "m.file", "body" to "budget.pdf", "url" to "mxc://localhost/budget"))
        val file = server { harness.server.state.newEncryptedMedia(png()) }
        // The image is stored encrypted, and its message carries the file info instead of a url.
        messenger.sendEvent("m.room.message", mapOf("msgtype" to "m.image", "body" to "map.png", "file" to file))
        val clip = server { harness.server.state.newEncryptedMedia(ByteArray(16)) }
        // The video's thumbnail is the same encrypted image file.
        messenger.sendEvent("m.room.message", mapOf("msgtype" to "m.video", "body" to "clip.mp4", "file" to clip,
            "info" to mapOf("mimetype" to "video/mp4", "thumbnail_file" to file)))
        // All three messages have to be stored as encrypted events.
        awaitThat("all sent encrypted") { server { serverRoom(roomId).timeline.count { it.type == "m.room.encrypted" } == 3 } }
        harness.sync(alice)

        val page = openPage<RoomUploadsFragment>(roomId, "Uploads")
        val media = page.tab(0)
        awaitThat("the image and the video's thumbnail in the media tab, in clear") {
            // Both images must decode to the 8×4 bitmap that png() draws: the image itself and the
            // video's thumbnail.
            media.shown<ImageView>().map { (it.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { b -> b.width to b.height } } == listOf(8 to 4, 8 to 4)
        }
        (media.shown<ImageView>().last().parent as View).performClick()
        val viewer = Robolectric.buildActivity(BigImageViewerActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        awaitThat("the image in clear full screen") { viewer.views.bigImageView.currentImageFile?.readBytes()?.contentEquals(png()) == true }
        // The file shows in the files tab even though its message was encrypted.
        val files = page.tab(1)
        awaitThat("the file in the files tab") { "budget.pdf" in files.texts() }
    }

    @Test
    fun aVideoOfTheUploadsOpensInTheRoomsMediaViewer() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        // Sent as image, video, image; newest first puts the video at index 1.
        sendUploads(roomId, alice.myUserId, mapOf("msgtype" to "m.image", "body" to "map.png", "url" to "mxc://localhost/map"),
            mapOf("msgtype" to "m.video", "body" to "clip.mp4", "url" to "mxc://localhost/clip", "info" to mapOf("mimetype" to "video/mp4")),
            mapOf("msgtype" to "m.image", "body" to "route.png", "url" to "mxc://localhost/route"))
        harness.sync(alice)

        val page = openPage<RoomUploadsFragment>(roomId, "Uploads")
        val media = page.tab(0)
        awaitThat("the image, the video and the image, newest first") { media.shown<ImageView>().size == 3 }
        (media.shown<ImageView>()[1].parent as View).performClick()
        val viewer = Robolectric.buildActivity(VectorAttachmentViewerActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        // The viewer opens on the video's place between the two images.
        assertEquals("opened on the video, between the images", 1, viewer.currentPosition)
    }

    @Test
    fun uploadsLoadMoreAfterAPageAndSayWhenThereAreNone() {
        val alice = harness.signIn("alice")
        val (roomId, emptyId) = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) to alice.roomService.createRoom(CreateRoomParams(name = "Empty")) }
        // 55 file messages, file0 sent first and file54 last.
        sendUploads(roomId, alice.myUserId, *Array(55) { mapOf("msgtype" to "m.file", "body" to "file$it.txt", "url" to "mxc://localhost/f$it") })
        harness.sync(alice)

        val files = openPage<RoomUploadsFragment>(roomId, "Uploads").tab(1)
        // The first page holds 50 files, and one extra row asks for more: 50 + 1 = 51.
        awaitThat("a first page of 50 and a row for more") { files.adapter!!.itemCount == 51 }
        // Scrolls to the last row so it is laid out and its text can be seen.
        files.scrollToPosition(50)
        awaitThat("the row for more at the end") { "Load more" in files.texts() }
        files.tap("Load more")
        // The remaining 5 arrive, 50 + 5 = 55, and the row for more goes away.
        awaitThat("all 55 files and no row for more") { files.adapter!!.itemCount == 55 }
        files.scrollToPosition(54)
        // Newest first, the oldest file, file0.txt, comes last.
        assertEquals("file0.txt", files.texts().filter { it.startsWith("file") }.last())

        val empty = openPage<RoomUploadsFragment>(emptyId, "Uploads")
        // An empty room says so in each tab.
        awaitThat("no media said") { "No media in this room" in empty.tab(0).texts() }
        awaitThat("no files said") { "No files in this room" in empty.tab(1).texts() }
    }

    /**
     * Each call encodes a new 8×4 PNG; tests compare downloaded bytes with another call's result
     * and bitmap sizes with 8×4.
     */
    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(8, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
}
