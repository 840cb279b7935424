package io.valleria.miniapp

import android.net.Uri
import io.valleria.chat.api.session.permalinks.PermalinkService
import io.valleria.chat.api.session.room.model.AppType

/**
 * Tells what a web link opens: the app's own links (to a user or a room) open in the app, links on
 * the open platform's link domains are mini apps, other links are DApps.
 */
object MiniAppUrls {
    fun isExcluded(url: String): Boolean =
        PermalinkService().isPermalinkSupported(arrayOf(Uri.parse(PermalinkService.BASE_URL).host.orEmpty()), url)

    fun appType(url: String): AppType =
        if (Uri.parse(url).host in MiniAppManager.linkDomains) AppType.MINIAPP else AppType.DAPP
}
