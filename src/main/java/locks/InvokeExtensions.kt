/*
 * Both extensions take a receiver-like and a property argument, ignore them, and return whatever
 * invoking the lazy value yields.
 */
package locks

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

inline fun <T : Any?> NotNullLazyValue<T>.invokeOnHolder(thisRef: Any?, p: KProperty<*>): T {
  return this.invoke()
}

inline fun <T : Any?> NullableLazyValue<T>.invokeOnSource(p: Any?, property: KProperty<*>): T {
  return this.invoke()
}
