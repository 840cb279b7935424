package io.miniapp.core.openplatform

import android.app.Application
import android.content.Context
import app.display.DisplayUtils
import app.display.FileChooserHelper
import app.display.LocalStorage
import io.miniapp.core.openplatform.common.data.OpenServiceRepository
import io.miniapp.core.openplatform.common.network.OkHttpClientProvider
import io.miniapp.core.openplatform.miniapp.AppConfig
import io.miniapp.core.openplatform.miniapp.IAppDelegate
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

/**
 * The open platform as the host sees it: set it up once, sign in, then launch mini apps through
 * [miniAppService].
 */
class OpenPlatformPlugin {
    val miniAppService: MiniAppServiceImpl get() = MiniAppServiceImpl.getInstance()

    /** Readies the mini-app screens for [application]: its metrics, storage and pickers. */
    fun setup(application: Application, config: AppConfig, delegate: IAppDelegate?) {
        DisplayUtils.setContext(application, true)
        DisplayUtils.updateMetrics(application, null)
        LocalStorage.init(application)
        FileChooserHelper.registerLifecycle(application)
        miniAppService.appConfig = config
        miniAppService.appDelegate = delegate
    }

    /**
     * Points the client at the platform's [apiHost] (ending with '/') and signs in, unless a valid
     * session is held, with an id token from [idTokenProvider] that [verifier] vouches for. A
     * session of another host is dropped. Throws when the platform refuses.
     */
    suspend fun signIn(context: Context, apiHost: String, verifier: String, idTokenProvider: suspend () -> String?) {
        AuthManager.init(context, verifier, idTokenProvider)
        val previousHost = runCatching { OkHttpClientProvider.getToken() }.getOrNull()
        if (previousHost != apiHost) {
            OkHttpClientProvider.setToken(apiHost)
            OpenServiceRepository.reset()
            if (previousHost != null) AuthManager.clearToken()
        }
        if (!AuthManager.hasValidToken()) AuthManager.refreshToken()
    }

    fun signOut() {
        AuthManager.clearToken()
    }

    companion object {
        const val NAME = "OPEN_PLATFORM"
    }
}
