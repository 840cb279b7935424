package io.valleria.app.features.webview

private const val RIOT_BOT_ID = "@riot-bot:matrix.org"

private const val SUCCESS_URL_SUFFIX = "/_matrix/consent"

/**
 * Follows the homeserver's consent page: once the page that confirms consent is loaded, the
 * screen closes with RESULT_OK.
 */
class ConsentWebViewEventListener(private val activity: VectorWebViewActivity) : WebViewEventListener {
    override fun onPageFinished(url: String) {
        if (url.endsWith(SUCCESS_URL_SUFFIX)) {
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
    }
}
