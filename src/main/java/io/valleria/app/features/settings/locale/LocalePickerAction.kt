/*
 * User intent from the locale picker, where SelectLocale carries the chosen java.util.Locale.
 */
package io.valleria.app.features.settings.locale

import io.valleria.core.base.ViewMarker
import java.util.Locale

sealed class LocalePickerAction : ViewMarker {
  data class SelectLocale(
    val locale: Locale
  ) : LocalePickerAction()
}
