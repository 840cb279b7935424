package io.valleria.app.features.crypto.verification

import android.content.Context

/**
 * Tells which verification methods this device can offer.
 */
class CapabilityChecker(
    private val context: Context,
)
