/*
 * Opens two test screens, a fragment and a bottom sheet, in Robolectric hosts whose Hilt component
 * managers are hand-built objects. The view model factories, analytics and fragment injection
 * therefore come from maps owned by the test. CountViewModel turns each Increment into a state
 * copy plus a Reached event. Each screen writes the count into a bare TextView binding and
 * collects the events in a list. waitUntil drains the main looper and polls, because state and
 * events arrive asynchronously. The fragment test also checks the one screen event that App's
 * tracker records. The sheet test checks the expanded state and that a real sheet is injected
 * through Host.
 */
package io.valleria.core.platform

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.contextfix.ContextFixFlag
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import di.AssistedViewModelFactory
import di.ComponentBuilder
import di.ComponentBuilderProvider
import di.HiltMavericksViewModelFactory
import di.ViewModelFactoryMap
import io.valleria.app.features.bindthird.CaDescribeBottomSheet
import io.valleria.app.features.bindthird.CaDescribeBottomSheet_GeneratedInjector
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.analytics.AnalyticsEvent
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.ScreenEvent
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.analytics.plan.MobileScreen
import io.valleria.core.analytics.plan.UserProperties
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen on each base opens, gets its view model through HiltMavericksViewModelFactory and the
 * component's assisted factories, renders the state and receives the view model's events. The
 * application and host activity stand for the app component's screen part (see App and Host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenBasesTest.App::class)
class ScreenBasesTest {
    /**
     * The default is 0, so a fresh screen renders "count 0".
     */
    data class CountState(val count: Int = 0) : MavericksState

    object Increment : ViewMarker

    data class Reached(val count: Int) : BaseMarker

    class CountViewModel(initialState: CountState) : EventViewModel<CountState, Increment, Reached>(initialState) {
        override fun handle(action: Increment) {
            setState { copy(count = count + 1) }
            // Inside a Mavericks view model, withState runs after the setState queued before it,
            // so the event carries the new count: from 0, one Increment posts Reached(1).
            withState { _viewEvents.post(Reached(it.count)) }
        }

        /**
         * App's factory map registers an implementation of this under CountViewModel::class.java,
         * and its create builds the view model from the initial state.
         */
        interface Factory : AssistedViewModelFactory<CountViewModel, CountState>

        /**
         * fragmentViewModel and activityViewModel find this companion factory, which resolves
         * CountViewModel through the assisted factory in the component's map.
         */
        companion object : MavericksViewModelFactory<CountViewModel, CountState> by HiltMavericksViewModelFactory(CountViewModel::class.java)
    }

    /**
     * The root is the TextView itself, so views.root.text is what the screen rendered.
     */
    class TextBinding(private val text: TextView) : ViewBinding {
        override fun getRoot(): TextView = text
    }

    class CountFragment : VectorBaseFragment<TextBinding>() {
        /**
         * Scoped to this fragment, so each CountFragment gets its own count.
         */
        val viewModel: CountViewModel by fragmentViewModel()
        val events = mutableListOf<Reached>()

        override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TextBinding(TextView(inflater.context))

        override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The fragment test expects exactly one screen event, and it must carry this name.
            analyticsScreenName = MobileScreen.ScreenName.Settings
            // This is the fragment-side observeViewEvents. CountSheet uses the view-model-side
            // form. Both append events to the list in the order they arrive.
            observeViewEvents(viewModel) { events += it }
        }

        override fun invalidate() = withState(viewModel) { views.root.text = "count ${it.count}" }
    }

    class CountSheet : VectorBaseBottomSheetDialogFragment<TextBinding>() {
        /**
         * Scoped to the host activity rather than the sheet.
         */
        val viewModel: CountViewModel by activityViewModel()
        val events = mutableListOf<Reached>()
        /**
         * Asks the base to open the sheet expanded. The test checks for
         * BottomSheetBehavior.STATE_EXPANDED.
         */
        override val showExpanded = true

        override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TextBinding(TextView(inflater.context))

        override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            viewModel.observeViewEvents { events += it }
        }

        override fun invalidate() = withState(viewModel) { views.root.text = "count ${it.count}" }
    }

    /** The app component as the screens see it: services, and the assisted factories by view model. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Each ScreenEvent the tracker receives, in order. The fragment test reads it after
         * pausing.
         */
        val screens = mutableListOf<ScreenEvent>()
        private val tracker = object : AnalyticsTracker {
            override fun capture(analyticsEvent: AnalyticsEvent) = Unit
            override fun screen(screenEvent: ScreenEvent) {
                screens += screenEvent
            }
            override fun sendEvent(event: ValleRiaAnalyticsEvent, map: Map<String, String>) = Unit
            override fun updateUserProperties(userProperties: UserProperties) = Unit
        }
        /**
         * A single object implements every entry point that the code under test may cast the
         * application component to.
         */
        private val component = object : GeneratedComponent, AppComponent, ComponentBuilderProvider,
            ContextFixFlag.FlagsEntryPoint {
            override fun getComponentBuilder() = object : ComponentBuilder {
                // Each build returns a new component whose factory map has one entry, keyed by the
                // view model's class.
                override fun build() = object : GeneratedComponent, ViewModelFactoryMap {
                    override fun getFactories(): Map<Any, Any> = mapOf(CountViewModel::class.java to object : CountViewModel.Factory {
                        override fun create(initialState: CountState) = CountViewModel(initialState)
                    })
                }
            }
            override fun getFlags() = emptySet<Boolean>()
            override fun getDatabase() = object : ErrorFormatter {
                // Gives the throwable's message, or an empty string when the throwable or its
                // message is null.
                override fun toHumanReadable(throwable: Throwable?) = throwable?.message.orEmpty()
            }
            override fun getAnalytics() = tracker
            // Navigation is not exercised here; every member answers nothing, whatever members Navigator gains.
            override fun getPushManager() = java.lang.reflect.Proxy.newProxyInstance(
                Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator
            // Calling any of these services throws UnsupportedOperationException and fails the
            // test.
            override fun getStore() = throw UnsupportedOperationException()
            override fun getMessageCache() = throw UnsupportedOperationException()
            override fun getLogger() = throw UnsupportedOperationException()
            override fun getAccountManager() = throw UnsupportedOperationException()
            override fun getPreferences() = throw UnsupportedOperationException()
        }

        /**
         * Hilt's application-level lookups ask this manager for the component and cast the result
         * to the entry point they need.
         */
        override fun generatedComponent(): Any = component

        override fun onCreate() {
            super.onCreate()
            // Mavericks is initialized once, when the application is created, before any screen
            // asks for a view model.
            Mavericks.initialize(this)
        }
    }

    /** A Hilt host: its component builds the fragment components that inject the sheets. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        /**
         * Every sheet passed to the injector, in order. Only CaDescribeBottomSheet is ever added.
         */
        val injected = mutableListOf<Fragment>()
        private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                // The fragment argument is ignored, so every fragment gets the same kind of
                // injector.
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = FragmentInjector()
            }
        }

        /**
         * Implements the sheet's generated injector interface, so Hilt's cast for
         * CaDescribeBottomSheet succeeds. The injection is recorded, and no fields are set.
         */
        inner class FragmentInjector : FragmentComponent, GeneratedComponent, CaDescribeBottomSheet_GeneratedInjector {
            override fun injectCaDescribeBottomSheet(caDescribeBottomSheet: CaDescribeBottomSheet) {
                injected += caDescribeBottomSheet
            }
        }

        override fun generatedComponent(): Any = component
    }

    /**
     * Polls up to 1000 times. Each round drains the main looper, checks the condition, and sleeps
     * 10 ms if it is not yet met, which gives work from other threads about 10 seconds to land. A
     * last check then fails with "condition not met".
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not met", condition())
    }

    @Test
    fun fragmentRendersStateReceivesEventsAndReportsItsScreen() {
        // setup() takes the activity through create, start and resume, so fragments can be added
        // straight away.
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val fragment = CountFragment()
        // commitNow attaches the fragment synchronously, but state still reaches the view
        // asynchronously, hence the wait that follows.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.views.root.text == "count 0" }

        // handle is called directly, as a view would call it, and the wait then needs both the new
        // text and exactly one event.
        fragment.viewModel.handle(Increment)
        waitUntil { fragment.views.root.text == "count 1" && fragment.events == listOf(Reached(1)) }

        // The assert comes after pause. single() fails if the tracker recorded no screen event or
        // more than one.
        controller.pause()
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals(MobileScreen.ScreenName.Settings, (app.screens.single() as MobileScreen).screenName)
    }

    @Test
    fun bottomSheetsOpenExpandedInjectedRenderStateAndReceiveEvents() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = CountSheet()
        // show commits asynchronously, so the sheet is resumed only after the looper runs.
        sheet.show(host.supportFragmentManager, "count")
        waitUntil { sheet.isResumed && sheet.views.root.text == "count 0" }
        // bottomSheetBehavior is nullable, so a sheet without one fails here as null rather than
        // throwing.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.bottomSheetBehavior?.state)

        sheet.viewModel.handle(Increment)
        waitUntil { sheet.views.root.text == "count 1" && sheet.events == listOf(Reached(1)) }

        // A sheet of the tree: Hilt injects it through the host's fragment component.
        val describe = CaDescribeBottomSheet.newInstance()
        describe.show(host.supportFragmentManager, "describe")
        waitUntil { describe.isResumed }
        // Exactly describe is listed: the CountSheet shown earlier never went through the
        // injector.
        assertEquals(listOf<Fragment>(describe), host.injected)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, describe.bottomSheetBehavior?.state)
    }
}
