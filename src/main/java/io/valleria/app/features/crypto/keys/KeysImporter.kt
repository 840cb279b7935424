package io.valleria.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

/** Reads a key export file the user picked and imports its room keys into the session. */
class KeysImporter @Inject constructor(
        private val context: Context,
        private val session: Session
) {
    /** Imports the keys of the file at [uri] with its [password]; how many were imported. */
    suspend fun import(uri: Uri, password: String): Int {
        val data = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Unable to read $uri")
        }
        return session.cryptoService().importRoomKeys(data, password, null) as Int
    }
}
