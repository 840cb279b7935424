/*
 * Shows a site icon in an ImageView by trying candidate icon URLs one after another with Coil.
 * buildFaviconUrls builds the candidate list from the origin and an optional declared icon URL.
 * loadFaviconAt enqueues one request at a time. Its error listener calls it again with the next
 * index, so a later URL is tried only after the previous one fails. Once the index runs past the
 * end of the list, the stock compass drawable is shown instead.
 */
package app.connect

import android.util.Log
import android.widget.ImageView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

fun ImageView.loadFavicon(
    origin: String,
    declaredIconUrl: String?,
) {
    val faviconUrls = buildFaviconUrls(origin, declaredIconUrl)
    if (faviconUrls.isEmpty()) {
        setImageResource(android.R.drawable.ic_menu_compass)
        return
    }
    loadFaviconAt(faviconUrls, this, 0)
}

// Tries the candidate at the given index and falls back to the next one when loading fails.
private fun loadFaviconAt(faviconUrls: List<String>, imageView: ImageView, index: Int) {
    // getOrNull returns null past the last candidate, which ends the fallback chain with the
    // compass icon instead of throwing.
    val url = faviconUrls.getOrNull(index) ?: run {
        imageView.setImageResource(android.R.drawable.ic_menu_compass)
        return
    }
    val imageLoader = Coil.imageLoader(imageView.context)
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .apply {
            crossfade(true)
            // The placeholder and the error drawable are both the compass icon, so it shows during
            // each attempt and after each failed one.
            placeholder(android.R.drawable.ic_menu_compass)
            error(android.R.drawable.ic_menu_compass)
            transformations(FaviconTransformation())
            listener(
                object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, metadata: SuccessResult) = Unit
                    override fun onStart(request: ImageRequest) = Unit
                    override fun onCancel(request: ImageRequest) = Unit
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        val error = result.throwable
                        Log.w(
                            "DialogFaviconLoader",
                            "Failed loading favicon: $url, error=${error?.message}",
                        )
                        // This recursion goes at most as deep as the candidate list, which
                        // buildFaviconUrls caps at three entries.
                        loadFaviconAt(faviconUrls, imageView, index + 1)
                    }
                },
            )
        }
        .build()
    imageLoader.enqueue(request)
}

private fun buildFaviconUrls(origin: String, declaredIconUrl: String?): List<String> {
    val host = origin
        .removePrefix("https://")
        .removePrefix("http://")
        .substringBefore("/")
        .substringBefore("?")
        .substringBefore("#")
        .ifBlank { "example.com" }
    val urls = mutableListOf<String>()
    val declared = declaredIconUrl?.trimToNull()
    if (declared != null) {
        urls += declared
        upgradeToHttps(declared).takeIf { it != declared }?.let(urls::add)
    }
    // The host-based lookup URL always comes last, so the list holds one to three entries.
    urls += "https://www.google.com/s2/favicons?domain=$host&sz=64"
    return urls.toList()
}

private fun String.trimToNull(): String? = trim().takeIf { it.isNotEmpty() }

private fun upgradeToHttps(url: String): String =
    if (url.startsWith("http://")) {
        "https://${url.removePrefix("http://")}"
    } else {
        url
    }
