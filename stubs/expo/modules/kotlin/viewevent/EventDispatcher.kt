// Stand-in for Expo's expo.modules.kotlin.viewevent.EventDispatcher (Expo is not served by a
// registry): `val onX by EventDispatcher()` in a view gives a callback that sends event "onX".
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher {
    operator fun getValue(thisRef: ExpoView, property: KProperty<*>) = ViewEventCallback(thisRef, property.name)
}

class ViewEventCallback(private val view: ExpoView, private val name: String) {
    operator fun invoke(body: Map<String, Any?>) = view.appContext.dispatchViewEvent(view, name, body)
}
