/*
 * One-off events from the network list. Failure carries the Throwable from a step that failed.
 */
package io.valleria.app.features.bindthird.network

import io.valleria.core.base.BaseMarker

sealed class NetworkListEvents : BaseMarker {
  data class Failure(val failure: Throwable) : NetworkListEvents()
}
