package io.valleria.app.features.webview

/** What the web-view screen shows: any page, or the homeserver's consent page. */
enum class WebViewMode {
    DEFAULT,
    CONSENT_POLICY
}
