/*
 * Starts a local wallet backend before each test and points a client at its URL with an app id.
 * The tests then check that requests fail with 401 until the client is authenticated. They also
 * check the last day's balance history built from a hand-edited account history and the currency
 * list, including a call that is refused for lacking a limit.
 */
package wallet

import io.openweb3.wallet.exceptions.ApiException
import io.valleria.wallet.openweb3.BalanceHistoryListTask
import io.valleria.wallet.openweb3.CurrencyListTask
import io.valleria.walletserver.WalletBackend
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class WalletClientTest {
    private lateinit var backend: WalletBackend
    private lateinit var client: WalletClient

    @Before
    fun start() {
        backend = WalletBackend().start()
        // A new backend and client per test, so no authentication carries over between tests.
        client = WalletClient(WalletConfig().setBaseUrl(backend.baseUrl).setAppId("valleria"))
    }

    @After
    fun stop() = backend.close()

    @Test
    fun balanceNeedsAValidIdToken() {
        // An empty id token is refused with 401.
        val refused = assertThrows(ApiException::class.java) { client.authRepository.authenticate("valleria", "") }
        assertEquals(401, refused.code)
        // Without a successful authentication, reading the balance is refused with 401 as well.
        val unauthenticated = assertThrows(ApiException::class.java) { client.balanceRepository.balance }
        assertEquals(401, unauthenticated.code)
    }

    @Test
    fun balanceHistoryOfTheLastDay() = runBlocking {
        // The account is looked up by the id token that the client later authenticates with.
        val account = backend.account("bob-id-token")
        account.credit(BigDecimal("5"))
        account.credit(BigDecimal("2.25"))
        // Opened two days ago, credited 5 three hours ago: the last day's history starts at 5.
        account.history[0] = Instant.now().minus(Duration.ofDays(2)) to BigDecimal.ZERO
        account.history[1] = Instant.now().minus(Duration.ofHours(3)) to BigDecimal("5")
        client.authRepository.authenticate("valleria", "bob-id-token")

        // The task runs against the client and returns the history; `!!` fails the test if there
        // is none.
        val history = BalanceHistoryListTask().execute(client)!!

        // The opening zero from two days ago falls outside the window. The window starts at 5, and
        // the later credit of 2.25 makes 7.25.
        assertEquals(listOf("5", "7.25"), history.balances!!.map { it.usdtBalance })
        // The window the backend answered for: the day up to now.
        assertEquals(Duration.ofDays(1), Duration.between(Instant.parse(history.beginAt), Instant.parse(history.endAt)))
    }

    @Test
    fun currenciesAndTheirRequiredLimit() = runBlocking {
        client.authRepository.authenticate("valleria", "carol-id-token")

        val currencies = CurrencyListTask().execute(client).items!!

        // The backend returns the currencies in this order, with JPY fourth.
        assertEquals(listOf("USD", "EUR", "CNY", "JPY", "USDT"), currencies.map { it.code })
        assertEquals("Japanese Yen", currencies[3].name)
        // JPY is listed with zero decimals.
        assertEquals(0, currencies[3].decimals)
        // Calling the repository directly with a null limit is refused, with a message naming the
        // missing parameter.
        val missingLimit = assertThrows(ApiException::class.java) { client.currencyRepository.listCurrencies(null, null, null) }
        assertTrue(missingLimit.message!!.contains("Missing the required parameter 'limit'"))
    }
}
