/*
 * Puts page-load and permission-request callbacks together into one listener type.
 */
package io.valleria.app.features.webview

interface WebEventListener : WebViewEventListener, WebChromeEventListener
