package io.valleria.core.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate(value: Any?) {
    /**
     * Holds only a weak reference, so reads return null once the value is collected.
     */
    private var ref: WeakReference<Any?> = WeakReference(value)

    operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return ref.get()
    }
}
