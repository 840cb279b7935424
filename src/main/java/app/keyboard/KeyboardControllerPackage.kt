/*
 * Registers native parts with React Native: four view managers, two native modules built on
 * request by name, and the metadata describing those two modules. React Native reads
 * getReactModuleInfoProvider to learn which modules exist. It then calls getModule with one of
 * those names to build the module. The names in both methods must match exactly, or the module is
 * never created.
 */
package app.keyboard

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.reactnativekeyboardcontroller.KeyboardBackgroundViewManager
import com.reactnativekeyboardcontroller.KeyboardControllerModule
import com.reactnativekeyboardcontroller.KeyboardControllerViewManager
import com.reactnativekeyboardcontroller.KeyboardGestureAreaViewManager
import com.reactnativekeyboardcontroller.OverKeyboardViewManager
import com.reactnativekeyboardcontroller.StatusBarManagerCompatModule

class KeyboardControllerPackage : BaseReactPackage() {
    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ): List<ViewManager<*, *>> =
        listOf(
            KeyboardControllerViewManager(),
            KeyboardGestureAreaViewManager(),
            OverKeyboardViewManager(),
            KeyboardBackgroundViewManager()
        )

    /**
     * Any name other than the two handled here returns null, so this package supplies no module
     * for that name.
     */
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        if (name == "KeyboardController") {
            return KeyboardControllerModule(reactContext)
        } else if (name == "StatusBarManager") {
            return StatusBarManagerCompatModule(reactContext)
        } else {
            return null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
            // This module is a TurboModule that is not created eagerly, and it may not replace a
            // module already registered under the same name.
            moduleInfos["KeyboardController"] =
                ReactModuleInfo(
                    "KeyboardController",
                    "KeyboardController",
                    canOverrideExistingModule = false,
                    needsEagerInit = false,
                    isCxxModule = false,
                    isTurboModule = true
                )
            // canOverrideExistingModule is true only here, so this StatusBarManager may take the
            // place of another module registered under that name.
            moduleInfos["StatusBarManager"] =
                ReactModuleInfo(
                    "StatusBarManager",
                    "StatusBarManager",
                    canOverrideExistingModule = true,
                    needsEagerInit = false,
                    isCxxModule = false,
                    isTurboModule = true
                )
            moduleInfos
        }
    }
}
