/*
 * Events sent from app-list logic to the view: an error message, an auth flag, or a list change.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.core.base.BaseMarker

sealed class AppListViewEvents : BaseMarker {
    data class ShowError(val message: String) : AppListViewEvents()
    data class OnAuthEvent(val isSuccess: Boolean) : AppListViewEvents()
    object AppListChangeEvent: AppListViewEvents()
}
