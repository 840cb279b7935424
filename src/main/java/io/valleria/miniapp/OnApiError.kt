package io.valleria.miniapp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports a MiniApp API error to the user (main thread toast).
 *
 * @param message Text shown in the toast; null shows an empty one.
 */
suspend fun onApiError(message: String?) = withContext(Dispatchers.Main) {
    // Callers may be on any dispatcher; only the toast runs on Main.
    showApiErrorToast(message)
}
