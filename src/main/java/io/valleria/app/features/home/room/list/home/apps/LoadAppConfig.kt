/*
 * Fetches the remote app config from the transactions server URL with a trailing slash ensured,
 * and runCatching discards any failure.
 */
package io.valleria.app.features.home.room.list.home.apps

import io.valleria.common.utils.UrlUtils
import io.valleria.app.R.string as S

internal suspend fun AppListViewModel.loadAppConfig() {
    runCatching { session.appConfigService.getAppConfigRemote(UrlUtils.ensureTrailingSlash(stringProvider.getString(S.bps_transactions_server))) }
}
