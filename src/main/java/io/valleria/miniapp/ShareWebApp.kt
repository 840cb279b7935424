package io.valleria.miniapp

import io.miniapp.core.openplatform.miniapp.IMiniApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareWebApp(app: IMiniApp) {
    val dto = app.getShareInfo()
    // Falls back to sharing the plain URL when the app gives no share info
    when {
        dto != null -> withContext(Dispatchers.Main) { shareWebAppInfo(dto, app) }
        else -> app.getShareUrl()?.let { withContext(Dispatchers.Main) { shareWebAppUrl(it) } }
    }
}
