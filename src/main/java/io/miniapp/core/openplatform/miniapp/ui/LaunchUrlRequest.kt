/*
 * Builds launch parameters from the mini app and the fragment's current settings, then collects
 * the launch result from botApi. On success it loads the returned URL with the fragment's extra
 * params appended, and passes force through as alwaysReload. On failure it clears loading,
 * converts the error through the service's handle into a code and message, and reports both to
 * onErrorCallback.
 */
package io.miniapp.core.openplatform.miniapp.ui

import android.net.Uri
import app.display.toPeerParams
import io.miniapp.core.openplatform.common.apis.data.LaunchParams
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

/**
 * 请求小程序启动 URL，成功后拼接附加查询参数并加载（[DefaultWebViewFragment.loadMiniAppUrl]）。
 */
internal class LaunchUrlRequest(
    private val fragment: DefaultWebViewFragment,
    private val dto: MiniAppDto,
    private val force: Boolean,
) {
    /**
     * Suspends until the launch flow ends. Only the success branch switches to the main thread;
     * the catch block runs in the caller's context.
     */
    suspend fun run() {
        val launch =
            LaunchParams(
                appId = dto.id,
                startParams = fragment.webAppParameters?.startParam,
                themeParams = fragment.themeConfig.themes,
                languageCode = DefaultResourcesProvider.language(),
                peer = fragment.webAppParameters?.peer?.toPeerParams(),
            )
        fragment.botApi.launch(launch)
            .catch { t ->
                fragment.setLoading(false)
                val bridged =
                    MiniAppServiceImpl.instance.handle(t)
                // Only code 460 also shows the error view; every failure still reaches
                // onErrorCallback below.
                if (bridged.code == 460) {
                    fragment.setupError(true, true)
                }
                fragment.webAppParameters?.onErrorCallback?.invoke(bridged.code, bridged.error)
            }
            .collect { miniApp ->
                withContext(Dispatchers.Main) {
                    fragment.setLoading(false)
                    // A null or empty map gives an empty suffix, so the URL is loaded unchanged.
                    // Otherwise each pair is encoded and prefixed with "&": for example, {a=1, b=x
                    // y} gives "&a=1&b=x%20y".
                    val params =
                        if (fragment.webAppParameters?.params.isNullOrEmpty()) {
                            ""
                        } else {
                            val uriBuilder = Uri.Builder()
                            fragment.webAppParameters?.params?.forEach { (key, value) ->
                                uriBuilder.appendQueryParameter(key, value)
                            }
                            "&${uriBuilder.build().query}"
                        }
                    fragment.loadMiniAppUrl(
                        "${miniApp.url}$params",
                        alwaysReload = force,
                    )
                }
            }
    }
}
