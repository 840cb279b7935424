package io.valleria.app.features.media.domain.usecase

import android.content.Context
import android.os.Environment
import io.valleria.app.features.home.room.detail.timeline.helper.downloadAttachment
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.core.notification.NotificationUtils
import io.valleria.lib.core.utils.timer.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * Saves a media of the homeserver in the app's downloads folder under its name (a name taken gets
 * the time before it) and tells the user in a notification; a media sent encrypted ([EncryptedFileInfo]) is
 * saved decrypted.
 */
class DownloadMediaUseCase @Inject constructor(
    private val appContext: Context,
    private val session: Session,
    private val notificationUtils: NotificationUtils,
    private val clock: Clock,
) {
    suspend fun execute(mxcUrl: String, fileName: String, encryptedFileInfo: EncryptedFileInfo?): Result<File> = runCatching {
        val bytes = session.downloadAttachment(mxcUrl, encryptedFileInfo)
        val file = withContext(Dispatchers.IO) {
            val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(appContext.filesDir, Environment.DIRECTORY_DOWNLOADS)
            folder.mkdirs()
            val name = File(fileName).name.ifEmpty { "media" }
            File(folder, name).takeIf { !it.exists() }.let { it ?: File(folder, "${clock.now()}_$name") }.apply { writeBytes(bytes) }
        }
        notificationUtils.showDownloadedFileNotification(file)
        file
    }
}
