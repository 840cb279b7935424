// Stand-in for Expo's expo.modules.ExpoModulesPackage (Expo is not served by a registry): the
// React Native package that brings the app's Expo modules into React Native. It registers the
// modules that ExpoModulesPackageList names, gives JavaScript a native module to call their
// functions through, and one view manager per module view.
package expo.modules

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ViewDefinition

class ExpoModulesPackage : ReactPackage {
    private var appContext: AppContext? = null

    private fun appContext(reactContext: ReactApplicationContext): AppContext =
        appContext?.takeIf { it.reactContext === reactContext } ?: AppContext(reactContext).also { context ->
            ExpoModulesPackageList.getModulesList().forEach { context.registry.register(it.getDeclaredConstructor().newInstance()) }
            appContext = context
        }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(NativeModulesProxy(reactContext, appContext(reactContext)))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        val context = appContext(reactContext)
        return context.registry.modules.mapNotNull { module ->
            module.view?.let { ExpoViewManager("ViewManagerAdapter_${module.name}", it, context) }
        }
    }
}

/** What JavaScript calls an Expo module's function through. */
class NativeModulesProxy(reactContext: ReactApplicationContext, private val appContext: AppContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "NativeUnimoduleProxy"

    @ReactMethod
    fun callMethod(moduleName: String, methodName: String, args: ReadableArray, promise: Promise) {
        try {
            promise.resolve(appContext.registry.callFunction(moduleName, methodName, args.toArrayList()))
        } catch (e: IllegalArgumentException) {
            promise.reject("ERR_EXPO_CALL", e.message, e)
        }
    }
}

class ExpoViewManager<T : View>(
    private val name: String,
    private val definition: ViewDefinition<T>,
    private val appContext: AppContext,
) : SimpleViewManager<T>() {
    override fun getName() = name

    public override fun createViewInstance(reactContext: ThemedReactContext): T = definition.createView(reactContext, appContext)
}
