/*
 * Lets Epoxy build blocks add a NetworkItem_ model, configured by the given lambda, in one call,
 * as NetworkListEpoxyController does for each network.
 */
package io.valleria.app.features.bindthird.network

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.networkItem(modelInitializer: NetworkItem_.() -> Unit) {
  add(NetworkItem_().apply { modelInitializer() })
}
