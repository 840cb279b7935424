package app.display

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Opens links that a mini app cannot show itself, and tells which hosts belong to the platform.
 */
object UrlOpener {
    /** Hands [url] to whichever app handles it; nothing happens when none does. */
    fun open(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (DisplayUtils.findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app opens %s", url)
        }
    }

    /** A link of another scheme (tel:, mailto:, an app's own), for the app that owns it. */
    fun openExternalApp(context: Context, url: String) = open(context, url)

    /** An http(s) link the mini app does not keep, for the browser. */
    fun openInBrowser(context: Context, url: String) = open(context, url)

    fun openLink(context: Context, url: String) = open(context, url)

    /** True when [uri]'s host is one of [hosts] exactly. */
    fun isInAppLink(uri: Uri, hosts: List<String>): Boolean =
        uri.host?.lowercase()?.let { host -> hosts.any { it.equals(host, ignoreCase = true) } } == true

    /** True when [uri]'s host is one of [domains] or under one of them. */
    fun matchesHost(uri: Uri, domains: List<String>): Boolean {
        val host = uri.host?.lowercase() ?: return false
        return domains.any { val domain = it.lowercase(); host == domain || host.endsWith(".$domain") }
    }
}
