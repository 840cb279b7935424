/*
 * Describes the two user actions on the auto-launch app screen: choosing an app, then saving that
 * choice.
 */
package io.valleria.app.features.spaces.manage.apps

import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.core.base.ViewMarker

sealed class SpaceAutoLaunchAppViewAction : ViewMarker {

    data class SelectedApp(val appSummary: AppSummary) : SpaceAutoLaunchAppViewAction()

    data object Save : SpaceAutoLaunchAppViewAction()
}
