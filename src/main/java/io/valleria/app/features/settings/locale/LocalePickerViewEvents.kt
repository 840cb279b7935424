/*
 * One-off event from the picker that asks the screen to restart its activity.
 */
package io.valleria.app.features.settings.locale

import io.valleria.core.base.BaseMarker

sealed class LocalePickerViewEvents : BaseMarker {
  data object RestartActivity : LocalePickerViewEvents()
}
