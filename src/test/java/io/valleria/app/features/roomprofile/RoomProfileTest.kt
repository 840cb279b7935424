/*
 * Drives the room profile and the pages it opens through the real screens. Each test registers or
 * signs in users, sets up rooms through the SDK or straight in the server state, syncs, opens the
 * screen and taps rows the way a user would. Results are checked in two places: the server state,
 * read under its lock, and the texts of the visible views. The private helpers give the shared
 * path: open the room, click its toolbar, build the profile from the recorded intent, then find
 * and tap rows by their label.
 */
package io.valleria.app.features.roomprofile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTimelineBinding
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.invite.InviteUsersToRoomActivity
import io.valleria.app.features.roomdirectory.forgetFileProviderRoots
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment
import io.valleria.app.features.roomprofile.settings.RoomSettingsFragment
import io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.userdirectory.UserListFragment
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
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
import java.io.File

/** The room profile, opened from the room's toolbar, and its pages, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomProfileTest {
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

    /** Opens the room, taps its toolbar and starts the screen that the tap asks for. */
    private fun openProfileFromRoom(roomId: String): RoomProfileActivity {
        // setup() takes the activity through create, start and resume, so its timeline fragment is
        // attached by the next line.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        val timeline = room.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        (timeline.views as FragmentTimelineBinding).actionBar.performClick()
        // Robolectric only records the intent, so the profile is built here from that same intent
        // and gets whatever extras the room put in it.
        val intent = shadowOf(room).nextStartedActivity
        assertEquals(RoomProfileActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(RoomProfileActivity::class.java, intent).setup().get()
    }

    /**
     * The profile shows its current page in fragmentContainer; !! fails at once when nothing is
     * attached there.
     */
    private fun RoomProfileActivity.page() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /** Opens the room's profile from the room, then its settings row. */
    private fun openSettingsFromRoom(roomId: String): RoomSettingsFragment {
        val activity = openProfileFromRoom(roomId)
        val profile = (activity.page() as RoomProfileFragment).views.recyclerView
        // The list fills in after the profile loads, so the row is awaited before it is tapped.
        awaitThat("the settings row") { "Room settings" in profile.texts() }
        profile.tapRow("Room settings")
        // The page swap is a fragment transaction, which may land after the click returns.
        awaitThat("the settings page") { activity.page() is RoomSettingsFragment }
        return activity.page() as RoomSettingsFragment
    }

    /**
     * Texts of the TextViews that shown() gives for this list, in its order; later checks compare
     * positions in it with indexOf.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    /** Taps the row of the list that shows [label]. */
    private fun RecyclerView.tapRow(label: String) {
        // The label is usually a child of the clickable row, so this climbs from the first
        // TextView with exactly that text up to the first ancestor with a click listener; first()
        // throws when no text matches.
        var row: View = shown<TextView>().first { it.text.toString() == label }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    @Test
    fun profileOpensFromTheRoomAndLeavesIt() {
        val alice = harness.signIn("alice")
        // The room gets the public chat preset.
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        harness.sync(alice)

        val activity = openProfileFromRoom(roomId)
        val list = (activity.page() as RoomProfileFragment).views.recyclerView
        awaitThat("the room's name and rows") { "Plans" in list.texts() && "Leave room" in list.texts() }
        // The banned users row stays hidden while nobody is banned, and it appears in the ban test
        // further down.
        assertFalse("no banned users row while none is banned", "Banned users" in list.texts())
        // Only one row shows a visible info text, and it reads 1; alice is the room's one member.
        assertEquals(listOf("1"), list.shown<TextView>().filter { it.id == R.id.profileActionInfo && it.isShown }.map { it.text.toString() })

        list.tapRow("Leave room")
        // Leaving asks for confirmation first; the positive button confirms it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Server state is read under its lock, as every check of it here is, and the membership is
        // "leave" once the room is left.
        awaitThat("the room left on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).membership(alice.myUserId) } == "leave" }
        awaitThat("the profile to close") { activity.isFinishing }
        // The home comes back over the room just left, which back then no longer shows.
        val home = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.component?.className?.endsWith(".HomeActivity") == true }
        // Infix and binds tighter than !=, so this tests the CLEAR_TOP bit of the flags.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun theRoomsIdIsCopiedAndItsShortcutPinnedFromTheProfile() {
        // Developer mode, as the advanced settings switch it on, shows the room id row.
        harness.app.getSharedPreferences(harness.app.packageName + "_preferences", 0).edit().putBoolean("SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY", true).commit()
        val alice = harness.signIn("alice")
        // Two rooms, so the copied id and the pinned shortcut are checked for each room and not
        // only for the first.
        for (name in listOf("Plans", "Trips")) {
            val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = name)) }
            harness.sync(alice)
            val list = (openProfileFromRoom(roomId).page() as RoomProfileFragment).views.recyclerView
            awaitThat("the id and shortcut rows") { roomId in list.texts() && "Add to home screen" in list.texts() }

            // The id row shows the raw room id as its text; tapping it copies the id.
            list.tapRow(roomId)
            // Reads the first item of the clipboard's primary clip.
            assertEquals(roomId, harness.app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
            list.tapRow("Add to home screen")
            val shortcuts = harness.app.getSystemService(android.content.pm.ShortcutManager::class.java)!!
            // The pinned shortcut is keyed by the room id and labelled with the room's name.
            awaitThat("the room's shortcut pinned") { shortcuts.pinnedShortcuts.any { it.id == roomId && it.shortLabel == name } }
        }
    }

    @Test
    fun enableEncryptionRowTurnsTheRoomsEncryptionOn() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)
        val list = (openProfileFromRoom(roomId).page() as RoomProfileFragment).views.recyclerView
        awaitThat("the encryption row") { "Enable encryption" in list.texts() }

        list.tapRow("Enable encryption")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("the room encrypted on the server") {
            synchronized(harness.server.state.lock) { serverRoom(roomId).stateEvent("m.room.encryption")?.content?.get("algorithm") == "m.megolm.v1.aes-sha2" }
        }
        // Only after a sync does the client learn the room is encrypted and hide the row.
        harness.sync(alice)
        awaitThat("the row gone") { "Enable encryption" !in list.texts() }
    }

    @Test
    fun shareRowShowsTheRoomsLinkAndQrCodeAndSharesThem() {
        forgetFileProviderRoots()
        val alice = harness.signIn("alice")
        // The slash in the name comes back as an underscore in the shared image's file name, which
        // the last two checks read.
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans/Trips", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        harness.sync(alice)
        val activity = openProfileFromRoom(roomId)
        val list = (activity.page() as RoomProfileFragment).views.recyclerView
        awaitThat("the share row") { "Share room" in list.texts() }

        list.tapRow("Share room")
        // A lambda so each call reads the page's child fragments again.
        val sheets = { activity.page().childFragmentManager.fragments.filterIsInstance<ShareRoomQrCodeBottomSheet>() }
        awaitThat("the share sheet") { sheets().singleOrNull()?.view != null }
        val sheet = sheets().single()
        val link = alice.permalinkService().createRoomPermalink(roomId)
        // The room's name, the label and the QR code's content description, with the link expected
        // in the last two.
        assertEquals(listOf("Plans/Trips", link, link), listOf(sheet.views.roomName.text, sheet.views.txtCodeLabel.text, sheet.views.homeRoomQr.contentDescription).map { it.toString() })

        sheet.views.shareRoomLink.performClick()
        // Sharing the link starts a chooser whose wrapped EXTRA_INTENT carries the link as
        // EXTRA_TEXT.
        assertEquals(link, shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The card is shared as a picture, so the test waits until it has a height before tapping.
        awaitThat("the card laid out") { sheet.views.cardRoomInvite.height > 0 }
        sheet.views.shareQrCode.performClick()
        // peek leaves the intent recorded, so the last line can still pop it and read its stream.
        awaitThat("the card shared as a picture") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The picture is written under the app's cache, in shared_images, and must not be empty.
        assertTrue(File(harness.app.cacheDir, "shared_images/Plans_Trips.png").length() > 0)
        assertEquals("Plans_Trips.png", shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    /** The fragment manager rebuilds a shown sheet from its class and arguments alone, as after a rotation. */
    @Test
    fun theShareSheetRebuiltByItsFragmentManagerShowsItsRoom() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)
        val activity = openProfileFromRoom(roomId)
        val fm = activity.page().childFragmentManager
        // show() returns the sheet it added, whose arguments the rebuild reuses.
        val shown = ShareRoomQrCodeBottomSheet.show(fm, roomId, "Plans", alice.permalinkService().createRoomPermalink(roomId)!!)
        // Only the arguments bundle goes over; nothing set in fields of the shown instance reaches
        // the rebuilt one.
        val rebuilt = fm.fragmentFactory.instantiate(activity.classLoader, ShareRoomQrCodeBottomSheet::class.java.name).apply { arguments = shown.arguments } as ShareRoomQrCodeBottomSheet
        rebuilt.show(fm, "rebuilt")
        awaitThat("the rebuilt sheet") { rebuilt.view != null }
        // The name can only come from the arguments.
        assertEquals("Plans", rebuilt.views.roomName.text.toString())
    }

    @Test
    fun memberListGroupsByPowerLevelAndFilters() {
        val bob = harness.register("bob")
        val carol = harness.register("carol")
        val alice = harness.signIn("alice")
        // carol is invited when the room is created, bob joins as a plain member, and alice, who
        // creates the room, is listed as an admin.
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT, invitedUserIds = listOf(carol.myUserId))) }
        runBlocking { bob.roomService.joinRoom(roomId) }
        harness.sync(alice)

        val activity = openProfileFromRoom(roomId)
        val profile = (activity.page() as RoomProfileFragment).views.recyclerView
        awaitThat("the members row") { "Members" in profile.texts() }
        profile.tapRow("Members")
        awaitThat("the member list") { activity.page() is RoomMemberListFragment }
        val members = activity.page() as RoomMemberListFragment
        // The three section headers are awaited first, so the indexOf checks below never see -1
        // for them.
        awaitThat("the sections") { members.views.recyclerView.texts().containsAll(listOf("Admins", "Members", "Invited")) }
        val texts = members.views.recyclerView.texts()
        // Each user must fall under their own header: alice between Admins and Members, bob after
        // Members, carol after Invited.
        assertTrue(texts.indexOf("Admins") < texts.indexOf(alice.myUserId) && texts.indexOf(alice.myUserId) < texts.indexOf("Members"))
        assertTrue(texts.indexOf("Members") < texts.indexOf(bob.myUserId) && texts.indexOf("Invited") < texts.indexOf(carol.myUserId))

        // The upper-case query still matches carol, so the filter ignores case.
        members.views.searchView.setQuery("CAR", false)
        // Headers of sections with no match go too, so Admins disappears along with alice.
        awaitThat("only carol") { members.views.recyclerView.texts().let { carol.myUserId in it && bob.myUserId !in it && "Admins" !in it } }
    }

    @Test
    fun theMemberListsInviteInvitesThosePickedInTheInviteScreen() {
        // Only the ids are kept, since bob and carol are picked in the invite screen and never act
        // themselves.
        val bob = harness.register("bob").myUserId
        val carol = harness.register("carol").myUserId
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)

        val activity = openProfileFromRoom(roomId)
        val profile = (activity.page() as RoomProfileFragment).views.recyclerView
        awaitThat("the members row") { "Members" in profile.texts() }
        profile.tapRow("Members")
        awaitThat("the member list") { activity.page() is RoomMemberListFragment }
        val toolbar = (activity.page() as RoomMemberListFragment).views.toolbar
        // The invite screen is opened once for each user, so each pass invites one more.
        for (user in listOf(bob, carol)) {
            // The member list comes back after each invite, so its menu item is awaited again
            // before every tap.
            awaitThat("the Invite item") { toolbar.menu.findItem(R.id.menu_room_member_list_invite)?.isVisible == true }
            toolbar.menu.performIdentifierAction(R.id.menu_room_member_list_invite, 0)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(InviteUsersToRoomActivity::class.java.name, intent?.component?.className)
            // The invite activity is built from the recorded intent, like the profile.
            val invite = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, intent).setup().get()
            val list = (invite.supportFragmentManager.fragments.single() as UserListFragment).views
            // The search term is the id without its first character and its server part; an id
            // @bob:server becomes bob.
            list.searchView.setQuery(user.drop(1).substringBefore(':'), false)
            awaitThat("$user listed") { list.listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == user } }
            (list.listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId && it.text.toString() == user }.parent.parent as View).performClick()
            awaitThat("$user picked") { list.listView.shown<View>().any { it.id == R.id.userDirectoryUserSelected && it.isShown } }
            list.actionButton.performClick()
            // The action button sends the invite and closes the screen.
            awaitThat("the invite of $user") { invite.isFinishing }
            assertTrue(user in serverRoom(roomId).members("invite"))
        }
        // Compared as a set, so the order of the two invites does not matter.
        assertEquals(setOf(bob, carol), serverRoom(roomId).members("invite").toSet())
    }

    @Test
    fun settingsChangeNameAndTopicAndSaveOnlyOnceChanged() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", topic = "Lunch")) }
        harness.sync(alice)

        val settings = openSettingsFromRoom(roomId)
        awaitThat("the name field") { settings.views.recyclerView.shown<TextView>().any { it.text.toString() == "Plans" } }
        // Save starts out disabled while the fields hold the room's values.
        assertFalse("nothing changed yet", settings.views.button.isEnabled)

        // The fields are collected once; each later lookup goes by the text a field holds right
        // then, so setText changes the field found by its current value.
        val fields = settings.views.recyclerView.shown<android.widget.EditText>()
        fields.first { it.text.toString() == "Lunch" }.setText("Dinner at eight")
        awaitThat("save enabled by the topic") { settings.views.button.isEnabled }
        fields.first { it.text.toString() == "Dinner at eight" }.setText("Lunch")
        fields.first { it.text.toString() == "Plans" }.setText("Plans")
        // Typing the old values back disables save again, so save follows a comparison with the
        // room's values and not a flag set by any edit.
        awaitThat("save disabled, the name and topic typed as they were") { !settings.views.button.isEnabled }
        fields.first { it.text.toString() == "Plans" }.setText("Trips")
        fields.first { it.text.toString() == "Lunch" }.setText("Dinner at eight")
        awaitThat("save enabled") { settings.views.button.isEnabled }
        settings.views.button.performClick()
        // Both the name and the topic state events have to carry the new values.
        awaitThat("the new name and topic on the server") {
            synchronized(harness.server.state.lock) {
                serverRoom(roomId).name() == "Trips" && serverRoom(roomId).stateEvent("m.room.topic")?.content?.get("topic") == "Dinner at eight"
            }
        }
    }

    @Test
    fun settingsAvatarPickedIsUploadedAndRemoved() {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(alice)
        val settings = openSettingsFromRoom(roomId)
        // Looks up a visible view with this id among the settings rows; null while it isn't shown.
        fun avatarRow(id: Int) = settings.views.recyclerView.shown<View>().firstOrNull { it.id == id && it.isShown }
        // Content of the room's avatar state event, or null when the room has none.
        fun avatar() = synchronized(harness.server.state.lock) { serverRoom(roomId).stateEvent("m.room.avatar")?.content }

        awaitThat("the avatar") { avatarRow(R.id.formEditableAvatarImage) != null }
        // The delete control only shows once the room has an avatar.
        assertTrue("none to remove yet", avatarRow(R.id.formEditableAvatarDelete) == null)
        avatarRow(R.id.formEditableAvatarImage)!!.performClick()
        // The tap opens a dialog, which is dismissed here; the picked image is handed to the
        // fragment directly below.
        ShadowDialog.getLatestDialog().dismiss()
        // The gallery's answer: the image picked.
        val picture = File(harness.app.cacheDir, "plans.png").apply {
            // An 8×8 PNG written to the cache stands as the file picked.
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // onImageReady gets the file's uri as if it came back from the picker.
        settings.onImageReady(android.net.Uri.fromFile(picture))
        awaitThat("save enabled") { settings.views.button.isEnabled }
        settings.views.button.performClick()
        // The avatar url must be an mxc uri, which means the picture was uploaded before the event
        // was sent.
        awaitThat("the uploaded avatar on the server") { (avatar()?.get("url") as? String)?.startsWith("mxc://") == true }

        // The sync tells the client the room now has an avatar, and then the delete control
        // appears.
        harness.sync(alice)
        awaitThat("Remove") { avatarRow(R.id.formEditableAvatarDelete) != null }
        avatarRow(R.id.formEditableAvatarDelete)!!.performClick()
        awaitThat("save enabled") { settings.views.button.isEnabled }
        settings.views.button.performClick()
        // Removing keeps an avatar event in place but with no url, so both halves are checked.
        awaitThat("the avatar removed on the server") { avatar() != null && avatar()?.get("url") == null }
    }

    @Test
    fun bannedUserShownWithReasonAndUnbanned() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        runBlocking {
            bob.roomService.joinRoom(roomId)
            // The ban carries the reason "spam", which the dialog shows.
            alice.roomService.get(roomId)!!.roomSummary.ban(bob.myUserId, "spam")
        }
        harness.sync(alice)

        val activity = openProfileFromRoom(roomId)
        val profile = (activity.page() as RoomProfileFragment).views.recyclerView
        awaitThat("the banned users row") { "Banned users" in profile.texts() }
        profile.tapRow("Banned users")
        awaitThat("the banned list") { activity.page() is RoomBannedMemberListFragment }
        val banned = activity.page() as RoomBannedMemberListFragment
        awaitThat("bob in the list") { bob.myUserId in banned.views.recyclerView.texts() }
        banned.views.recyclerView.tapRow(bob.myUserId)
        awaitThat("the ban's dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is split into lines: the first names who banned and the last gives the
        // reason.
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().lines()
        assertEquals("Reason: spam", message.last())
        assertTrue(message.first(), message.first().startsWith("Banned by ") && "alice" in message.first())
        // Confirming the dialog unbans bob, which leaves his membership at "leave".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("bob unbanned on the server") { synchronized(harness.server.state.lock) { serverRoom(roomId).membership(bob.myUserId) } == "leave" }
        // The list drops bob only once a sync brings in the new membership.
        harness.sync(alice)
        awaitThat("bob gone from the list") { bob.myUserId !in banned.views.recyclerView.texts() }
    }

    @Test
    fun aSpacesBanLiftedFromItsBannedListInItsRoomsToo() {
        val bob = harness.register("bob")
        val alice = harness.signIn("alice")
        // bob joins both the space and its room and is then banned from each with the same reason.
        val (spaceId, roomId) = runBlocking {
            val team = alice.spaceService().createSpace("Team", null, true)
            val room = alice.roomService.createRoom(CreateRoomParams(name = "Plans", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
            alice.spaceService().addChild(team, room, listOf("localhost"))
            bob.roomService.joinRoom(team)
            bob.roomService.joinRoom(room)
            alice.roomService.get(room)!!.roomSummary.ban(bob.myUserId, "spam")
            alice.roomService.get(team)!!.roomSummary.ban(bob.myUserId, "spam")
            team to room
        }
        harness.sync(alice)
        // The profile of the space is opened straight on its banned members page through the
        // direct access extra, without going through the room.
        val activity = Robolectric.buildActivity(RoomProfileActivity::class.java,
            RoomProfileActivity.newIntent(harness.app, spaceId, RoomProfileActivity.EXTRA_DIRECT_ACCESS_BANNED_MEMBERS)).setup().get()
        awaitThat("the banned list") { activity.page() is RoomBannedMemberListFragment }
        val banned = activity.page() as RoomBannedMemberListFragment
        awaitThat("bob in the list") { bob.myUserId in banned.views.recyclerView.texts() }
        banned.views.recyclerView.tapRow(bob.myUserId)
        awaitThat("the ban's dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("bob unbanned from the space") { synchronized(harness.server.state.lock) { serverRoom(spaceId).membership(bob.myUserId) } == "leave" }
        // Read right after the space's unban is seen, with no wait, so the room's ban has to be
        // lifted by then too.
        assertEquals("leave", synchronized(harness.server.state.lock) { serverRoom(roomId).membership(bob.myUserId) })
    }
}
