/*
 * Exercises SDK start-up. After initialize and configure, the locale and theme reach the dialog
 * strings and the module's config. Each created activity becomes the bridge's current one, and an
 * activity started with a DApp deep link hands the decoded URL and title to the browser callback
 * and then finishes. The module keeps this state statically, so reset clears it after each test.
 */
package com.callezo.walletsdk

import android.app.Activity
import android.content.Intent
import app.connect.DialogStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletSdkTest {
    @After
    fun reset() {
        // The callback and the config are static and outlive the test, so later tests in the same
        // JVM would see them unless they are cleared here.
        TwoKeyWalletSDKModule.onOpenDAppBrowser = null
        TwoKeyWalletSDKModule.setStartupConfig(emptyMap())
    }

    @Test
    fun startUpTracksActivitiesTakesTheConfigAndOpensDappDeepLinks() {
        WalletSdk.initialize(RuntimeEnvironment.getApplication())
        WalletSdk.configure(WalletSdk.StartupConfig(initialLocale = "ja-JP", theme = "dark"))
        // Only the language part of "ja-JP" is read back.
        assertEquals("ja", DialogStrings.currentLocale())
        assertEquals("dark", TwoKeyWalletSDKModule.getStartupConfig()["theme"])

        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(plain, ReactBridgeManager.currentActivity)

        var opened: Pair<String, String?>? = null
        TwoKeyWalletSDKModule.onOpenDAppBrowser = { url, title -> opened = url to title }
        val linked = Robolectric.buildActivity(Activity::class.java, Intent().putExtra("deepLink",
            "valleria://wallet/dapp?url=https%3A%2F%2Fdapp.example%2Fswap&title=Swap")).setup().get()

        assertEquals("https://dapp.example/swap" to "Swap", opened)
        assertTrue(linked.isFinishing)
    }
}
