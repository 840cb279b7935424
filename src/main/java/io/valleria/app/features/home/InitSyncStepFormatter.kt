package io.valleria.app.features.home

import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import sync.SyncRequestState

/** The text of the initial sync's progress on the loading screen. */
class InitSyncStepFormatter(private val stringProvider: StringProvider) {
    fun format(state: SyncRequestState.InitialSyncProgressing): String =
        stringProvider.getString(R.string.home_initial_sync_progress, state.percentProgress)
}
