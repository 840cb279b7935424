package io.valleria.auth.api.session

import java.io.File

/** What the homeserver told the session about itself. */
data class ServerInfo(val capabilities: HomeServerCapabilities = HomeServerCapabilities())

/** What the homeserver allows this account; nothing until the homeserver has answered. */
data class HomeServerCapabilities(val canChangePassword: Boolean = false, val defaultRoomVersion: String? = null) {
    companion object {
        /** Reads the answer to the capabilities request; a capability that it leaves out is allowed. */
        fun fromJson(body: Map<String, Any?>): HomeServerCapabilities {
            val capabilities = body["capabilities"] as? Map<*, *>
            val changePassword = capabilities?.get("m.change_password") as? Map<*, *>
            val roomVersions = capabilities?.get("m.room_versions") as? Map<*, *>
            return HomeServerCapabilities(canChangePassword = changePassword?.get("enabled") as? Boolean ?: true,
                    defaultRoomVersion = roomVersions?.get("default") as? String)
        }
    }
}

/** The files the session keeps of downloaded media, under [directory]. */
class MediaCache(private val directory: File) {
    /** The size of every file in the cache. */
    fun sizeInBytes(): Long = directory.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
}
