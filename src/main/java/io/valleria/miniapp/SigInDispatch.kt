/*
 * Switches to the main dispatcher before showing a sign-in error toast.
 */
package io.valleria.miniapp

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sigInError(message: String?, context: Context) = withContext(Dispatchers.Main) {
    showSigInError(message, context)
}
