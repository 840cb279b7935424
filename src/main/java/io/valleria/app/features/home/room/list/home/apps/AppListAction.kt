/*
 * Sealed set of app-list actions; data classes and data objects give equality by content, so
 * repeated identical actions compare equal.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.base.ViewMarker

sealed class AppListAction : ViewMarker {
    data class UnBindApp(val appSummary: AppSummary) :
        AppListAction()

    data class OnStartDragging(val appId: String) : AppListAction()
    data class OnEndDragging(val appId: String) : AppListAction()
    /**
     * MoveApp identifies the app by id and carries an integer delta instead of a target position.
     */
    data class MoveApp(val appId: String, val delta: Int) : AppListAction()

    data object ExpendAppList : AppListAction()
    data object ListenCustomMethod : AppListAction()
    data object AutoLaunchApp : AppListAction()
}
