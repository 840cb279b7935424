/*
 * Callback for permission requests from web content, such as camera or microphone access.
 */
package io.valleria.app.features.webview

import android.webkit.PermissionRequest

interface WebChromeEventListener {
    fun onPermissionRequest(request: PermissionRequest)
}
