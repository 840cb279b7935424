package io.valleria.app.features.home.room.list.home.apps

import io.valleria.common.utils.UrlUtils
import resources.S

internal suspend fun AppListViewModel.loadAppConfig() {
    // Any failure is swallowed; the server URL gets a trailing slash first.
    runCatching { session.getAppConfigService().fetch(UrlUtils.ensureTrailingSlash(stringProvider.getString(S.bps_transactions_server))) }
}
