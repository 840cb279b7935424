package io.valleria.app.features.settings_v2

import io.valleria.core.base.BaseMarker

/** One-off events of the settings: open a page, leave the settings, or show a failure. */
sealed class RootSettingsViewEvents : BaseMarker {
    data object Loading : RootSettingsViewEvents()
    data object Dismiss : RootSettingsViewEvents()
    data class Failure(val throwable: Throwable) : RootSettingsViewEvents()
    data class OpenDirectAccessSettings(val directAccess: Int) : RootSettingsViewEvents()
}
