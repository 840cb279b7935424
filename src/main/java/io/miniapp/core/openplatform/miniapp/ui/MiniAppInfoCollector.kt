/*
 * Takes the fetched mini app details and copies its id, identifier, bot name and bot id into the
 * fragment and its parameters. Then, on the main thread, it marks the page ready and passes the
 * same value to the callback.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取小程序信息成功后的收集逻辑：更新页面参数，再在主线程回调结果。
 */
internal class MiniAppInfoCollector(
    private val fragment: DefaultWebViewFragment,
    private val callback: (MiniAppDto?) -> Unit,
) : FlowCollector<MiniAppDto> {
    override suspend fun emit(value: MiniAppDto) {
        fragment.setAppId(value.id)
        fragment.applyMiniAppInfo(value)
        fragment.webAppParameters?.miniAppDto = value
        fragment.webAppParameters?.miniAppName = value.identifier
        fragment.webAppParameters?.miniAppId = value.id
        fragment.webAppParameters?.botName = value.botName
        fragment.webAppParameters?.botId = value.botId
        // The field updates above run in the collecting context, before this switch.
        withContext(Dispatchers.Main) {
            fragment.onMiniAppReady()
            callback(value)
        }
    }
}
