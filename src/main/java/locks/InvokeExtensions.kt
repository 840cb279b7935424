package locks

import reflection.KProperty

/**
 * Receiver and property arguments are ignored; only invoke() is called.
 */
inline fun <T : Any?> LazyValue<T>.invokeOnHolder(thisRef: Any?, p: KProperty<*>): T {
  return this.invoke()
}

inline fun <T : Any?> NullableLazyValue<T>.invokeOnSource(p: Any?, property: KProperty<*>): T {
  return this.invoke()
}
