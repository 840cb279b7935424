/*
 * Robolectric tests of ExpoModulesPackage: its single native module, a NativeModulesProxy, routes
 * calls by module and function name, and its single view manager creates an emoji picker that
 * sends the tapped emoji as an event.
 */
package expo.modules

import android.app.Activity
import android.widget.TextView
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reacttest.RecordingReactContext
import reacttest.recordingPromise

@RunWith(RobolectricTestRunner::class)
class ExpoModulesPackageTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = RecordingReactContext(activity.application)
    private val expoPackage = ExpoModulesPackage()

    @Test
    fun javaScriptCallsAModuleFunction() {
        val proxy = expoPackage.createNativeModules(context).single() as NativeModulesProxy
        val results = ArrayList<Any?>()
        proxy.callMethod("ExpoNativeExtensions", "vibeCheck", JavaOnlyArray(), recordingPromise(results))
        proxy.callMethod("ExpoNativeExtensions", "vibeCheck", JavaOnlyArray.of(1), recordingPromise(results))
        // Called with no arguments the function resolves with its greeting; with one extra
        // argument the call is rejected with code ERR_EXPO_CALL.
        assertEquals(listOf("Hello from expo native extensions! \uD83D\uDC4B", "rejected ERR_EXPO_CALL"), results)
    }

    @Test
    fun emojiPickerViewSendsTheEmojiTapped() {
        val manager = expoPackage.createViewManagers(context).single() as ExpoViewManager<*>
        assertEquals("ViewManagerAdapter_EmojiPicker", manager.name)
        // The id set here is what the event must carry as its target.
        val picker = manager.createViewInstance(ThemedReactContext(context, activity)).apply { id = 7 }
        val emoji = picker.let { it as android.view.ViewGroup }.getChildAt(0) as TextView
        emoji.performClick()
        // single() checks that one tap sends exactly one event to the context.
        val (name, body) = context.events.single()
        assertEquals("onEmojiSelected", name)
        assertEquals(emoji.text, (body as ReadableMap).getString("emoji"))
        assertEquals(7, body.getInt("target"))
    }
}
