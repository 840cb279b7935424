/*
 * Reads the current user's role and whether they may send the app config state event from the
 * room's power levels. It stores both in view state, then posts a list-change event so the list
 * redraws.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.PowerLevelsContent
import powerlevels.PowerLevelsEvaluator

internal suspend fun AppListViewModel.applyPowerLevels(
    powerLevelsContent: PowerLevelsContent,
) {
    val evaluator = PowerLevelsEvaluator(powerLevelsContent)
    val userPowerLevel = evaluator.getUserRole(session.myUserId)
    val canManageApps = evaluator.canSendState(session.myUserId, true, "m.room.config.app")

    updateState {copy(
        canAddApp = canManageApps,
        role = userPowerLevel
    )}

    _viewEvents.post(AppListViewEvents.AppListChangeEvent)
}
