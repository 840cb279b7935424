/*
 * Handles only the "users" action, opening the wallet user-selection page for the app's share id
 * with the payload; a missing or blank id, or any other action, does nothing.
 */
package io.valleria.miniapp

import io.miniapp.core.openplatform.miniapp.IMiniApp

internal suspend fun attachWithAction(
    app: IMiniApp,
    action: String,
    payload: String
) {
    val id = app.getShareInfo()?.id
    if (id.isNullOrBlank()) return
    when (action) {
        "users" -> {
            // With no live activity or no navigator, the call ends without any effect.
            val activity = MiniAppManager.getCurrentActivityRef()?.get() ?: return
            val navigator = MiniAppManager.getNavigator() ?: return
            navigator.openSelectUserPageForWallet(activity, id, payload, null)
        }

        else -> {}
    }
}
