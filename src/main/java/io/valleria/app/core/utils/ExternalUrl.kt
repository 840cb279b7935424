package io.valleria.app.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Opens [url] in the app that handles it, a browser for a web page; nothing happens without one. */
fun Context.openExternalUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app opens %s", url)
    }
}

/** Opens [url] as [openExternalUrl] does; [title] names the page for a screen that shows one. */
@Suppress("UNUSED_PARAMETER")
fun Context.openExternalUrl(title: String?, url: String) = openExternalUrl(url)

fun Context.openUrl(title: String?, url: String) = openExternalUrl(url)

fun Context.openUrlInExternalBrowser(title: String?, url: String) = openExternalUrl(title, url)

@JvmName("openExternalUrlIn")
fun openExternalUrl(context: Context, title: String?, url: String) = context.openExternalUrl(title, url)
