/*
 * Lets an Epoxy model-building block add a configured LocaleItem_ row in one call.
 */
package io.valleria.app.features.settings.locale

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.localeItem(modelInitializer: LocaleItem_.() -> Unit) {
  add(LocaleItem_().apply(modelInitializer))
}
