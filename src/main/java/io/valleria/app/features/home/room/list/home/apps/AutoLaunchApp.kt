/*
 * Serializes the view state's launch-app config with Moshi into a JSON map and stores it in the
 * space room's account data under the app-launched type.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.chat.api.session.room.model.LaunchAppConfig
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom

internal suspend fun autoLaunchApp(
    viewModel: AppListViewModel,
    spaceId: String,
    state: AppListViewState
) {
    // runCatching discards any failure, and nothing is written when the room is not found.
    runCatching {
        val localAliases =
            viewModel.session.getRoom(spaceId)?.accountDataService()
        localAliases?.let {
            val json = MoshiProvider.providesMoshi().adapter(LaunchAppConfig::class.java)
                .toJsonValue(state.launchAppConfig.invoke() as LaunchAppConfig?)
            it.updateAccountData("m.app_launched", json as Map<String, Any>)
        }
    }
}
