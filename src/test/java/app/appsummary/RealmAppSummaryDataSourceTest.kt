/*
 * Tests RealmAppSummaryDataSource on Realm files under Robolectric. The first test reads and
 * writes synchronously: ids that are not stored are skipped, a write with needUpdate true leaves
 * the stored row as it was, and a write with needUpdate false overwrites it. The second test
 * observes the LiveData from findAppsWithChanges and pumps the main looper until each expected id
 * list is posted.
 */
package app.appsummary

import android.os.Looper
import com.zhuinden.monarchy.Monarchy
import io.realm.RealmConfiguration
import io.valleria.chat.api.query.QueryStringValueProcessor
import io.valleria.chat.api.session.room.model.AppSummary
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Resolves to io.realm.SessionRealmModuleMediator. */
private class SessionRealmModule

/**
 * Robolectric supplies the Android main Looper that Monarchy and LiveData post to.
 */
@RunWith(RobolectricTestRunner::class)
class RealmAppSummaryDataSourceTest {

    /**
     * A separate file name for each test keeps their Realms apart.
     */
    private fun dataSource(name: String): RealmAppSummaryDataSource {
        val configuration = RealmConfiguration.Builder().name(name).modules(SessionRealmModule()).build()
        val monarchy = Monarchy.Builder().setRealmConfiguration(configuration).build()
        return RealmAppSummaryDataSource("!room", monarchy, QueryStringValueProcessor())
    }

    private val wallet = AppSummary(id = "app1", title = "Wallet", url = "https://wallet.example", botId = "@bot:hs")

    @Test
    fun insertedAppsReadBackAndRefreshOnlyWhenAsked() = runBlocking {
        val source = dataSource("apps.realm")
        source.insertApp(wallet, needUpdate = false)
        assertEquals(listOf(wallet), source.fetchAppsSync(listOf("app1", "missing")))

        source.insertApp(wallet.copy(title = "Ignored"), needUpdate = true)
        assertEquals("Wallet", source.fetchAppsSync(listOf("app1")).single().title)

        source.insertApp(wallet.copy(title = "Renamed", url = "https://wallet2.example"), needUpdate = false)
        assertEquals(listOf(wallet.copy(title = "Renamed", url = "https://wallet2.example")), source.fetchAppsSync(listOf("app1")))
        assertEquals(emptyList<AppSummary>(), source.fetchAppsSync(emptyList()))
    }

    @Test
    fun observedAppsFollowWrites() {
        val source = dataSource("apps-live.realm")
        runBlocking { source.insertApp(wallet, needUpdate = false) }
        val seen = mutableListOf<List<String>>()
        val live = source.findAppsWithChanges(listOf("app1", "app2"))
        // observeForever needs no lifecycle owner; each posted list is recorded as its ids, in
        // order.
        live.observeForever { apps -> seen.add(apps.map { it.id }) }
        awaitValue { seen.lastOrNull() == listOf("app1") }

        runBlocking { source.insertApp(AppSummary(id = "app2", type = "WEBPAGE"), needUpdate = false) }
        awaitValue { seen.lastOrNull() == listOf("app1", "app2") }
    }

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper on each round so that posted Realm
     * changes and LiveData values are delivered; check throws once the deadline passes.
     */
    private fun awaitValue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no such value was posted" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
