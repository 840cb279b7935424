package io.valleria.core.imagerender

import android.content.Context
import android.net.Uri
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.metadata.ImageInfoExtractor
import io.valleria.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * BigImageViewer's loader for the images of messages: an "mxc://" image is downloaded from the
 * homeserver's media repository with the active session into the cache (kept there for the next
 * time), a file of the device is shown as it is, other content of the device is copied first. BigImageView shows the file once it is there.
 */
class MediaImageLoader(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
) : ImageLoader {

    private val loads = HashMap<Int, Job>()

    override fun loadImage(requestId: Int, uri: Uri, callback: ImageLoader.Callback) {
        cancel(requestId)
        val session = activeSessionHolder.getSafeActiveSession()
            ?: return callback.onFail(IllegalStateException("No session to download $uri with"))
        val cached = if (uri.scheme == "file") File(uri.path!!) else cacheFile(uri)
        if (cached.exists()) {
            callback.onCacheHit(ImageInfoExtractor.getImageType(cached), cached)
            callback.onSuccess(cached)
            return
        }
        callback.onStart()
        loads[requestId] = session.coroutineScope.launch(Dispatchers.Main) {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val bytes = if (uri.scheme == "mxc") {
                        session.fileService().downloadMedia(uri.toString())
                    } else {
                        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Can't read $uri")
                    }
                    cached.parentFile?.mkdirs()
                    File(cached.path + ".part").apply { writeBytes(bytes) }.renameTo(cached)
                    cached to ImageInfoExtractor.getImageType(cached)
                }
            }
            if (result.exceptionOrNull() is CancellationException) return@launch
            loads.remove(requestId)
            callback.onFinish()
            result.onSuccess { (file, type) ->
                callback.onCacheMiss(type, file)
                callback.onSuccess(file)
            }.onFailure { callback.onFail(it as? Exception ?: Exception(it)) }
        }
    }

    override fun prefetch(uri: Uri) = Unit

    override fun cancel(requestId: Int) {
        loads.remove(requestId)?.cancel()
    }

    override fun cancelAll() {
        loads.values.forEach { it.cancel() }
        loads.clear()
    }

    private fun cacheFile(uri: Uri): File =
        File(context.cacheDir, "media/" + uri.toString().substringAfter("://").replace(Regex("[^A-Za-z0-9._-]"), "_"))
}
