/*
 * Each call returns the wrapped class's Java name, so it can serve as a store key.
 */
package io.valleria.app.features.home.room.list.home

import kotlin.reflect.KClass

class HomeRoomListViewModelClassName(
  private val inlinedViewModelClass: KClass<*>
) : () -> String {
  override fun invoke(): String = inlinedViewModelClass.java.name
}
