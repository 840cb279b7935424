/*
 * Opens a share dialog on the current activity, with the URL as both text and link.
 */
package io.valleria.miniapp

import io.valleria.core.utils.ToastUtils
import app.resources.ResourceIds

internal fun shareWebAppUrl(url: String) {
    val context = MiniAppManager.getCurrentActivityRef()?.get() ?: return
    ToastUtils.showShareDialog(context, title = context.getString(ResourceIds.shareTitle), shareText = url, imageUrl = null, link = url)
}
