package io.valleria.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import coroutines.CoroutineDispatchers
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

/** Saves the room keys of the session, encrypted with a password, into a file the user picked. */
class KeysExporter @Inject constructor(
        private val session: Session,
        private val context: Context,
        private val dispatchers: CoroutineDispatchers
) {
    /** Writes the key export file to [uri]. */
    suspend fun export(password: String, uri: Uri) {
        val data = session.cryptoService().exportRoomKeys(password) as ByteArray
        withContext(dispatchers.io) {
            context.contentResolver.openOutputStream(uri, "wt")?.use { it.write(data) } ?: throw IOException("Unable to write $uri")
        }
    }
}
