package org.gallarel.android.sdk.internal.session.filter

import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest

/**
 * Uploads the session's sync filter to the homeserver and stores the id it gets; the parameter
 * tells whether threads are on.
 */
internal class DefaultSaveFilterTask(
        private val userId: String,
        private val filterAPI: FilterApi,
        private val filterRepository: DefaultFilterRepository,
        private val globalErrorReceiver: NetworkEventListener?
) : FilterTask {

    override suspend fun execute(params: Any?): Any {
        val enableThreads = params as? Boolean ?: true
        val filter = FilterOptions.apply(FilterFactory.instance.createDefaultFilter(), enableThreads)
        val roomFilter = FilterFactory.instance.createMessageEventFilter(FilterOptions.TIMELINE_LIMIT)
        filterRepository.createFilter(filter, null, roomFilter)
        val response = executeRequest(globalErrorReceiver) { filterAPI.uploadFilter(userId, filter) }
        filterRepository.createFilter(filter, response.filterId, roomFilter)
        return Unit
    }
}
