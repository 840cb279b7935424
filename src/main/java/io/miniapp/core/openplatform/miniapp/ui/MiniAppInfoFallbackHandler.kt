/*
 * Logs the failure, passes it to the service's handle while ignoring the result, and calls back
 * with null. No fragment state changes.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl

/** 获取小程序信息时另一处 `catch` 处理：转换错误后回调 null。 */
internal class MiniAppInfoFallbackHandler(
    private val callback: (MiniAppDto?) -> Unit,
) {
    suspend fun handle(t: Throwable) {
        t.printStackTrace()
        MiniAppServiceImpl.instance.handle(t)
        callback(null)
    }
}
