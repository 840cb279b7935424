package reacttest

import android.content.Context
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.uimanager.DisplayMetricsHolder
import java.lang.reflect.Proxy

/** A React context whose JavaScript side records the device events sent to it; it has no native modules. */
class RecordingReactContext(context: Context) : BridgeReactContext(context) {
    init {
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(context)
    }

    override fun <T : NativeModule> getNativeModule(nativeModuleInterface: Class<T>): T? = null

    val events = ArrayList<Pair<String, Any?>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
        Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
            if (method.name == "emit") events += args[0] as String to args[1]
            null
        } as T
}

/** A promise whose JavaScript side records what it is settled with: the value, or "rejected CODE". */
fun recordingPromise(results: MutableList<Any?>): Promise =
    Proxy.newProxyInstance(Promise::class.java.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
        results += if (method.name == "resolve") args[0] else "rejected ${args[0]}"
        null
    } as Promise
