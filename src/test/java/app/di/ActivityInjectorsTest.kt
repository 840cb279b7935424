/*
 * Robolectric tests of the app's dependency injection. Launching OnboardingActivity should add the
 * splash fragment. That fragment's generated component must be a FragmentInjector tied to the
 * activity's component. Its members must be injected, with buildMeta being the same instance the
 * application holds. The activity's Mavericks view model must be reachable through
 * ViewModelProvider. A second test checks that ComponentUnwrapper gets the application's component
 * and refuses other holders.
 */
package app.di

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.internal.ComponentUnwrapper
import com.airbnb.mvrx.MavericksViewModelWrapper
import io.valleria.MainApplication
import io.valleria.app.features.onboarding.OnboardingActivity
import io.valleria.app.features.onboarding.OnboardingViewModel
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityInjectorsTest {
    @Test
    fun hiltScreenOpensInItsActivityThroughTheFragmentComponentWithItsViewModelFromTheFactoryMap() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Fragment transactions are posted to the main looper, so it is idled before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no splash fragment or more than one.
        val step = activity.supportFragmentManager.fragments.filterIsInstance<FtueAuthSplashFragment>().single()
        assertTrue(step.isResumed)
        // Injected by the fragment component that the activity's component built.
        val component = step.generatedComponent() as ActivityInjectors.FragmentInjector
        assertSame(activity.generatedComponent(), component.activityComponent)
        // Same instance, not an equal copy.
        assertSame(app.buildMeta, step.buildMeta)
        // Both members are injected: a lateinit one left out throws here.
        assertNotNull(step.vectorFeatures)
        // The activity's Mavericks view model, made by the view-model component's assisted factory.
        val wrapper = ViewModelProvider(activity)[OnboardingViewModel::class.java.name, MavericksViewModelWrapper::class.java]
        assertTrue(wrapper.viewModel is OnboardingViewModel)
    }

    @Test
    fun theApplicationsInjectorIsUnwrappedThroughItsComponentManagerAndOtherHoldersAreRefused() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The application holds the component's manager, not the component: unwrap goes through it.
        assertSame(app.generatedComponent(), ComponentUnwrapper.unwrap(app, ApplicationInjector::class.java))
        // A holder that is neither a component nor a component manager throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ComponentUnwrapper.unwrap(Any(), ApplicationInjector::class.java) }
    }
}
