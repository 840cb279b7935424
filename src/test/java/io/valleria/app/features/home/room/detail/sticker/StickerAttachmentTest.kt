package io.valleria.app.features.home.room.detail.sticker

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.chat.api.session.integrationmanager.IntegrationManagerService
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The composer's Sticker entry asks the room's view model for a sticker picker; without one, the user is told why. */
@RunWith(RobolectricTestRunner::class)
class StickerAttachmentTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } }.orEmpty())

    private fun TimelineFragment.pickSticker() {
        val composer = childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        composer.views.plainComposer.views.attachButton.performClick()
        val panel = composer.views.rightFrame.allViews().filterIsInstance<RecyclerView>().single()
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 1080, 1000)
        (panel.allViews().first { (it as? TextView)?.text == "Sticker" }.parent as View).performClick()
    }

    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun stickerWithoutAPickerOrWithIntegrationsOffGetsTheirPrompts() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Fun"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        room.pickSticker()
        awaitThat("the no-sticker-pack prompt") { dialogMessage() == "You do not have any sticker packs enabled." }
        ShadowDialog.getLatestDialog().dismiss()

        alice.accountDataService().updateUserAccountData(IntegrationManagerService.INTEGRATION_PROVISIONING, mapOf("enabled" to false))
        alice.syncService().syncOnce()
        awaitThat("integrations off in the account data") { !alice.integrationManagerService().isIntegrationEnabled() }
        room.pickSticker()
        awaitThat("the integrations warning") { dialogMessage() == "Integrations are disabled. Enable them in the settings to use this." }
    }
}
