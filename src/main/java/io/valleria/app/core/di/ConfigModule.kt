/*
 * Builds each configuration once, on the object's first access, and every reader of a property
 * gets that same instance.
 */
package io.valleria.app.core.di

import io.valleria.app.features.call.webrtc.VoipConfig
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageConfig
import io.valleria.app.features.location.LocationSharingConfig
import io.valleria.app.features.raw.wellknown.CryptoConfig
import io.valleria.core.analytics.AnalyticsClient
import service.CoreService

/**
 * The build's fixed configurations, handed out through the *Provider factories.
 */
object ConfigModule {
    val analyticsConfig: AnalyticsClient =
        AnalyticsClient(isEnabled = true, policyLink = "https://www.company.example/en/docs/privacy_policy")

    val cryptoConfig: CryptoConfig = CryptoConfig()

    val voipConfig: VoipConfig = VoipConfig(handleCallAssertedIdentityEvents = false)

    /**
     * 120_000 ms allows up to two minutes per voice message.
     */
    val voiceMessageConfig: VoiceMessageConfig = VoiceMessageConfig(lengthLimitMs = 120_000L)

    /** The build holds no map tile key. */
    val locationSharingConfig: LocationSharingConfig = LocationSharingConfig(mapTilerKey = "")

    /**
     * One CoreService instance is shared by every reader of this property.
     */
    val coreService: CoreService = CoreService()
}
