/*
 * A read-only delegate holding a weak reference; reads return null once the value is collected.
 */
package io.valleria.core.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate<T>(value: T?) {
    private var ref: WeakReference<T?> = WeakReference(value)

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return ref.get()
    }
}
