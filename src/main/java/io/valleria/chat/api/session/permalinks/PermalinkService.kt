package io.valleria.chat.api.session.permalinks

import android.net.Uri
import java.net.URLEncoder

/**
 * The links that point into the app: it tells them from other links (a link whose host is one of
 * the app's permalink hosts and whose fragment names something, "#/...") and makes them for a
 * room or a user.
 */
class PermalinkService(private val baseUrl: String = BASE_URL) {
    fun isPermalinkSupported(hosts: Array<String>, url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host in hosts && uri.fragment?.startsWith("/") == true
    }

    /** The link to the room (by id or alias), joinable through [viaServers]. */
    fun createRoomPermalink(roomIdOrAlias: String, viaServers: List<String>? = null): String? {
        val via = viaServers.orEmpty().joinToString("&") { "via=" + encode(it) }
        return createPermalink(roomIdOrAlias)?.let { if (via.isEmpty()) it else "$it?$via" }
    }

    /** The link to a user, a room alias or a room id. */
    fun createPermalink(id: String): String? =
        id.takeIf { it.isNotBlank() }?.let { baseUrl + "#/" + encode(it) }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    companion object {
        const val BASE_URL = "https://matrix.to/"
    }
}
