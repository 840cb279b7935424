package io.miniapp.core.openplatform.miniapp

import io.miniapp.bridge.BridgeProviderFactory

/**
 * How the host sets up mini apps: its bridges, the hosts whose links open inside the mini app, and
 * the platform's own domains, whose links name mini apps.
 */
class AppConfig(
    val bridgeProviderFactory: BridgeProviderFactory? = null,
    val inAppHosts: List<String> = emptyList(),
    val internalDomains: List<String> = emptyList(),
)
