/*
 * Decides how a link from the mini app is opened: hosts on the service's internal domain list get
 * special handling or a direct open, and all other links go to the service launcher with an
 * internal flag.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.net.Uri
import app.display.UrlOpener
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

internal suspend fun DefaultWebViewFragment.openUrlInFragment(url: String, isInternal: Boolean) {
    val u = Uri.parse(url)
    /** 必须内部打开的域名 */
    val specIn = UrlOpener.matchesHost(u, MiniAppServiceImpl.getInstance().getInternalDomains())
    if (specIn) {
        if (handleSpecialUrl(url)) {
            return
        }
        if (u.pathSegments.size == 1) {
            val context = this.context
            UrlOpener.openLink(context, url)
            return
        }
    }

    val internalOpen = isInternal || specIn

    // Without web app parameters nothing is launched.
    webAppParameters?.run {
        MiniAppServiceImpl.getInstance().launchUrl(this, url, internalOpen)
    }
}
