/*
 * Opens one Realm file twice at once, on two threads, from two configurations built separately.
 * Configurations carrying their own DatabaseCompactCallback must be accepted as matching. With
 * DefaultCompactOnLaunchCallback, the second open must fail with IllegalArgumentException.
 */
package io.valleria.auth.database

import io.realm.CompactOnLaunchCallback
import io.realm.DefaultCompactOnLaunchCallback
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** Resolves to io.realm.AuthRealmModuleMediator. */
private class AuthRealmModule

@RunWith(RobolectricTestRunner::class)
class DatabaseCompactCallbackTest {

    /**
     * Builds a configuration for the named file and the auth module, compacting on launch through
     * the given callback.
     */
    private fun configuration(name: String, callback: CompactOnLaunchCallback) =
            RealmConfiguration.Builder().name(name).modules(AuthRealmModule()).compactOnLaunch(callback).build()

    /**
     * Opens and closes a Realm on a fresh single-thread executor. `get()` blocks until that
     * finishes and rethrows any failure wrapped in ExecutionException.
     */
    private fun openOnAnotherThread(configuration: RealmConfiguration) {
        Executors.newSingleThreadExecutor().submit { Realm.getInstance(configuration).close() }.get()
    }

    @Test
    fun configurationsBuiltSeparatelyOpenTheSameFileTogether() {
        // `use` keeps the first instance open while the second thread opens the same file.
        Realm.getInstance(configuration("auth.realm", DatabaseCompactCallback())).use {
            openOnAnotherThread(configuration("auth.realm", DatabaseCompactCallback()))
        }
        Realm.getInstance(configuration("auth-default.realm", DefaultCompactOnLaunchCallback())).use {
            val error = assertThrows(java.util.concurrent.ExecutionException::class.java) {
                openOnAnotherThread(configuration("auth-default.realm", DefaultCompactOnLaunchCallback()))
            }
            // The other thread's failure reaches the test as the cause of the ExecutionException.
            assertTrue(error.cause is IllegalArgumentException)
        }
    }
}
