/*
 * Builds an AppSummary from the share info and opens the navigator's incoming-share screen with
 * it, as JSON, on the current activity. If the info has no banner URL, a PNG capture of the app is
 * saved in the cache and its file URI becomes the banner.
 */
package io.valleria.miniapp

import android.graphics.Bitmap
import android.net.Uri
import io.valleria.chat.api.session.room.model.AppSummary
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.ShareDto
import java.io.File
import java.io.FileOutputStream
import mapper.toJson

internal fun shareWebAppInfo(dto: ShareDto, app: IMiniApp) {
    // Without a live activity nothing is shared.
    val currentActivity = MiniAppManager.getCurrentActivityRef()?.get() ?: return

    // Without a banner URL, a capture of the app is saved to the cache and shared instead
    val bannerUri = dto.bannerUrl.takeIf { !it.isNullOrBlank() } ?: run {
        val image = app.capture() ?: return@run null
        val path = currentActivity.cacheDir.resolve("shared_images")
        if (!path.exists()) path.mkdirs()
        // Slashes become underscores so id and title cannot add path segments, e.g. title "a/b"
        // with id 7 gives "app_7_a_b.png".
        val fileName = "app_${dto.id}_${dto.title}.png".replace('/', '_').replace('\\', '_')
        val file = path.resolve(fileName)
        // Rejects any file that does not resolve strictly inside the folder, leaving the banner
        // null.
        if (!file.canonicalPath.startsWith(path.canonicalPath + File.separator)) return@run null
        val stream = FileOutputStream(file)
        stream.use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        image.recycle()
        Uri.fromFile(file).toString()
    }

    val appSummary = AppSummary(
        type = dto.type,
        id = dto.id ?: "",
        identifier = dto.identifier,
        title = dto.title,
        iconUrl = dto.iconUrl,
        bannerUrl = bannerUri,
        description = dto.description,
        url = dto.url
    )

    MiniAppManager.getNavigator()?.openIncomingShare(
        context = currentActivity,
        shareLink = dto.url ?: appSummary.getShareLink(),
        targetId = "m.app.data.app",
        data = appSummary.toJson()
    )
}
