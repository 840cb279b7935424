/*
 * Checks the React Native packages against a recording React context whose current activity is a
 * Robolectric one. The keyboard controller module changes the window's soft input mode and later
 * restores the mode it found when it was created. Each package creates a module for every name it
 * declares and returns null for any other name. The web view package provides one view manager.
 */
package app.keyboard

import android.app.Activity
import android.os.Looper
import android.view.WindowManager
import app.edge.EdgeToEdgeReactPackage
import app.webview.WebViewPackage
import com.facebook.react.BaseReactPackage
import com.reactnativekeyboardcontroller.KeyboardControllerModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reacttest.RecordingReactContext

@RunWith(RobolectricTestRunner::class)
class ReactPackagesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * onHostResume gives the context a current activity, whose window the keyboard module changes.
     */
    private val context = RecordingReactContext(activity.application).apply { onHostResume(activity) }

    @Test
    fun keyboardControllerSetsAndRestoresTheSoftInputMode() {
        // The mode found when the module is made is the one restored, not a fixed one.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val module = KeyboardControllerPackage().getModule("KeyboardController", context) as KeyboardControllerModule
        // The mode is passed as a Double, the way numbers arrive from JavaScript.
        module.setInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN.toDouble())
        // The mode is asserted only after the main looper runs, so the change is applied there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, activity.window.attributes.softInputMode)
        module.setDefaultMode()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored mode is the ADJUST_NOTHING found at creation, not a fixed default.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, activity.window.attributes.softInputMode)
    }

    @Test
    fun eachDeclaredModuleIsCreatedUnderItsName() {
        listOf<BaseReactPackage>(KeyboardControllerPackage(), EdgeToEdgeReactPackage(), WebViewPackage()).forEach { reactPackage ->
            val infos = reactPackage.getReactModuleInfoProvider().getReactModuleInfos()
            // Each declared name must create a module that reports that same name.
            infos.keys.forEach { name -> assertEquals(name, reactPackage.getModule(name, context)!!.name) }
            // A name the package does not declare gives null.
            assertNull(reactPackage.getModule("Other", context))
        }
        // The web view package provides exactly one view manager, named RNCWebView.
        assertEquals(listOf("RNCWebView"), WebViewPackage().createViewManagers(context).map { it.name })
        // StatusBarManager takes a core module's name, so only it may override an existing module.
        val keyboardInfos = KeyboardControllerPackage().getReactModuleInfoProvider().getReactModuleInfos()
        assertEquals(setOf("StatusBarManager"), keyboardInfos.filterValues { it.canOverrideExistingModule }.keys)
    }
}
