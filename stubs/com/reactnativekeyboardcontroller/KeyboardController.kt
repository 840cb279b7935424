// Stand-in for react-native-keyboard-controller's Android classes (not served by a registry): the
// view managers register their views, KeyboardControllerModule hands the keyboard calls that
// JavaScript makes to the app's app.keyboard2.KeyboardModule, and StatusBarManagerCompatModule
// takes the core StatusBarManager's name.
package com.reactnativekeyboardcontroller

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.view.ReactViewGroup
import app.keyboard2.KeyboardModule

/**
 * Views are plain ReactViewGroups under the library's names, without its keyboard-aware behaviour;
 * the module forwards keyboard calls to the app.
 */
abstract class PlainViewManager(private val name: String) : SimpleViewManager<ReactViewGroup>() {
    override fun getName() = name

    override fun createViewInstance(reactContext: ThemedReactContext) = ReactViewGroup(reactContext)
}

class KeyboardControllerViewManager : PlainViewManager("KeyboardControllerView")

class KeyboardGestureAreaViewManager : PlainViewManager("KeyboardGestureArea")

class OverKeyboardViewManager : PlainViewManager("OverKeyboardView")

class KeyboardBackgroundViewManager : PlainViewManager("KeyboardBackgroundView")

class KeyboardControllerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), TurboModule {
    private val module = KeyboardModule(reactContext)

    override fun getName() = "KeyboardController"

    @ReactMethod
    fun setInputMode(mode: Double) = module.setSoftInputMode(mode.toInt())

    @ReactMethod
    fun setDefaultMode() = module.restoreSoftInputMode()

    @ReactMethod
    fun dismiss(keepFocus: Boolean) = module.dismissKeyboard(keepFocus)

    @ReactMethod
    fun setFocusTo(direction: String) = module.moveFocus(direction)
}

/**
 * Offers no methods, unlike the library's module, which handles status bar calls.
 */
class StatusBarManagerCompatModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), TurboModule {
    override fun getName() = "StatusBarManager"
}
