/*
 * Re-emits every value of the filter-tabs flow for withSpace into the collector, suspending until
 * that flow completes.
 */
package io.valleria.app.features.home.room.list.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun HomeRoomListViewModel.collectFilterTabs(
    collector: FlowCollector<Any?>,
    withSpace: Boolean,
) {
    collector.emitAll(getFilterTabsFlow(withSpace))
}
