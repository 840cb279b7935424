package io.miniapp.core.openplatform.miniapp.ui.proxy

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import app.display.LocalStorage
import app.display.MainThreadPoster
import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * What the mini app's page calls, as window.[NAME]. Events are handed to the fragment's event
 * handler on the main thread. With [attachSharedPrefs] the page also gets a store of its own that
 * outlives the WebView.
 */
class WebAppEventProxy(
    context: Context,
    resourcesProvider: IResourcesProvider,
    private val fragment: DefaultWebViewFragment,
    owner: LifecycleOwner,
    private val attachSharedPrefs: Boolean
) {
    @JavascriptInterface
    fun postEvent(eventType: String, eventData: String?) {
        val data = try {
            if (eventData.isNullOrBlank()) JSONObject() else JSONObject(eventData)
        } catch (e: JSONException) {
            Timber.w(e, "Mini app event %s has no JSON data", eventType)
            return
        }
        MainThreadPoster.post { fragment.eventHandler?.handle(eventType, data) }
    }

    @JavascriptInterface
    fun getStorageItem(key: String): String? = if (attachSharedPrefs) LocalStorage.getString(storageKey(key)) else null

    @JavascriptInterface
    fun setStorageItem(key: String, value: String?) {
        if (attachSharedPrefs) LocalStorage.put(storageKey(key), value)
    }

    private fun storageKey(key: String) = "${fragment.getAppId()}:$key"

    companion object {
        const val NAME = "MiniAppBridge"
    }
}
