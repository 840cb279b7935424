package io.valleria.app.features.home

import dagger.hilt.EntryPoints
import di.ComponentBuilderProvider
import di.ViewModelFactoryMap
import io.openweb3.wallet.internal.ApiConfigFactory
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.MatrixDefaults
import io.valleria.wallet.api.BalanceDto
import io.valleria.walletserver.WalletBackend
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WalletSignInTest {
    private val harness = SpacesHarness()
    /** The wallet backend takes only the id tokens that the homeserver stand-in gave out. */
    private val backend = WalletBackend { token -> harness.server.state.app.idTokens[token] }.start()

    /** The run's own wallet setting, put back after the test. */
    private val walletUrl: String? = System.getProperty(HomeActivityViewModel.WALLET_URL_PROPERTY)

    @After
    fun stop() {
        walletUrl?.let { System.setProperty(HomeActivityViewModel.WALLET_URL_PROPERTY, it) } ?: System.clearProperty(HomeActivityViewModel.WALLET_URL_PROPERTY)
        System.clearProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY)
        backend.close()
        harness.close()
    }

    @Test
    fun homeVouchesForTheTokenWithTheSessionsHomeserver() {
        // No built-in homeserver: the user's own is the one the session signed in to.
        System.setProperty(HomeActivityViewModel.WALLET_URL_PROPERTY, backend.baseUrl)
        val session = harness.signIn("bob")
        val component = EntryPoints.get(harness.app, ComponentBuilderProvider::class.java).getComponentBuilder().build()
        val factory = EntryPoints.get(component, ViewModelFactoryMap::class.java).getFactories()[HomeActivityViewModel::class.java]

        (factory as HomeActivityViewModel.Factory).create(HomeActivityViewState()).handle(HomeActivityViewActions.ViewStarted)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        awaitThat("the wallet sign-in") { backend.isSignedIn(session.myUserId) }
    }

    @Test
    fun homeSendsTheIdTokenToTheWalletAndTheBalanceReads() {
        System.setProperty(HomeActivityViewModel.WALLET_URL_PROPERTY, backend.baseUrl)
        System.setProperty(MatrixDefaults.HOME_SERVER_URL_PROPERTY, harness.server.baseUrl)
        val session = harness.signIn("alice")
        backend.account(session.myUserId).credit(BigDecimal("12.5"))
        val component = EntryPoints.get(harness.app, ComponentBuilderProvider::class.java).getComponentBuilder().build()
        val factory = EntryPoints.get(component, ViewModelFactoryMap::class.java).getFactories()[HomeActivityViewModel::class.java]
        val viewModel = (factory as HomeActivityViewModel.Factory).create(HomeActivityViewState())

        viewModel.handle(HomeActivityViewActions.ViewStarted)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        awaitThat("the wallet sign-in") { backend.isSignedIn(session.myUserId) }
        // A read that comes before the client holds the backend's token ends the wallet session; the home signs in again.
        var balance: BalanceDto? = null
        awaitThat("the wallet balance") {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            balance = runBlocking { session.sessionRepository.getBalance() as Result<*> }.getOrNull() as BalanceDto?
            balance != null
        }
        assertEquals("12.5", balance!!.usdtBalance)

        // The backend stops taking the client's token: the read it refuses ends the wallet session, and the home signs in again.
        ApiConfigFactory.defaultConfig().setAccessToken("expired")
        awaitThat("the balance after signing in again") {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            runBlocking { session.sessionRepository.getBalance() as Result<*> }.isSuccess
        }
    }
}
