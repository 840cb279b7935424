/*
 * Calls WalletConnectManager.signInWithWallet with useAppKit on and checks that status becomes
 * Link and that a WalletConnectDialog tagged "wc" is shown on the activity's fragment manager; the
 * main looper is idled first so the coroutine launched on Dispatchers.Main and the fragment
 * transaction have run.
 */
package io.valleria.walletconnect

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletConnectManagerTest {
    @Test
    fun signInOpensTheWalletSheetEvenWhenTheKitReportsAnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // useAppKit is a flag on the shared manager object and is set before sign-in so that the
        // kit path is the one taken.
        WalletConnectManager.useAppKit = true

        WalletConnectManager.signInWithWallet(CoroutineScope(Dispatchers.Main), activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WalletConnectStatus.Link, WalletConnectManager.status)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("wc") is WalletConnectDialog)
    }
}
