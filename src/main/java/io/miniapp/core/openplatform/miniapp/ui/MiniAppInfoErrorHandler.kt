/*
 * Logs the failure and converts it through the service. Code 460 shows the error view, and every
 * code and message goes to onErrorCallback.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

/** 获取小程序信息失败时的 `catch` 处理：上报错误并回调 null。 */
internal class MiniAppInfoErrorHandler(
    private val fragment: DefaultWebViewFragment,
    private val callback: (MiniAppDto?) -> Unit,
) {
    suspend fun handle(t: Throwable) {
        t.printStackTrace()
        val bridged =
            MiniAppServiceImpl.instance.handle(t)
        if (bridged.code == 460) {
            fragment.setupError(true, true)
        }
        fragment.webAppParameters?.onErrorCallback?.invoke(bridged.code, bridged.error)
        // Unlike the success path, this callback runs in the caller's context, not on main.
        callback(null)
    }
}
