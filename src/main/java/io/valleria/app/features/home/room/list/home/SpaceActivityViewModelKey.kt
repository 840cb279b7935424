/*
 * Forwards each call to the wrapped key factory and returns its string unchanged.
 */
package io.valleria.app.features.home.room.list.home

class SpaceActivityViewModelKey(
  private val keyFactory: () -> String
) : () -> String {
  override fun invoke(): String = keyFactory()
}
