/*
 * Covers the Key requests page under Advanced settings. Both tests sign Ida in from two devices
 * against the harness's server. In the first, a laptop session asks for a room key and the phone
 * syncs. The incoming list must then show the requesting user and device, and a row for the
 * requested key's session id. In the second, the phone sends in two encrypted rooms before a
 * laptop signs in. The outgoing tab must then show a request for each room, and the paper trail
 * must list both requests as coming from the laptop. Each test opens Settings, Advanced, Key
 * requests and reads the shown texts of the list fragments on the page.
 */
package io.valleria.app.features.settings.devtools

import android.net.Uri
import android.widget.TextView
import app.binding.RecyclerLayoutBinding
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.click
import io.valleria.app.features.settings.awaitThat
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.common.network.config.HomeServerConnectionConfig
import io.valleria.core.platform.VectorBaseFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyRequestsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own harness, closed in
     * tearDown.
     */
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun theKeyRequestsPageShowsTheRequestOfTheUsersOtherDevice() {
        val phone = harness.signIn("ida")
        // The phone's crypto is started first, so its keys are published before the laptop's
        // request arrives.
        awaitThat("keys published") { phone.cryptoService().isStarted }
        val laptop = runBlocking {
            // The user's laptop asks the phone for a room key it lacks.
            val auth = harness.app.matrixClientHolder.authenticationService()
            // The login flow for the harness server's URL is fetched first; the login wizard is
            // asked for only after it.
            auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
            // A second device for the same user, named "Laptop", with its session opened so its
            // crypto can send the request.
            val laptop = auth.getLoginWizard().login("ida", SettingsHarness.PASSWORD, "Laptop").also { it.open() }
            // The event carries only the room, session id, sender key and algorithm that the key
            // request is made from.
            laptop.cryptoService().requestRoomKey(Event(type = Event.TYPE_ENCRYPTED, roomId = "!diary:server",
                    content = mapOf("session_id" to "DIARYSESSION", "sender_key" to "curve", "algorithm" to "m.megolm.v1.aes-sha2")))
            // A phone sync brings the laptop's request in, so the page has something to list.
            phone.syncService().syncOnce()
            laptop
        }

        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_ADVANCED_SETTINGS_PREFERENCE_KEY")
        settings.click("SETTINGS_KEY_REQUESTS_PREFERENCE_KEY")
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as KeyRequestsFragment
        awaitThat("the laptop's request listed") {
            // All incoming list fragments are read; the check passes if any of them shows both
            // rows.
            page.childFragmentManager.fragments.filterIsInstance<IncomingKeyRequestListFragment>().flatMap { it.views.matrixProfileRecyclerView.shown<TextView>() }
                    .map { it.text.toString() }.let { texts ->
                texts.any { it == "${phone.myUserId} (${laptop.deviceId})" } &&
                        texts.any { it.startsWith("request · DIARYSESSION") }
            }
        }
    }

    @Test
    fun theOutgoingTabAndThePaperTrailShowTheKeysThisDeviceAskedFor() {
        // The phone writes in two encrypted rooms before the user's laptop signs in: the laptop lacks their keys.
        val phone = harness.signIn("ida")
        awaitThat("keys published") { phone.cryptoService().isStarted }
        val rooms = runBlocking {
            listOf("Diary", "Notes").map { phone.roomService.createRoom(CreateRoomParams(name = it)) }.also { rooms ->
                phone.syncService().syncOnce()
                // The rooms are synced before sending, and each gets one encrypted message, so
                // each has a room key the later laptop will lack.
                rooms.forEach { phone.cryptoService().sendEncryptedEvent(it, Event(type = "m.room.message", content = mapOf("body" to "dear diary")), null) }
            }
        }
        // The laptop signs in only after the messages, which is why it has to ask for both rooms'
        // keys.
        val laptop = runBlocking { harness.signInLaptop("ida") }

        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        settings.click("SETTINGS_ADVANCED_SETTINGS_PREFERENCE_KEY")
        settings.click("SETTINGS_KEY_REQUESTS_PREFERENCE_KEY")
        val page = settings.supportFragmentManager.findFragmentById(settings.views.container.id) as KeyRequestsFragment
        /** The texts of the list on the page's tab [tab], of the type [list]. */
        fun shown(tab: Int, list: Class<*>): List<String> {
            page.views.tabs.getTabAt(tab)!!.select()
            return page.childFragmentManager.fragments.filter { list.isInstance(it) && it.view != null }
                    .flatMap { ((it as VectorBaseFragment<*>).views as RecyclerLayoutBinding).matrixProfileRecyclerView.shown<TextView>() }
                    .map { it.text.toString() }
        }
        awaitThat("a request for the key of each room, sent") {
            shown(1, OutgoingKeyRequestListFragment::class.java).let { texts ->
                texts.containsAll(rooms) && texts.count { it.startsWith("request · ") } == 2
            }
        }
        awaitThat("both requests in the paper trail") {
            shown(2, GossipingEventsPaperTrailFragment::class.java)
                    .count { it.startsWith("${laptop.myUserId} (${laptop.deviceId}) · request · ") } == 2
        }
    }
}
