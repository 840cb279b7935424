package com.callezo.walletsdk

import android.app.Application
import com.callezo.walletsdk.dapp.OneKeyWebViewBridge

object WalletSdk {
    /**
     * Initialize SDK. Must be called from Application.onCreate().
     */
    fun initialize(application: Application) {
        // Both run in Application.onCreate so the lifecycle callbacks see the first activity's
        // creation and can intercept its deeplink extras.
        ReactBridgeManager.init(application)

        // Initialize the WebView bridge singleton with the application
        OneKeyWebViewBridge.initialize(application)
    }

    fun configure(startupConfig: StartupConfig) {
        // Each call passes a full map with all twelve keys, and unset fields are passed as null.
        TwoKeyWalletSDKModule.setStartupConfig(startupConfig.toMap())
    }

    /**
     * Startup configuration for TwoKeyWallet SDK.
     *
     * All fields are optional.
     */
    data class StartupConfig(
        // ─── Identity & Auth ───────────────────────────────────────────────────────
        /** Whether to use the TwoKey API */
        val useTwoKeyApi: Boolean? = null,

        /** Initial locale for UI (e.g., "en") */
        val initialLocale: String? = null,

        /** Locale for UI */
        val locale: String? = null,

        /** Initial theme (e.g., "dark") */
        val initialTheme: String? = null,

        /** Theme */
        val theme: String? = null,

        /** User ID */
        val userId: String? = null,

        /** List of supported networks */
        val supportedNetworks: List<Any>? = null,

        /** Swap method */
        val swapMethod: String? = null,

        /** Swap URL */
        val swapUrl: String? = null,

        /** Debug audit logging flag */
        val debugAuditLog: Boolean? = null,

        /** Swap backend for Solana operations */
        val solSwapBackend: String? = null,

        /** Swap backend for EVM operations */
        val evmSwapBackend: String? = null,
    ) {
        /**
         * Convert to map for internal storage.
         * All keys are included; unset values are null.
         */
        fun toMap(): Map<String, Any?> {
            // Keys are the property names verbatim, and null values are kept rather than omitted.
            return mapOf(
                "useTwoKeyApi" to useTwoKeyApi,
                "initialLocale" to initialLocale,
                "locale" to locale,
                "initialTheme" to initialTheme,
                "theme" to theme,
                "userId" to userId,
                "supportedNetworks" to supportedNetworks,
                "swapMethod" to swapMethod,
                "swapUrl" to swapUrl,
                "debugAuditLog" to debugAuditLog,
                "solSwapBackend" to solSwapBackend,
                "evmSwapBackend" to evmSwapBackend
            )
        }
    }
}
