package io.valleria.core.push

import io.valleria.app.core.di.DispatcherSource
import io.valleria.chat.api.Matrix
import io.valleria.core.resources.ContextReader
import io.valleria.core.resources.ContextStore
import io.valleria.core.resources.StringProvider

/**
 * Registers and removes the session's pushers.
 */
class PushersManager(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val matrix: Matrix,
    private val contextStore: ContextStore,
    private val stringProvider: StringProvider,
    private val contextReader: ContextReader,
    private val pushGateway: PushGateway,
    private val dispatcherSource: DispatcherSource,
    private val pushConfig: PushConfig,
)
