/*
 * Each emitted value clears the loading indicator and loads its redirectUrl on the main thread, so
 * a flow that emits twice loads twice. Errors are not handled here.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.common.apis.data.LaunchDAppDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到 DApp 启动信息后，在主线程结束加载状态并加载返回的 URL（[DefaultWebViewFragment.loadDAppUrl]）。
 */
internal class Request110UrlCollector(
    private val fragment: DefaultWebViewFragment,
) : FlowCollector<LaunchDAppDto> {
    override suspend fun emit(value: LaunchDAppDto) {
        withContext(Dispatchers.Main) {
            fragment.setLoading(false)
            fragment.loadDAppUrl(value.redirectUrl)
        }
    }
}
