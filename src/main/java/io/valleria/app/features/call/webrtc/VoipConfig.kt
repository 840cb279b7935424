package io.valleria.app.features.call.webrtc

/**
 * The build's call settings.
 */
class VoipConfig(val handleCallAssertedIdentityEvents: Boolean)
