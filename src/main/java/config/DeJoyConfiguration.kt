package config

import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider

/** What the app starts the SDK with (ValleRiaServiceFactory.initialize). */
data class DeJoyConfiguration(
        override val applicationFlavor: String = "Default-application-flavor",
        override val roomDisplayNameFallbackProvider: VectorRoomDisplayNameFallbackProvider? = null
) : AppInfo
