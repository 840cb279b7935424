package io.valleria.chat.api.session.permalinks

import android.net.Uri

/**
 * Tells the links that point into the app from other links: a link whose host is one of the app's
 * permalink hosts and whose fragment names something ("#/...").
 */
class PermalinkService {
    fun isPermalinkSupported(hosts: Array<String>, url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host in hosts && uri.fragment?.startsWith("/") == true
    }
}
