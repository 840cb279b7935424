package io.valleria.core.diagnostics

import android.content.Context
import io.valleria.core.resources.ContextStore

/**
 * Diagnostic check of the device's state, run in the troubleshooting group.
 */
class DeviceCheck(
    private val context: Context,
    private val contextStore: ContextStore,
)
