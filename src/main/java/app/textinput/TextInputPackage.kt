/*
 * Registers a React Native package that adds no native modules and contributes only a
 * TextInputViewManager.
 */
package app.textinput

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.textinput.TextInputViewManager

class TextInputPackage :
  ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    // The package contributes no native modules, only the view manager below.
    return emptyList()
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    // A new TextInputViewManager instance is created each time React Native asks for view
    // managers.
    return mutableListOf<ViewManager<*, *>>().apply {
      this.add(TextInputViewManager())
    }
  }
}
