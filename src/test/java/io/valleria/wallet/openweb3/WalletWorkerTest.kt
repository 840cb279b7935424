/*
 * Runs a wallet refresh through WorkManager against a local WalletBackend and the chat server in
 * SpacesHarness. The backend accepts only id tokens that the harness server has issued, and the
 * test WorkManager runs each enqueued job on the calling thread through a SynchronousExecutor. The
 * first test signs in, credits an account, starts the home view model and waits for the unique
 * work named WalletWorker.WORK_NAME to succeed, then reads the cached account data. The second
 * test enqueues the work with no wallet session open and expects it to fail. The After method
 * restores the system properties and then closes the backend and the harness.
 */
package io.valleria.wallet.openweb3

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.hilt.EntryPoints
import di.ComponentBuilderProvider
import di.ViewModelFactoryMap
import io.valleria.app.features.home.HomeActivityViewActions
import io.valleria.app.features.home.HomeActivityViewModel
import io.valleria.app.features.home.HomeActivityViewState
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.MatrixDefaults
import io.valleria.walletserver.WalletBackend
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WalletWorkerTest {
    private val harness = SpacesHarness()
    /**
     * The backend resolves a token by looking it up in harness.server.state.app.idTokens, so a
     * token that the harness never issued maps to null.
     */
    private val backend = WalletBackend { token -> harness.server.state.app.idTokens[token] }.start()
    /**
     * The test WorkManager has to be initialized before WorkManager.getInstance is called, so both
     * calls sit in one lazy block that runs on first access.
     */
    private val workManager: WorkManager by lazy {
        WorkManagerTestInitHelper.initializeTestWorkManager(harness.app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        WorkManager.getInstance(harness.app)
    }

    /** The run's own wallet setting, put back after the test. */
    private val walletUrl: String? = System.getProperty(HomeActivityViewModel.WALLET_URL_PROPERTY)

    @After
    fun stop() {
        // Puts back the value read at construction, or clears the property if there was none, so
        // one test's backend URL does not carry over into the next test.
        walletUrl?.let { System.setProperty(HomeActivityViewModel.WALLET_URL_PROPERTY, it) } ?: System.clearProperty(HomeActivityViewModel.WALLET_URL_PROPERTY)
        System.clearProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY)
        backend.close()
        harness.close()
    }

    /**
     * Blocks on the future and returns the state of the first WorkInfo under the unique name, or
     * null when nothing has been enqueued under it.
     */
    private fun refreshState(): WorkInfo.State? =
        workManager.getWorkInfosForUniqueWork(WalletWorker.WORK_NAME).get().firstOrNull()?.state

    @Test
    fun walletSignInSchedulesTheRefreshThatCachesBalanceHistoryAndCurrencies() {
        // Reading the lazy property here initializes the test WorkManager before anything below
        // asks for one.
        workManager
        // Both URLs are set before sign-in and before the view model is built: the wallet URL
        // points at the local backend and the home server URL at the harness server.
        System.setProperty(HomeActivityViewModel.WALLET_URL_PROPERTY, backend.baseUrl)
        System.setProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY, harness.server.baseUrl)
        val session = harness.signIn("carol")
        backend.account(session.myUserId).credit(BigDecimal("7.25"))
        // The view model is built from Hilt entry points, first a component from
        // ComponentBuilderProvider and then the factory map keyed by view model class, so it gets
        // the app graph's dependencies.
        val component = EntryPoints.get(harness.app, ComponentBuilderProvider::class.java).getComponentBuilder().build()
        val factory = EntryPoints.get(component, ViewModelFactoryMap::class.java).getFactories()[HomeActivityViewModel::class.java]
        val viewModel = (factory as HomeActivityViewModel.Factory).create(HomeActivityViewState())

        viewModel.handle(HomeActivityViewActions.ViewStarted)

        // Each poll idles the main looper for up to one second so work the view model posted to
        // the main thread can run, then checks whether the refresh has reached SUCCEEDED.
        awaitThat("the wallet refresh") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            refreshState() == WorkInfo.State.SUCCEEDED
        }
        val cached = session.accountDataService()
            .getUserAccountDataEvents(setOf("m.wallet_balance", "m.wallet_history", "m.wallet_currencies"))
        // The credit of 7.25 must show up as the string "7.25" in the balance event and in the
        // last history entry, and the first cached currency must be named "US Dollar".
        assertEquals("7.25", cached["m.wallet_balance"]?.get("usdt_balance"))
        assertEquals("7.25", ((cached["m.wallet_history"]?.get("balances") as List<*>).last() as Map<*, *>)["usdt_balance"])
        assertEquals("US Dollar", ((cached["m.wallet_currencies"]?.get("items") as List<*>).first() as Map<*, *>)["name"])

        // The next refresh replaces the balance that this one cached.
        backend.account(session.myUserId).credit(BigDecimal("1"))
        // The work is enqueued directly this time; with 1 more credited, 7.25 + 1 gives 8.25, and
        // the poll waits until the cached balance event shows "8.25".
        WalletWorker.enqueue(workManager)
        awaitThat("the new balance") {
            session.accountDataService().getUserAccountDataEvents(setOf("m.wallet_balance"))["m.wallet_balance"]?.get("usdt_balance") == "8.25"
        }
    }

    @Test
    fun refreshWithoutAnOpenWalletSessionFails() {
        // Only signs in: the wallet URL is not set and no view model is started, so no wallet
        // session exists when the work runs.
        harness.signIn("dave")

        WalletWorker.enqueue(workManager)

        // Waiting for any finished state before asserting FAILED means a SUCCEEDED or CANCELLED
        // end fails the assertion clearly instead of timing out.
        awaitThat("the refresh to end") { refreshState()?.isFinished == true }
        assertEquals(WorkInfo.State.FAILED, refreshState())
    }
}
