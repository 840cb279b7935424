/*
 * Loading events for the screen: ShowLoading starts the indicator, and HideLoading ends it with a
 * success flag and optional error text.
 */
package io.valleria.app.features.spaces.manage.apps

import io.valleria.core.base.BaseMarker

sealed class SpaceAutoLaunchAppViewEvents : BaseMarker {

    data object ShowLoading : SpaceAutoLaunchAppViewEvents()

    data class HideLoading(val isSuccess: Boolean, val error: String?) :
        SpaceAutoLaunchAppViewEvents()
}
