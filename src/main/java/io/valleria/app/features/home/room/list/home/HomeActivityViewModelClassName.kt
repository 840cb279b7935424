/*
 * Each call returns the wrapped class's Java name, usable as a key string.
 */
package io.valleria.app.features.home.room.list.home

import kotlin.reflect.KClass

class HomeActivityViewModelClassName(
  private val viewModelClass: KClass<*>
) : () -> String {
  override fun invoke(): String = viewModelClass.java.name
}
