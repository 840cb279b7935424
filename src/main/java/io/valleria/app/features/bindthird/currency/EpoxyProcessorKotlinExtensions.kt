/*
 * Lets Epoxy build blocks add a CurrencyItem_ model, configured by the given lambda, in one call.
 */
package io.valleria.app.features.bindthird.currency

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.currencyItem(modelInitializer: CurrencyItem_.() -> Unit) {
  add(CurrencyItem_().apply { modelInitializer() })
}
