package io.valleria.chat.api

import io.valleria.app.core.di.DispatcherSource
import io.valleria.app.features.configuration.VectorCustomEventTypesProvider
import io.valleria.app.features.raw.wellknown.CryptoConfig
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider

/**
 * What the chat SDK is configured with when the app starts it.
 */
data class ClientConfiguration(
    /** The default homeserver; null when none is configured. */
    val homeServerUrl: String?,
    val roomDisplayNameFallbackProvider: VectorRoomDisplayNameFallbackProvider,
    val cryptoConfig: CryptoConfig,
    val customEventTypesProvider: VectorCustomEventTypesProvider,
    val dispatchers: DispatcherSource,
    val threadMessagesEnabled: Boolean,
    val language: String,
)
