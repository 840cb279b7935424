/*
 * Robolectric tests drive the home screen's Me tab against an SdkHarness. Each test registers a
 * user, writes profile or account data, syncs once and makes that session active, and only then
 * calls openMeTab. The tab fills in asynchronously, so assertions wait with awaitThat and search
 * the whole decor view tree through views, textsOf and menus instead of single findViewById
 * lookups. After a click, a test reads the screen Robolectric recorded as started:
 * peekNextStartedActivity waits without consuming it, then nextStartedActivity takes it. The
 * harness is closed after every test.
 */
package io.valleria.app.features.home.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.core.ui.views.SettingActionButton
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.settings_v2.RootSettingArgs
import io.valleria.app.features.settings_v2.RootSettingsActivity
import io.valleria.app.features.usercode.UserCodeActivity
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/** The me tab of the home screen, opened from the tab bar for a signed-in user of the homeserver stand-in (on a tall screen, so that every menu group is laid out). */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own harness, and tearDown
     * closes it afterwards.
     */
    private val sdk = SdkHarness()
    /**
     * Read on each use, so it always returns the application Robolectric supplies for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Depth-first pre-order flattening: the view comes first, then each child's whole subtree in
     * child order. Only views attached at the time of the call are returned.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Returns the text of every TextView with that id, in tree order. Comparing the result with a
     * one-element list therefore also checks that the id occurs exactly once.
     */
    private fun textsOf(root: View, id: Int) = views(root).filter { it.id == id && it is TextView }.map { (it as TextView).text.toString() }

    /**
     * Menu entries are found by their type. The tests click the parent of a found button, not the
     * button itself.
     */
    private fun menus(root: View) = views(root).filterIsInstance<SettingActionButton>()

    /**
     * Marks analytics consent as already asked before HomeActivity is built. setup() takes the
     * activity through create, start and resume, so the bottom navigation exists when its selected
     * item is switched to the Me tab.
     */
    private fun openMeTab(): HomeActivity {
        runBlocking { app.analyticsService.setDidAskUserConsent() }
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.home_tab_me
        return home
    }

    @Test
    fun meTabShowsTheProfileAndOpensTheNameCard() = runBlocking {
        // The display name, one room and a sync are all in place before the session becomes
        // active, so the tab's first load already sees them.
        val alice = sdk.register("alice")
        alice.profileService().setDisplayName(alice.myUserId, "Alice Liddell")
        alice.roomService.createRoom(CreateRoomParams(name = "Lobby"))
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val home = openMeTab()
        val root = home.window.decorView
        awaitThat("the profile head") {
            // Each id must occur exactly once: the id text holds the user's id and the name text
            // holds the display name set above.
            textsOf(root, R.id.userIdTextView) == listOf(alice.myUserId) && textsOf(root, R.id.userNameTextView) == listOf("Alice Liddell")
        }
        // containsAll rather than equality, so extra menus and their order don't matter.
        awaitThat("the built-in menus") { menus(root).map { it.title.toString() }.containsAll(listOf("Scan", "My card", "Invite friends", "Settings")) }

        (menus(root).first { it.title == "My card" }.parent as View).performClick()
        awaitThat("the name card opens") { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(UserCodeActivity::class.java.name, started.component?.className)
        val card = Robolectric.buildActivity(UserCodeActivity::class.java, started).setup().get()
        assertEquals(alice.myUserId, card.findViewById<TextView>(R.id.userCodeMine)!!.text.toString())
        // The user id is checked right after setup, but the display name in the card title is
        // awaited. The QR view's content description must equal the permalink for the user's id.
        awaitThat("the card's name and code") { card.findViewById<TextView>(R.id.qrTitleView)?.text?.toString() == "Alice Liddell" }
        assertEquals(alice.permalinkService().createPermalink(alice.myUserId), card.findViewById<View>(R.id.qrCodeView)!!.contentDescription)
    }

    @Test
    fun theMenusListKeepsItsLastItemAboveTheNavigationBar() = runBlocking {
        val alice = sdk.register("alice")
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val root = openMeTab().window.decorView
        awaitThat("the menus") { menus(root).isNotEmpty() }
        // Walks up the parents from the first menu entry and stops at the first RecyclerView,
        // which is the list that holds the menus.
        val list = generateSequence(menus(root).first() as View) { it.parent as? View }.first { it is RecyclerView }
        // Dispatches insets whose only non-zero value is a bottom system-bar inset of the given
        // size.
        fun navigationBar(bottom: Int) = ViewCompat.dispatchApplyWindowInsets(list,
            WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, bottom)).build())
        navigationBar(0)
        // The padding at a zero inset is the baseline. A 48 inset must add exactly 48: for
        // example, a baseline of 16 must become 64.
        val padding = list.paddingBottom
        navigationBar(48)
        assertEquals(padding + 48, list.paddingBottom)
    }

    /** The head opens the account settings and the Settings menu the settings' root; Invite friends shares the user's link. */
    @Test
    fun theHeadAndTheSettingsMenuOpenTheSettingsAndInviteFriendsSharesTheUsersLink() = runBlocking {
        val alice = sdk.register("alice")
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)

        val home = openMeTab()
        val root = home.window.decorView
        // Waits for a start and then consumes it, so successive calls return the launched screens
        // one by one, in order.
        fun opened(): Intent {
            awaitThat("a screen opens") { shadowOf(home).peekNextStartedActivity() != null }
            return shadowOf(home).nextStartedActivity
        }
        @Suppress("DEPRECATION")
        fun settingsPage(intent: Intent): Int {
            assertEquals(RootSettingsActivity::class.java.name, intent.component?.className)
            return intent.getParcelableExtra<RootSettingArgs>(Mavericks.KEY_ARG)!!.directAccess
        }
        awaitThat("the head and the menus") { textsOf(root, R.id.userIdTextView) == listOf(alice.myUserId) && menus(root).any { it.title == "Invite friends" } }
        // The click listener for the head may sit on an ancestor of the id text, so the walk goes
        // up to the first view that has one.
        generateSequence(views(root).first { it.id == R.id.userIdTextView }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The head leads to settings page 1, and the Settings menu leads to page 0.
        assertEquals("the account settings", 1, settingsPage(opened()))
        (menus(root).first { it.title == "Settings" }.parent as View).performClick()
        assertEquals("the settings' root", 0, settingsPage(opened()))

        (menus(root).first { it.title == "Invite friends" }.parent as View).performClick()
        val shared = opened()
        // Sharing goes through a chooser. The text is read from the wrapped EXTRA_INTENT and must
        // be the invite string formatted with the user's permalink.
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        assertEquals(app.getString(R.string.home_invite_friends_text, alice.permalinkService().createPermalink(alice.myUserId)),
            shared.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun scanningAFriendsCodeOpensTheirCard() = runBlocking {
        val bob = sdk.register("bob")
        bob.profileService().setDisplayName(bob.myUserId, "Bob Builder")
        val alice = sdk.register("alice")
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        // Camera permission is granted before the tab opens, and the test then expects Scan to
        // start the reader immediately.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val home = openMeTab()
        val root = home.window.decorView
        awaitThat("the scan menu") { menus(root).any { it.title == "Scan" } }
        (menus(root).first { it.title == "Scan" }.parent as View).performClick()
        awaitThat("the code reader opens") { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        // The reader is the same UserCodeActivity class as the name card, built by hand from the
        // recorded intent.
        val reader = Robolectric.buildActivity(UserCodeActivity::class.java, started).setup().get()
        reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
        // Pressing done with nothing typed keeps the reader open and shows a toast. Once a user id
        // has been typed, the same press finishes the reader.
        assertFalse("an empty code is not read", reader.isFinishing)
        assertEquals("No code was read.", ShadowToast.getTextOfLatestToast())
        reader.findViewById<EditText>(R.id.userCodeInput)!!.setText(bob.myUserId)
        reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
        assertTrue(reader.isFinishing)

        // The reader's result intent is delivered to home as RESULT_OK for the original request.
        // Home is expected to answer with a bottom sheet that shows bob's display name.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(reader).resultIntent)
        awaitThat("bob's card") {
            // Searches only inside the fragment tagged MatrixToBottomSheet. orEmpty keeps the
            // check false until that sheet and its view exist.
            home.supportFragmentManager.findFragmentByTag("MatrixToBottomSheet")?.view?.let { views(it) }.orEmpty()
                .any { it is TextView && it.text.toString() == "Bob Builder" }
        }
    }

    @Test
    fun menusFromAccountDataJoinTheBuiltInOnesAndOpenTheirLink() = runBlocking {
        val bob = sdk.register("bob")
        // Both entries are written to m.setting.menus in the same group, 20.
        bob.accountDataService().updateUserAccountData(
            "m.setting.menus",
            mapOf(
                "items" to listOf(
                    mapOf("title" to "Docs", "url" to "https://docs.example.org/start", "type" to "webpage", "group_id" to 20),
                    // A type the app doesn't support: the entry shows but opens nothing.
                    mapOf("title" to "Oddity", "url" to "https://odd.example.org/", "type" to "hologram", "group_id" to 20),
                )
            )
        )
        bob.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(bob)

        val home = openMeTab()
        val root = home.window.decorView
        awaitThat("the account-data menus") { menus(root).map { it.title.toString() }.containsAll(listOf("Docs", "Oddity")) }

        (menus(root).first { it.title == "Oddity" }.parent as View).performClick()
        // Runs all pending main-looper work, so any launch queued by the click would be recorded
        // before the test asserts that none happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(home).peekNextStartedActivity())

        (menus(root).first { it.title == "Docs" }.parent as View).performClick()
        awaitThat("the link opens") { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        // A webpage entry opens its url with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://docs.example.org/start", opened.dataString)
    }

    /** An ad that the account data lists (m.preferences.ads) shows on the Me tab and opens its link. */
    @Test
    fun anAdFromAccountDataOpensItsLink() = runBlocking {
        val bob = sdk.register("bob")
        // One ad with only an English image and a WEBPAGE link.
        bob.accountDataService().updateUserAccountData("m.preferences.ads", mapOf("items" to listOf(mapOf(
            "image" to mapOf("en" to mapOf("width" to 640, "height" to 320, "url" to "https://ads.example.org/ad.png")),
            "link" to mapOf("type" to "WEBPAGE", "url" to "https://ads.example.org/offer")))))
        bob.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(bob)

        val home = openMeTab()
        awaitThat("the ad") { views(home.window.decorView).any { it.id == R.id.adImageView } }
        (views(home.window.decorView).first { it.id == R.id.adImageView }.parent as View).performClick()
        awaitThat("the link opens") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("https://ads.example.org/offer", shadowOf(home).nextStartedActivity.dataString)
    }

    /** An ad shows the image of the app's language, else its English one (the ratio is the image's). */
    @Test
    fun anAdShowsTheImageOfTheAppsLanguageElseTheEnglishOne() = runBlocking {
        val bob = sdk.register("bob")
        // Each url carries the image's width, so every image in the test is distinct.
        fun image(w: Int, h: Int) = mapOf("width" to w, "height" to h, "url" to "https://ads.example.org/$w.png")
        bob.accountDataService().updateUserAccountData("m.preferences.ads", mapOf("items" to listOf(
            mapOf("image" to mapOf("fr" to image(300, 300), "en" to image(640, 320))),
            mapOf("image" to mapOf("en" to image(900, 300))))))
        bob.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(bob)
        // With a French app locale, the first ad has a matching French image and the second ad
        // only an English one.
        app.vectorLocale.saveApplicationLocale(java.util.Locale.FRENCH)

        val home = openMeTab()
        fun ratios() = views(home.window.decorView).filter { it.id == R.id.adImageView }
            .map { (it.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).dimensionRatio }
        awaitThat("the two ads") { ratios().size == 2 }
        // The ratio is the chosen image's width:height, not reduced. French 300x300 gives 300:300,
        // and the second ad falls back to its English 900x300, giving 900:300.
        assertEquals(listOf("300:300", "900:300"), ratios())
    }

    @Test
    fun walletCardShowsTheBalanceAndItsChangeOverTheDay() = runBlocking {
        val carol = sdk.register("carol")
        val account = carol.accountDataService()
        // A wallet preference entry, a current balance and a history of two balances.
        account.updateUserAccountData("m.preferences.wallet", mapOf("items" to listOf(mapOf("title" to "Wallet", "type" to "webpage", "url" to "https://wallet.example.org/"))))
        account.updateUserAccountData("m.wallet_balance", mapOf("timestamp" to "2024-01-02T00:00:00Z", "usdt_balance" to "150"))
        account.updateUserAccountData("m.wallet_history", mapOf("balances" to listOf(
            mapOf("timestamp" to "2024-01-01T00:00:00Z", "usdt_balance" to "200"), mapOf("timestamp" to "2024-01-02T00:00:00Z", "usdt_balance" to "150"))))
        carol.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(carol)

        val root = openMeTab().window.decorView
        // isShown also requires the view's ancestors to be visible, so this waits for the card
        // itself to appear, not just its text.
        awaitThat("the wallet card") { textsOf(root, R.id.balance_value) == listOf("$150") && views(root).single { it.id == R.id.balance_value }.isShown }
        // The change runs from the first history balance, 200, to the current 150: a difference of
        // 50, and 50/200 = 25%.
        assertEquals(listOf("$50 (25%)"), textsOf(root, R.id.balance_change))
        // Down from 200: the change shows in red.
        assertEquals(listOf(android.graphics.Color.parseColor("#F54660")), views(root).filter { it.id == R.id.balance_change }.map { (it as TextView).currentTextColor })
        // The chart draws the history, one point a balance in order.
        val chart = views(root).single { it.id == R.id.line_chart } as com.github.mikephil.charting.charts.LineChart
        // x counts the history entries from 1 in order, and y is each balance.
        assertEquals(listOf(1f to 200f, 2f to 150f), chart.data!!.dataSets.single().values.map { it.x to it.y })
    }

    /** A balance the server sends empty counts as 0: the card shows, the tab goes on. */
    @Test
    fun walletCardShowsAnEmptyBalanceAsZero() = runBlocking {
        val carol = sdk.register("carol")
        val account = carol.accountDataService()
        account.updateUserAccountData("m.preferences.wallet", mapOf("items" to listOf(mapOf("title" to "Wallet", "type" to "webpage", "url" to "https://wallet.example.org/"))))
        // Both the current balance and the only history balance are empty strings.
        account.updateUserAccountData("m.wallet_balance", mapOf("timestamp" to "2024-01-02T00:00:00Z", "usdt_balance" to ""))
        account.updateUserAccountData("m.wallet_history", mapOf("balances" to listOf(mapOf("timestamp" to "2024-01-01T00:00:00Z", "usdt_balance" to ""))))
        carol.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(carol)

        val root = openMeTab().window.decorView
        // The Settings menu appearing as well shows that the rest of the tab still loads after the
        // empty values.
        awaitThat("the wallet card") { textsOf(root, R.id.balance_value) == listOf("$0") && menus(root).any { it.title == "Settings" } }
    }
}
