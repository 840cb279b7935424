/*
 * Stores the link and type from the intent extras as the pending post-auth action, replacing any
 * earlier one. After a short delay it runs that action at once if signed in, or otherwise waits
 * for the auth state.
 */
package io.valleria.miniapp

import android.content.Intent
import kotlinx.coroutines.delay

internal suspend fun handleIntent(intent: Intent?) {
    val link = intent?.getStringExtra("miniappx_link")
    val type = intent?.getStringExtra("miniappx_type")
    MiniAppManager.setPendingAuthFinish(if (link != null) MiniAppManager.AuthFinishArg(link, type) else null)
    if (MiniAppManager.getPendingAuthFinish() == null) return

    delay(300)
    if (!MiniAppManager.isAuthenticated()) {
        val activity = MiniAppManager.getCurrentActivityRef()?.get() ?: return
        // Removing it first stops the same observer from being registered twice.
        MiniAppManager.getAuthState().removeObserver(MiniAppManager.getAuthObserver())
        MiniAppManager.getAuthState().observe(activity, MiniAppManager.getAuthObserver())
    } else {
        MiniAppManager.triggerAfterAuth(MiniAppManager)
    }
}
