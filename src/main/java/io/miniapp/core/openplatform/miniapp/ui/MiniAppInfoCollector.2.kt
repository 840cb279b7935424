package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class MiniAppInfoCollector(
    private val fragment: DefaultWebViewFragment,
    private val callback: (MiniAppDto) -> Unit
) : FlowCollector<MiniAppDto> {

    override suspend fun emit(value: MiniAppDto) {
        fragment.applyMiniAppInfo(value)
        // When miniAppInfo is null, the identifiers are not copied, but applyMiniAppInfo has
        // already run.
        fragment.miniAppInfo?.apply {
            this.miniAppName = value.identifier
            this.miniAppId = value.id
            this.botName = value.botName
            this.botId = value.botId
        }
        // The callback always runs on the main thread, and only after the fragment has been
        // updated.
        withContext(Dispatchers.Main) { callback(value) }
    }
}
