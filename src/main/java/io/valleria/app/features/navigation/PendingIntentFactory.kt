package io.valleria.app.features.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.valleria.lib.core.utils.timer.Clock

/**
 * Builds the pending intents that notifications open.
 */
class PendingIntentFactory(private val context: Context, private val clock: Clock) {
    /** Opens the app where it starts. Each call gets its own request code, so none replaces another. */
    fun createOpenAppPendingIntent(): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return PendingIntent.getActivity(context, clock.now().toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
