/*
 * Reacts to boolean auth-status emissions: on true it refreshes the app summaries and then posts
 * an auth event, while false is ignored.
 */
package io.valleria.app.features.home.room.list.home.apps

import kotlinx.coroutines.flow.FlowCollector

internal class AppListViewModelAuthStatusCollector(private val model: AppListViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.updateAppSummaries()
            model._viewEvents.post(AppListViewEvents.OnAuthEvent(value))
        }
    }
}
