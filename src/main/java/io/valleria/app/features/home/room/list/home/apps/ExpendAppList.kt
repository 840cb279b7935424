package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.space.model.SpaceAppContent
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom

internal suspend fun expendAppList(
    viewModel: AppListViewModel,
    spaceId: String,
    isAppExpand: Boolean
) {
    // Failures are dropped without logging, as in autoLaunchApp.
    runCatching {
        val localAliases =
            viewModel.session.getRoom(spaceId)?.getLocalAliases()
        localAliases?.let {
            val json = MoshiProvider.moshi().adapter(SpaceAppContent::class.java)
                .toJsonValue(SpaceAppContent(isAppExpand))
            localAliases.sendEvent("m.app_expand", json as Map<String, Any>)
        }
    }
}
