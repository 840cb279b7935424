/*
 * Robolectric tests drive the home screen's space-sharing sheets against a harness that signs
 * users in to a local homeserver. Each test creates a space, syncs the session, starts the home
 * activity, and then opens a sheet by posting a shared action or by showing it directly. It then
 * polls with awaitThat until fragments, texts or started intents appear before it clicks or
 * asserts. The tests cover copying the link, the text share chooser, the invite-by-id screen, the
 * QR code's content and shared picture, and a QR sheet rebuilt from its arguments alone.
 */
package io.valleria.app.features.spaces.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.Mavericks
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.invite.InviteUsersToRoomActivity
import io.valleria.app.features.invite.InviteUsersToRoomArgs
import io.valleria.app.features.roomdirectory.forgetFileProviderRoots
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareSpaceTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own harness,
     * and tearDown closes it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun theSpacesLinkIsSharedOrCopiedAndAUserIsInvitedById() {
        val bob = harness.signIn("bob")
        // A public space with an address: its link names the address.
        val spaceId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Garden", roomType = RoomSummary.ROOM_TYPE_SPACE, roomAliasName = "garden", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        // Syncs bob so the new space is in his local store before the home activity reads it.
        harness.sync(bob)
        // setup() takes the activity through create, start and resume, so its fragments can be
        // shown at once.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // The room list's "share space" button posts this to the home screen.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShareSpace(spaceId))
        // The sheet's view is created after the posted action is handled, so this polls;
        // singleOrNull stays null while no sheet, or more than one, is attached.
        awaitThat("the share sheet") {
            home.supportFragmentManager.fragments.filterIsInstance<ShareSpaceBottomSheet>().singleOrNull()?.view != null
        }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ShareSpaceBottomSheet>().single()
        // The title is filled in once the space's summary loads, so the test waits for it instead
        // of asserting straight away.
        awaitThat("the space's name") { sheet.views.title.text.toString() == "Invite people to Garden" }
        // The expected link is built from the alias that roomAliasName "garden" gives on the
        // localhost server, and `!!` fails the test if no permalink comes back.
        val link = bob.permalinkService().createPermalink("#garden:localhost")!!

        sheet.views.copyLink.performClick()
        val clipboard = harness.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip is null until the copy lands, and the chain of safe calls keeps the check
        // false rather than throwing while it waits.
        awaitThat("the copied link") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link }

        sheet.views.inviteByLink.performClick()
        // The peek leaves the intent queued, so the next line can take it; the chooser carries the
        // real send intent in EXTRA_INTENT.
        awaitThat("the share chooser") { shadowOf(home).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join Garden: $link", shared.getStringExtra(Intent.EXTRA_TEXT))

        sheet.views.inviteByMxId.performClick()
        awaitThat("the invite screen") {
            shadowOf(home).peekNextStartedActivity()?.component?.className == InviteUsersToRoomActivity::class.java.name
        }
        // The invite screen gets its arguments under the Mavericks argument key, and they must
        // name the space.
        assertEquals(spaceId, shadowOf(home).nextStartedActivity.getParcelableExtra<InviteUsersToRoomArgs>(Mavericks.KEY_ARG)!!.roomId)
        // After launching the invite screen the sheet dismisses itself, and its view becomes null
        // once it is destroyed.
        awaitThat("the sheet to close") { sheet.view == null }
        // The sheet must also be removed from the fragment manager, not just have its view torn
        // down.
        assertTrue(home.supportFragmentManager.fragments.none { it is ShareSpaceBottomSheet })
    }

    @Test
    fun theSpacesQrCodeHoldsItsLinkAndIsSharedAsAPicture() {
        forgetFileProviderRoots()
        val bob = harness.signIn("bob")
        val spaceId = runBlocking { bob.spaceService().createSpace("Garden", null, true) }
        harness.sync(bob)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // The space menu's invite button opens the share sheet.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // Menu rows are bound asynchronously, so the test waits until a shown row has the
        // invitePeople id before it clicks it.
        awaitThat("the invite button") { menu.shown<android.view.View>().any { it.id == io.valleria.app.R.id.invitePeople } }
        menu.shown<android.view.View>().first { it.id == io.valleria.app.R.id.invitePeople }.performClick()
        awaitThat("the share sheet") {
            home.supportFragmentManager.fragments.filterIsInstance<ShareSpaceBottomSheet>().singleOrNull()?.view != null
        }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ShareSpaceBottomSheet>().single()
        awaitThat("the space's name") { sheet.views.title.text.toString() == "Invite people to Garden" }
        sheet.views.inviteByQrCode.performClick()
        awaitThat("the QR code sheet") {
            home.supportFragmentManager.fragments.filterIsInstance<ShareSpaceQrCodeBottomSheet>().singleOrNull()?.view != null
        }
        val qr = home.supportFragmentManager.fragments.filterIsInstance<ShareSpaceQrCodeBottomSheet>().single()
        assertEquals("Garden", qr.views.footerText.text.toString())
        // The cast assumes the QR view holds a BitmapDrawable and fails the test otherwise.
        val code = (qr.views.qrCodeView.drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride of the bitmap's width; a 300 by 300
        // code gives 90000 ARGB ints.
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        // ZXing turns the pixels into luminance, binarizes them and decodes the code; if no code
        // is found it throws, which fails the test.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        // The code must hold the space's permalink built from its room id.
        assertEquals(bob.permalinkService().createRoomPermalink(spaceId), text)

        // Waits until the card container has a width, so the shared picture is drawn from a
        // laid-out view.
        awaitThat("the card laid out") { qr.views.frameContainer.width > 0 }
        qr.views.actionButton.performClick()
        awaitThat("the share chooser") { shadowOf(home).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared URI names the file after the space, under shared_images of the app's file
        // provider authority.
        assertEquals(Uri.parse("content://io.valleria.app.fileProvider/shared_images/Garden.png"), shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(File(harness.app.cacheDir, "shared_images/Garden.png").length() > 0)
        // The receiving app reads the picture through the app's file provider.
        val png = harness.app.contentResolver.openInputStream(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        // The bytes read through the provider must match the cached file's length, so the whole
        // picture is readable.
        assertEquals(File(harness.app.cacheDir, "shared_images/Garden.png").length(), png.size.toLong())
    }

    /** The fragment manager rebuilds a shown sheet from its class and arguments alone, as after a rotation. */
    @Test
    fun theQrCodeSheetRebuiltByItsFragmentManagerShowsItsSpace() {
        val bob = harness.signIn("bob")
        val spaceId = runBlocking { bob.spaceService().createSpace("Garden", null, true) }
        harness.sync(bob)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        val fm = home.supportFragmentManager
        // show returns the fragment it adds, whose arguments hold the space's summary and
        // permalink.
        val shown = ShareSpaceQrCodeBottomSheet.show(fm, bob.roomService.getRoomSummary(spaceId)!!, bob.permalinkService().createRoomPermalink(spaceId)!!)
        // The factory builds the sheet from its class name alone, and only the arguments are
        // copied, so any state set on the first instance outside its arguments is lost here.
        val rebuilt = fm.fragmentFactory.instantiate(home.classLoader, ShareSpaceQrCodeBottomSheet::class.java.name).apply { arguments = shown.arguments } as ShareSpaceQrCodeBottomSheet
        rebuilt.show(fm, "rebuilt")
        awaitThat("the rebuilt sheet") { rebuilt.view != null }
        // The footer can only show the space name if the sheet reads it from its arguments.
        assertEquals("Garden", rebuilt.views.footerText.text.toString())
    }
}
