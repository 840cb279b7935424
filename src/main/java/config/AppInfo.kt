package config

import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider

/** The SDK's configuration, as its components read it. */
interface AppInfo {
    /** Named in the user agent of every request. */
    val applicationFlavor: String

    /** The app's names for a room without one of its own; none when the SDK runs without the app. */
    val roomDisplayNameFallbackProvider: VectorRoomDisplayNameFallbackProvider?
}
