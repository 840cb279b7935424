/*
 * Checks that the auth store and the key-value store keep their data on disk across new instances.
 * AuthStore is made afresh for each check, so every assertion reads what the previous instance
 * wrote. An expired token is dropped both from memory and from the preferences. LocalStorage holds
 * at most a hundred keys and drops the oldest one when a new key goes past that.
 */
package app.display

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun authTokenOutlivesTheStoreUntilItExpires() {
        // The expiry here is in seconds, one hour ahead, and a second instance reads it back as
        // logged in.
        AuthStore(context).apply { token = "t1"; expiresAt = System.currentTimeMillis() / 1000 + 3600 }
        assertTrue(AuthStore(context).isLoggedIn())

        // in milliseconds, and within the 30 s margin
        AuthStore(context).expiresAt = System.currentTimeMillis() + 10_000
        val reloaded = AuthStore(context)
        assertFalse(reloaded.isLoggedIn())
        assertNull(reloaded.token)
        // The stored entry is removed from the preferences file too, not only from the loaded
        // instance.
        assertFalse(context.getSharedPreferences("__open_platform_auth_", 0).contains("id"))
    }

    @Test
    fun localStorageDropsTheOldestKeyPastAHundred() {
        LocalStorage.init(context)
        // This stores 101 distinct keys, k0 through k100, one more than the limit.
        for (i in 0..100) LocalStorage.put("k$i", "v$i")
        LocalStorage.put("k100", "v100")
        assertNull(LocalStorage.getString("k0"))
        // Storing k100 again replaces its value without evicting k1, so only a new key causes an
        // eviction.
        assertEquals("v1", LocalStorage.getString("k1"))
        assertEquals("v100", LocalStorage.getString("k100"))
    }
}
