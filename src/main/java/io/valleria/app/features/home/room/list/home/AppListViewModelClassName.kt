/*
 * Each call returns the wrapped class's Java name, usable as a key string.
 */
package io.valleria.app.features.home.room.list.home

import kotlin.reflect.KClass

class AppListViewModelClassName(
  private val inlinedViewModelClass: KClass<*>
) : () -> String {
  override fun invoke(): String = inlinedViewModelClass.java.name
}
