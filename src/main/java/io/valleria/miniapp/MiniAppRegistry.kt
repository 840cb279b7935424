package io.valleria.miniapp

import android.net.Uri
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

/**
 * Tells what a link opens as: a mini app when its host is one of the platform's in-app hosts (the
 * link domains that [MiniAppManager.setup] was given), otherwise a web page.
 */
object MiniAppRegistry {
    enum class LinkType(val value: String) { MINI_APP("miniapp"), WEB("web") }

    fun lookup(url: String): LinkType {
        val host = Uri.parse(url).host ?: return LinkType.WEB
        val inApp = MiniAppServiceImpl.getInstance().inAppHosts().any { it.equals(host, ignoreCase = true) }
        return if (inApp) LinkType.MINI_APP else LinkType.WEB
    }
}
