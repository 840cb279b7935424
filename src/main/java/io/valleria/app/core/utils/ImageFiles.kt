package io.valleria.app.core.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/** Offers [file] to the apps that take [mimeType], through the app's file provider. */
fun Context.shareFile(file: File, mimeType: String?) {
    val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
    val intent = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Saves [bitmap] as "[name].png" in the shared pictures through the media store (Android 10 and up). */
fun Context.saveImageScoped(bitmap: Bitmap, name: String) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Saves [bitmap] as "[name].png" in the public pictures folder (before Android 10). */
@Suppress("DEPRECATION")
fun Context.saveImageLegacy(bitmap: Bitmap, name: String) {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
    File(dir, "${File(name).name}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
