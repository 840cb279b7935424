/*
 * Checks that room colours set in account data under TYPE are applied to avatar placeholders on
 * the home screen: a parsable colour replaces a room's own colour, and an unparsable value is
 * ignored. The test registers a user through SdkHarness, writes the account data and syncs before
 * making that session active and building HomeActivity. It then rewrites the data and polls the
 * placeholder colours until they follow.
 */
package io.valleria.app.features.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import io.valleria.MainApplication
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

/** The colours that the user's account data overrides, applied while the home screen is shown. */
@RunWith(RobolectricTestRunner::class)
class AccountDataOverridesTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    @Test
    fun overriddenColoursColourTheAvatarsAndAnUnreadableOneIsLeftOut() = runBlocking {
        val alice = sdk.register("alice")
        val lobby = alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        val club = alice.roomService.createRoom(CreateRoomParams(name = "Book club"))
        alice.accountDataService().updateUserAccountData(TYPE, mapOf(lobby to "#FF0000", club to "not a colour"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        // Reads the fill colour of the room's placeholder drawable; the cast fails if the renderer
        // returns any other drawable type.
        fun colourOf(id: String) = (home.avatarRenderer.getPlaceholderDrawable(id, null) as GradientDrawable).color!!.defaultColor
        awaitThat("the lobby's avatar is red") { colourOf(lobby) == Color.RED }
        // The expected fallback is the colour MatrixItemColorProvider gives for the id when there
        // is no override.
        awaitThat("the club keeps its own colour") { colourOf(club) == MatrixItemColorProvider(io.valleria.core.resources.ColorProvider(app)).getColor(club) }

        // The new data replaces the whole map, so the lobby's entry is gone.
        alice.accountDataService().updateUserAccountData(TYPE, mapOf(club to "#0000FF"))
        alice.syncService().syncOnce()
        // This wait gets 30 seconds, so the updated account data has time to reach the home
        // screen.
        awaitThat("the club's avatar turns blue", timeoutMillis = 30_000) { colourOf(club) == Color.BLUE }
        awaitThat("the lobby back to its own colour") { colourOf(lobby) == MatrixItemColorProvider(io.valleria.core.resources.ColorProvider(app)).getColor(lobby) }
    }

    private companion object {
        const val TYPE = "im.vector.setting.override_colors"
    }
}
