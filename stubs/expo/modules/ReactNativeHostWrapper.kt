// Stand-in for Expo's expo.modules.ReactNativeHostWrapper (Expo is not served by a registry).
// Expo wraps the app's ReactNativeHost to add the Expo modules' package to the wrapped host's
// packages; otherwise it answers with the wrapped host's own settings. Its React host is React
// Native's host stand-in (com.facebook.react.runtime.StandInReactHost), one for each wrapper,
// with the wrapper's packages.
package expo.modules

import android.app.Application
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.runtime.StandInReactHost

class ReactNativeHostWrapper(application: Application, private val host: ReactNativeHost) :
    ReactNativeHost(application) {
    override fun getUseDeveloperSupport(): Boolean = host.getUseDeveloperSupport()

    // The wrapped host's protected members are reached the way a wrapper outside its package
    // can: by reflection on the declared method.
    @Suppress("UNCHECKED_CAST")
    override fun getPackages(): List<ReactPackage> =
        (call("getPackages") as List<ReactPackage>) + ExpoModulesPackage()

    override fun getJSMainModuleName(): String = call("getJSMainModuleName") as String

    private var reactHost: ReactHost? = null

    private fun call(name: String): Any? {
        var type: Class<*>? = host.javaClass
        while (type != null) {
            type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 }?.let {
                it.isAccessible = true
                return it.invoke(host)
            }
            type = type.superclass
        }
        throw NoSuchMethodException(name)
    }

    companion object {
        @JvmStatic
        fun createReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost {
            val wrapper = reactNativeHost as ReactNativeHostWrapper
            return wrapper.reactHost ?: StandInReactHost(context, wrapper.getPackages()).also { wrapper.reactHost = it }
        }
    }
}
