/*
 * Fetches app info for each shortcut, stores each app found in the space room's summary source,
 * then refreshes the observed apps.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.Shortcuts
import io.valleria.miniapp.MiniAppManager
import io.valleria.services.extensions.getRoom

suspend fun AppListViewModel.updateAppSummaries(spaceId: String, apps: List<Shortcuts>) {
    val directory = session.getRoom(spaceId)?.roomSummaryDataSource
    apps.forEach {
        // A shortcut with a null id throws here.
        val app = MiniAppManager.fetchAppInfo(it.id!!, it.type)
        if (app != null) directory?.insertApp(app, false)
    }
    observeSpaceApps()
}
