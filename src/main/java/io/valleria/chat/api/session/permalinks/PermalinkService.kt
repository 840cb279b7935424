package io.valleria.chat.api.session.permalinks

import java.net.URLEncoder

/**
 * Makes the links that point at a room or a user and that the app opens again.
 */
interface PermalinkService {
    /** The link to the room (by id or alias), joinable through [viaServers]. */
    fun createRoomPermalink(roomIdOrAlias: String, viaServers: List<String>? = null): String?

    /** The link to a user, a room alias or a room id. */
    fun createPermalink(id: String): String?

    /** Links of the form `BASE#/id?via=server`. */
    class Default(private val baseUrl: String = BASE_URL) : PermalinkService {
        override fun createRoomPermalink(roomIdOrAlias: String, viaServers: List<String>?): String? {
            val via = viaServers.orEmpty().joinToString("&") { "via=" + encode(it) }
            return createPermalink(roomIdOrAlias)?.let { if (via.isEmpty()) it else "$it?$via" }
        }

        override fun createPermalink(id: String): String? =
            id.takeIf { it.isNotBlank() }?.let { baseUrl + "#/" + encode(it) }

        private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
    }

    companion object {
        const val BASE_URL = "https://matrix.to/"
    }
}
