package io.valleria.core.diagnostics

import io.valleria.core.resources.ContextStore

/**
 * Diagnostic check of the app's local storage, run in the troubleshooting group.
 */
class StoreCheck(
    private val contextStore: ContextStore,
)
