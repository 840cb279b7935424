/*
 * Starts the app cold: `MainActivity` chooses between sign-in and home, and the onboarding
 * activity is built from the intent it starts. One test signs in with a password. It then checks
 * that the wallet bridge knows the account and that a second start of `MainActivity` routes to
 * `HomeActivity` with the same session. The other test chooses a use case, signs up, and checks
 * that the home screen uploads the new account's cross-signing keys. The app's homeserver is
 * shared by the whole class, and the session is cleared after each test.
 */
package io.valleria.app.features.onboarding

import android.content.Intent
import app.binding.LoginBinding
import io.valleria.MainApplication
import io.valleria.app.databinding.FragmentFtueAuthFormBinding
import io.valleria.app.features.MainActivity
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.databinding.FragmentFtueAuthUseCaseBinding
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.closeAppHomeserver
import io.valleria.app.features.settings.startAppHomeserver
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.testserver.TestHomeserver
import io.valleria.testserver.User
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.MavericksViewModelWrapper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ColdStartSignInTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = app.activeSessionHolder.clearActiveSession()

    companion object {
        private lateinit var home: TestHomeserver

        @BeforeClass @JvmStatic
        fun startHomeserver() { home = startAppHomeserver() }

        @AfterClass @JvmStatic
        fun stopHomeserver() = home.closeAppHomeserver()
    }

    /**
     * Returns the activity together with the intent it started next. Callers build the next
     * activity from that intent, so it must not be null.
     */
    private fun startMain(): Pair<MainActivity, Intent> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to shadowOf(main).nextStartedActivity
    }

    @Test
    fun firstStartSignsInOnTheAppsHomeserverThenOpensHome() {
        val state = home.state
        // kim's password matches the one typed in the form below.
        val userId = synchronized(state.lock) { state.userId("kim").also { state.users[it] = User(it, "kim secret") } }
        val (main, next) = startMain()
        // With no session, `MainActivity` sends the user to sign-in.
        assertEquals(MainActivity.Destination.SIGN_IN, main.destination)
        // Built from `MainActivity`'s intent, so onboarding receives whatever that intent carries.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()

        val splash = activity.supportFragmentManager.fragments.last() as FtueAuthSplashFragment
        ((splash as VectorBaseFragment<*>).views as LoginBinding).loginButton.performClick()
        awaitThat("the sign-in form") { (activity.supportFragmentManager.fragments.lastOrNull() as? FtueAuthLoginFragment)?.view != null }
        val form = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
        form.firstInput.setText("kim")
        form.secondInput.setText("kim secret")
        // One second of looper time lets delayed main-thread work run before the submit click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.submit.performClick()
        awaitThat("the start") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The wallet SDK is told who signed in, without waiting for the next cold start.
        assertEquals(userId, app.walletBridge.currentAccountId())

        val (again, home) = startMain()
        // Now that a session exists, a new start goes to home, and the intent it starts targets
        // `HomeActivity`.
        assertEquals(MainActivity.Destination.HOME, again.destination)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(userId, app.activeSessionHolder.getActiveSession().myUserId)
    }

    @Test
    fun firstStartAsksWhatTheAccountIsForThenCreatesIt() {
        // A single `m.login.dummy` stage means registration asks for nothing beyond the form.
        synchronized(home.state.lock) { home.state.registrationFlows = listOf(listOf("m.login.dummy")) }
        val (_, next) = startMain()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        val splash = activity.supportFragmentManager.fragments.last() as FtueAuthSplashFragment
        ((splash as VectorBaseFragment<*>).views as LoginBinding).signUpButton.performClick()
        awaitThat("the use case") { (activity.supportFragmentManager.fragments.lastOrNull() as? FtueAuthUseCaseFragment)?.view != null }
        val useCase = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthUseCaseBinding
        // The second use-case option is the one stored as `FtueUseCase.TEAMS`, as the check below
        // confirms.
        useCase.useCaseOptionTwo.performClick()

        awaitThat("the sign-up form") { (activity.supportFragmentManager.fragments.lastOrNull() as? FtueAuthCombinedRegisterFragment)?.view != null }
        val form = (activity.supportFragmentManager.fragments.last() as VectorBaseFragment<*>).views as FragmentFtueAuthFormBinding
        form.firstInput.setText("noor")
        form.secondInput.setText("noor secret")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.submit.performClick()
        awaitThat("the account created") { activity.supportFragmentManager.fragments.lastOrNull() is FtueAuthAccountCreatedFragment }
        assertEquals(home.state.userId("noor"), app.activeSessionHolder.getActiveSession().myUserId)
        val viewModel = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java].viewModel as OnboardingViewModel
        assertEquals(FtueUseCase.TEAMS, com.airbnb.mvrx.withState(viewModel) { it.useCase })

        // Home sets up the new account's cross-signing keys with the password just chosen, without asking for it.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup()
        val user = home.state.users.getValue(home.state.userId("noor"))
        // `users` is read under the lock, and the wait lasts until a "master" key appears among
        // noor's cross-signing keys.
        awaitThat("the cross-signing keys") { synchronized(home.state.lock) { user.crossSigningKeys.containsKey("master") } }
        // Takes the home screen through the rest of its lifecycle before the test ends.
        homeScreen.pause().stop().destroy()
    }
}
