/*
 * Records whether the app list is expanded by storing a SpaceAppContent, converted to a JSON map,
 * in the space room's account data.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.space.model.SpaceAppContent
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom

internal suspend fun expendAppList(
    viewModel: AppListViewModel,
    spaceId: String,
    isAppExpand: Boolean
) {
    // Exceptions are swallowed here, so callers get no signal when the write fails.
    runCatching {
        val localAliases =
            viewModel.session.getRoom(spaceId)?.accountDataService()
        localAliases?.let {
            val json = MoshiProvider.providesMoshi().adapter(SpaceAppContent::class.java)
                .toJsonValue(SpaceAppContent(isAppExpand))
            localAliases.updateAccountData("m.app_expand", json as Map<String, Any>)
        }
    }
}
