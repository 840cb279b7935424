package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.PowerLevelsContent
import powerlevels.PowerLevelsEvaluator

internal suspend fun AppListViewModel.applyPowerLevels(
    powerLevelsContent: PowerLevelsContent,
) {
    val evaluator = PowerLevelsEvaluator(powerLevelsContent)
    val userPowerLevel = evaluator.powerLevelOf(session.userId)
    // Same state event type that unbinding an app sends.
    val canManageApps = evaluator.canSendState(session.userId, true, "m.room.config.app")

    setState {copy(
        canManageApps = canManageApps,
        userPowerLevel = userPowerLevel
    )}

    // Posted on every call, even when neither value changed.
    _viewEvents.post(AppListViewEvents.AppListChangeEvent)
}
