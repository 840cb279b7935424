/*
 * Collects the space's app summaries for the configured shortcut ids. Each emission is filtered by
 * checkApp and ordered like the shortcuts before replacing the apps in view state. It returns
 * early without a config, shortcuts, room or flow, and otherwise suspends until the flow ends.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.AppSummary
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AppListViewModel.observeSpaceApps(state: AppListViewState, currentSpaceId:String) {
    
    val shortcuts = state.config?.shortcuts ?: return
    val shortcutAppIds = shortcuts.mapNotNull { it.id?.takeIf(String::isNotBlank) }
    val room = session.getRoom(currentSpaceId)?.toFlowRoom() ?: return

    val flow = room.observeAppSummaries(shortcutAppIds) ?: return

    flow.collect(object : FlowCollector<List<AppSummary>> {
        override suspend fun emit(value: List<AppSummary>) {
            // Keep the order of the shortcuts; unknown apps go last
            val appIndex = shortcutAppIds.withIndex().associate { (index, appId) -> appId to index }
            val summaries = value
                .filter { it.checkApp() }
                .sortedBy { appIndex[it.id] ?: Int.MAX_VALUE }
            updateState { copy(apps = summaries) }
        }
    })
}
