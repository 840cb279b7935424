/*
 * Handles a failed request by clearing the loading state and closing the fragment for error code
 * 460. It then reports the parsed code and message to the error callback.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

internal suspend fun DefaultWebViewFragment.handleRequest110Error(e: Throwable) {
    setLoading(false)
    val errorResult = MiniAppServiceImpl.getInstance().parseError(e)
    // The callback below still runs after a 460 close, because it sits outside this branch.
    if (errorResult.code == 460) {
        hideAndDestroy(immediate = true, clear = true)
    }

    webAppParameters?.onErrorCallback?.invoke(errorResult.code, errorResult.error)
    e.printStackTrace()
}
