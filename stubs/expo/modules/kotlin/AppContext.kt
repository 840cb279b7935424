// Stand-in for Expo's expo.modules.kotlin.AppContext (Expo is not served by a registry): the
// context that the app's Expo modules and their views run in. It holds the module registry and
// sends module and view events to JavaScript through React Native's device event emitter.
package expo.modules.kotlin

import android.view.View
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext

class AppContext(val reactContext: ReactApplicationContext) {
    val registry = ModuleRegistry(this)

    /** Sends [name] to JavaScript with [body]; view events carry the view's id as "target". */
    fun emit(name: String, body: Map<String, Any?>?) {
        reactContext.emitDeviceEvent(name, body?.let { map -> JavaOnlyMap.of(*map.flatMap { listOf(it.key, it.value) }.toTypedArray()) })
    }

    /** A view may only send the events that its module's view definition declares. */
    fun dispatchViewEvent(view: View, name: String, body: Map<String, Any?>) {
        val definition = registry.viewDefinitionFor(view.javaClass)
            ?: throw IllegalStateException("${view.javaClass.name} has no view definition")
        require(name in definition.events) { "${definition.viewClass.simpleName} declares no event $name" }
        emit(name, body + ("target" to view.id))
    }
}
